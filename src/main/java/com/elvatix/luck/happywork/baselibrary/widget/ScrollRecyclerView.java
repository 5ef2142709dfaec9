/*
 * Adjusts RecyclerView scroll callbacks so that the listener passed to setOnScrollListener gets a
 * running total of vertical scroll as its dy argument instead of the per-event delta. The override
 * keeps the caller's listener and always registers an internal wrapper, which adds each deltaY to
 * scrolledDistance before forwarding. Scroll state changes pass through unchanged.
 */
package com.elvatix.luck.happywork.baselibrary.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class ScrollRecyclerView extends RecyclerView {

    /**
     * Sum of the deltaY values received while an external listener is set.
     */
    private int scrolledDistance = 0;

    public ScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int deltaX, int deltaY) {
            super.onScrolled(view, deltaX, deltaY);
            if (externalScrollListener != null) {
                // Example: deltas of 10 and then 25 reach the listener as 10 and then 35.
                scrolledDistance += deltaY;
                externalScrollListener.onScrolled(view, deltaX, scrolledDistance);
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            super.onScrollStateChanged(view, newState);
            if (externalScrollListener != null) {
                externalScrollListener.onScrollStateChanged(view, newState);
            }
        }
    };

    private OnScrollListener externalScrollListener;

    @Override
    public void setOnScrollListener(@Nullable OnScrollListener listener) {
        externalScrollListener = listener;
        // The wrapper is registered on every call, so passing null clears only the forwarding
        // target and leaves the wrapper attached.
        super.setOnScrollListener(scrollListener);
    }
}
