// Stand-in for youth banner 1.4 (com.youth.banner.Transformer), which no registry serves.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

/**
 * Page animations a banner can be given, as transformer classes.
 */
public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
