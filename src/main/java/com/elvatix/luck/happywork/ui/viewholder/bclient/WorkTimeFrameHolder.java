/*
 * Holds the start and end WheelView pickers of a work time frame and names
 * view_work_time_frame_piker as the layout they come from.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class WorkTimeFrameHolder extends BaseViewHolder {

    @BindView(R.id.wv_start)
    WheelView wvStart;
    @BindView(R.id.wv_end)
    WheelView wvEnd;

    protected WorkTimeFrameHolder() {
        super(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_work_time_frame_piker;
    }

}
