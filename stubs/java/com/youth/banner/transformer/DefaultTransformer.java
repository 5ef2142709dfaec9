// Stand-in for youth banner 1.4 (com.youth.banner.transformer.DefaultTransformer), which no registry serves.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The plain slide: each page sits where the pager puts it, fully opaque.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
