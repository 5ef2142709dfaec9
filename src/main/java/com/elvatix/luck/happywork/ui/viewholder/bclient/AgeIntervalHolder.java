/*
 * Supplies a layout id and two wheel-view fields that the matching binder fills. The holder is
 * built with a null context.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class AgeIntervalHolder extends BaseViewHolder {
    @BindView(R.id.wv_start)
    WheelView wvStart;
    @BindView(R.id.wv_end)
    WheelView wvEnd;

    @Override
    public int getLayoutId() {
        return R.layout.view_work_time_frame_piker;
    }

    protected AgeIntervalHolder() {
        super(null);
    }
}
