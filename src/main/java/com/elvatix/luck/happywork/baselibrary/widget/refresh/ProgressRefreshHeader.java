/*
 * A pull-to-refresh header for SmartRefreshLayout that shows only a centred progress bar. The bar
 * stays hidden until the layout reports its refreshing state. The constructor inflates
 * view_refresh_header into this LinearLayout and keeps its ProgressBar. The layout then drives the
 * header through the RefreshHeader callbacks, and onStateChanged is the only one that changes
 * anything: it toggles the bar's visibility. The other callbacks are empty, and onFinish returns
 * 0.
 */
package com.elvatix.luck.happywork.baselibrary.widget.refresh;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import unnamed.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ProgressRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Set once by initView during construction and only read afterwards by onStateChanged.
     */
    private ProgressBar progressBar;
    private Context context;

    public ProgressRefreshHeader(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        // With a null root, the inflater ignores the layout_* attributes on the XML root, and
        // addView gives the inflated view this LinearLayout's default params.
        View headerView = View.inflate(context, R.layout.view_refresh_header, null);
        progressBar = headerView.findViewById(R.id.pb_refresh);
        // INVISIBLE rather than GONE keeps the bar's space, so the header's measured height does
        // not change when the bar appears.
        progressBar.setVisibility(INVISIBLE);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        addView(headerView);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int headerHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None, PullDownToRefresh and ReleaseToRefresh hide the bar, and Refreshing shows it.
        // Every other state, including the finishing states, leaves the bar as it was, so it stays
        // visible until the layout goes back to None.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Checking the current visibility first skips setVisibility when the bar is
                // already hidden.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(INVISIBLE);
                }
                break;
            case ReleaseToRefresh:
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(INVISIBLE);
                }
                break;
            case Refreshing:
                // Only an INVISIBLE bar is shown, so a bar that something else set to GONE stays
                // GONE through refreshing.
                if (progressBar.getVisibility() == INVISIBLE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returns 0 unconditionally; the success flag is ignored.
        return 0;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

}
