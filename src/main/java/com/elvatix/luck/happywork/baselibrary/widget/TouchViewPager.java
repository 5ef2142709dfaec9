/*
 * A ViewPager with two ways to limit swiping. When noScroll is TRUE, both intercept and touch
 * handling return false, so the pager neither claims nor handles gestures. When touchable is
 * false, touches whose raw screen coordinates fall strictly inside touchBoundRect are consumed
 * without paging. setCurrentItem(int) is redirected to change pages without smooth scrolling.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 滑动控制的ViewPager
 */

public class TouchViewPager extends ViewPager {

    /**
     * Defaults to false, so the bound rectangle is checked until setTouchable(true) is called.
     */
    private boolean touchable;

    /**
     * Holds screen coordinates, compared against getRawX and getRawY. It starts empty, and an
     * empty rectangle matches no point under the strict comparisons.
     */
    private Rect touchBoundRect = new Rect();

    public TouchViewPager(Context context) {
        super(context);
    }

    public TouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setTouchBoundRect(Rect rect) {
        // Copies the values, so later changes to the passed Rect do not affect the pager.
        this.touchBoundRect.set(rect);
    }

    public Rect getTouchBoundRect() {
        // Returns the internal instance, so changing it changes the region that is checked.
        return touchBoundRect;
    }

    private Rect visibleRect;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Boolean.TRUE.equals treats the initial null the same as false.
        if (Boolean.TRUE.equals(noScroll)) {
            return false;
        }

        if (visibleRect == null) {
            visibleRect = new Rect();
            getGlobalVisibleRect(visibleRect);
        }

        if (!touchable) {
            float y = ev.getRawY();
            float x = ev.getRawX();

            if (y > touchBoundRect.top && y < touchBoundRect.bottom && x > touchBoundRect.left && x < touchBoundRect.right) {
                // 触摸指定区域就直接返回
                return true;
            }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (Boolean.TRUE.equals(noScroll))
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }


    private Boolean noScroll;

    public Boolean getNoScroll() {
        return noScroll;
    }

    public void setNoScroll(Boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces an immediate page change with no smooth scroll.
        super.setCurrentItem(item, false);
    }
}
