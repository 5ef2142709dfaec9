/*
 * Shows three fixed guide images as ViewPager pages, using each ImageView itself as the page key.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvatix.luck.happywork.R;

import java.util.ArrayList;
import java.util.List;

public class GuidePageAdapter extends PagerAdapter {

    List<ImageView> guideViews = new ArrayList<>();

    /**
     * The views are built once, in this order, and the same instances are reused whenever a page
     * is re-created, so the count is always three.
     */
    public GuidePageAdapter(Context context) {

        ImageView imageView1 = new ImageView(context);
        imageView1.setImageResource(R.mipmap.ic_guide_1);
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(R.mipmap.ic_guide_2);
        ImageView imageView3 = new ImageView(context);
        imageView3.setImageResource(R.mipmap.ic_guide_3);
        guideViews.add(imageView1);
        guideViews.add(imageView2);
        guideViews.add(imageView3);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The returned view is the key that isViewFromObject later compares by identity.
        View view = guideViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view for this position, which is the same instance that
        // instantiateItem added.
        container.removeView(guideViews.get(position));
    }

    @Override
    public int getCount() {
        return guideViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
