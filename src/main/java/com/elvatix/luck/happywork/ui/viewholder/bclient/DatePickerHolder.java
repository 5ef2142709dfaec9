/*
 * Holds a month calendar with a title and two arrow images. onClick moves the calendar one page
 * back or forward depending on which arrow was tapped. The binder must set the fields and attach
 * the listeners before onClick can run. The holder is built with a null context.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.elvatix.luck.happywork.R;

import unnamed.BaseViewHolder;

/**
 * Calendar picker with left and right image buttons that page the calendar back and forward.
 */
public class DatePickerHolder extends BaseViewHolder {
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;
    @BindView(R.id.v_work_time_left)
    ImageView vWorkTimeLeft;
    @BindView(R.id.v_work_time_right)
    ImageView vWorkTimeRight;
    @BindView(R.id.mcv_work_time)
    MaterialCalendarView mcvWorkTime;

    @OnClick({R.id.v_work_time_left, R.id.v_work_time_right})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.v_work_time_left:
                mcvWorkTime.goToPrevious();
                break;
            case R.id.v_work_time_right:
                mcvWorkTime.goToNext();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_date_piker;
    }

    protected DatePickerHolder() {
        super(null);
    }
}
