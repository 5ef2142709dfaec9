/*
 * A ProgressRefreshHeader that pads its top by the status bar height and forwards every header
 * movement to an optional listener. The listener receives the current pull offset and the header
 * height, so a caller can react to how far the header has been pulled.
 */
package com.elvatix.luck.happywork.baselibrary.widget.refresh;

import android.content.Context;

import unnamed.ScreenUtils;

public class ScrollRefreshHeader extends ProgressRefreshHeader {

    private OnScrollListener listener;

    public ScrollRefreshHeader(Context context, OnScrollListener listener) {
        super(context);
        // The top padding moves the inflated spinner below the status bar area.
        setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        this.listener = listener;
    }

    public interface OnScrollListener {
        void onScroll(int offset, int height);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, headerHeight, maxDragHeight);
        // A null listener is allowed; movements are then simply not forwarded.
        if (listener != null) {
            listener.onScroll(offset, headerHeight);
        }
    }
}
