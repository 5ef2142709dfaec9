/*
 * A SmartRefreshLayout preset with load-more turned off and a ProgressRefreshHeader installed.
 * Each of the three constructors applies this setup, so instances made in code and instances
 * inflated from XML behave the same.
 */
package com.elvatix.luck.happywork.baselibrary.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProgressRefreshLayout extends SmartRefreshLayout {

    public ProgressRefreshLayout(Context context) {
        super(context);
        initRefresh(context);
    }

    public ProgressRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefresh(context);
    }

    public ProgressRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefresh(context);
    }

    /**
     * Runs after the super constructor in every constructor, and each layout gets its own header
     * built with the layout's context.
     */
    private void initRefresh(Context context) {
        setEnableLoadMore(false);
        setRefreshHeader(new ProgressRefreshHeader(context));
    }

}
