/*
 * Gives the layout id of a picker with two wheels, for hour and minute, and the fields that its
 * binder fills. The constructor passes a null context.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class TimeHolder extends BaseViewHolder {
    @BindView(R.id.wv_hour)
    WheelView wvHour;
    @BindView(R.id.wv_min)
    WheelView wvMin;

    @Override
    public int getLayoutId() {
        return R.layout.view_work_time_piker;
    }

    protected TimeHolder() {
        super(null);
    }
}
