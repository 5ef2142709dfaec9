/*
 * Computes an approximate vertical scroll offset for a ListView, since the list itself does not
 * report one. An internal OnScrollListener passes each raw callback to an optional external
 * listener, then records the height and top of the first visible child under its adapter position.
 * From those records it sums the heights of all earlier positions and subtracts the first child's
 * top to get scrollY, which it hands to the ScrollMoveListener. A position never seen as first
 * visible adds zero, so the value is exact only once the list has been scrolled through from the
 * top.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 增强了 onScroll 回调数据的 ListView.
 */

public class ScrollListView extends ListView {

    /**
     * Last position reported as first visible; it is set before getListScrollY runs, because that
     * method reads it.
     */
    private int firstVisiblePosition = 0;

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            if (externalScrollListener != null) {
                externalScrollListener.onScrollStateChanged(absListView, i);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (externalScrollListener != null) {
                externalScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }

            firstVisiblePosition = firstVisibleItem;

            // An empty list has no child, so nothing is recorded and no scroll move is reported.
            View child = view.getChildAt(0);
            if (null == child) {
                return;
            }

            // The entry for this position is reused and overwritten with the child's current size
            // and offset.
            ItemMetrics metrics = (ItemMetrics) itemMetrics.get(firstVisibleItem);
            if (metrics == null) {
                metrics = new ItemMetrics();
            }

            metrics.height = child.getHeight();
            metrics.top = child.getTop();

            itemMetrics.append(firstVisibleItem, metrics);

            int scrollY = getListScrollY();

            if (scrollMoveListener != null) {
                scrollMoveListener.onScrollMove(scrollY);
            }
        }
    };

    public ScrollListView(Context context) {
        this(context, null);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Maps each adapter position to the height and top its item had when it was last first
     * visible. The array is raw-typed, so every read casts to ItemMetrics.
     */
    private SparseArray itemMetrics;

    private void init() {
        itemMetrics = new SparseArray(0);
        // The internal listener is the list's scroll listener; a later setOnScrollListener call
        // would replace it and stop the tracking, so callers attach theirs through
        // setExternalOnScrollListener.
        setOnScrollListener(scrollListener);
    }

    private AbsListView.OnScrollListener externalScrollListener;

    public void setExternalOnScrollListener(AbsListView.OnScrollListener externalScrollListener) {
        this.externalScrollListener = externalScrollListener;
    }

    /**
     * Example: positions 0 and 1 recorded at 120 px each, and position 2 first visible with top
     * -30, give 120 + 120 - (-30) = 270. A missing entry for the first visible position counts as
     * top 0.
     */
    private int getListScrollY() {
        int f = 0;
        ItemMetrics metrics;
        for (int i = 0; i < firstVisiblePosition; i++) {
            metrics = (ItemMetrics) itemMetrics.get(i);
            if (metrics != null) {
                f += metrics.height;
            }
        }

        metrics = (ItemMetrics) itemMetrics.get(firstVisiblePosition);
        if (metrics == null) {
            metrics = new ItemMetrics();
        }

        f -= metrics.top;

        return f;
    }

    class ItemMetrics {
        int height = 0;
        int top = 0;
    }

    private ScrollMoveListener scrollMoveListener;

    public interface ScrollMoveListener {
        void onScrollMove(int scrollY);
    }

    public void setOnScrollMoveListener(ScrollMoveListener l) {
        scrollMoveListener = l;

    }
}
