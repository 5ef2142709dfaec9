/*
 * Exposes ScrollView's protected scroll-change hook to outside code. Each onScrollChanged call is
 * passed, after the base handling, to the single listener set through setOnScrollChangedListener,
 * together with the new and old scroll positions in pixels. Setting a listener replaces the
 * previous one, and null stops notifications.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollScrollView extends ScrollView {
    public ScrollScrollView(Context context) {
        super(context);
    }

    public ScrollScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 滑动监听接口
     */
    public interface OnScrollChangedListener {
        void onScrollPositionChanged(ScrollView scrollView,
                                     int x, int y, int oldx, int oldy);
    }

    /**
     * 设置滑动监听事件
     */
    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * Holds at most one listener and can be assigned directly as well as through the setter.
     */
    public OnScrollChangedListener onScrollChangedListener;

    /**
     * 重写onScrollChanged，监听滑动
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class handles the change first, so its own work is done before the listener is
        // notified.
        super.onScrollChanged(l, t, oldl, oldt);
        // l: 该view边框的的左边距离该view父view的左边框的距离，单位像素
        // t: 该view边框的的上边距离该view父view的上边框的距离，单位像素
        // oldl:  old：表示原来的；l：涵义同上
        // oldt:  old：表示原来的；t：涵义同上
        if (this.onScrollChangedListener != null) {
            // l and t are the new horizontal and vertical scroll offsets of the content, and oldl
            // and oldt are the offsets before this change.
            this.onScrollChangedListener.onScrollPositionChanged(
                    this, l, t, oldl, oldt);
        }
    }

}
