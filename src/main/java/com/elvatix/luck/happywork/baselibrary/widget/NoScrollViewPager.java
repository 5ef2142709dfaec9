/*
 * A ViewPager whose swipe paging can be switched off. While noScroll is true, both touch handlers
 * return false without calling ViewPager, so the pager neither intercepts nor handles drags, and
 * the events pass on to child or parent views. Page changes through setCurrentItem still work.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

 /**
 * 禁止viewpager左右滑动
 */

public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so the pager swipes like a plain ViewPager until this is set.
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        // With super skipped, drags are not tracked at all, so a gesture made while paging is off
        // never moves the page.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
