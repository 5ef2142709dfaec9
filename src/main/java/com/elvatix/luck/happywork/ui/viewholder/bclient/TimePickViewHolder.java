/*
 * Holds the year, month and day wheels inflated from view_time_picker; the no-argument constructor
 * passes a null context to the base holder.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import butterknife.BindView;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

public class TimePickViewHolder extends BaseViewHolder {
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;

    @Override
    public int getLayoutId() {
        return R.layout.view_time_picker;
    }

    protected TimePickViewHolder() {
        super(null);
    }
}
