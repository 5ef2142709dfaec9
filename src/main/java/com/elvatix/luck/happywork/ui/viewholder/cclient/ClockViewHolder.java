/*
 * Renders one clock record row, choosing between a clock-in block and a clock-out block by the
 * bean's clock type. bindClockDay fills the visible block's time and company name. The clock-out
 * block also shows a missed label when the type is neither 1 nor 2.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ClockDayBean;

import unnamed.BaseViewHolder;

public class ClockViewHolder extends BaseViewHolder {

    @BindView(R.id.ll_clock_in)
    LinearLayout llClockIn;
    @BindView(R.id.ll_clock_out)
    LinearLayout llClockOut;
    @BindView(R.id.tv_clock_in_time)
    TextView tvClockInTime;
    @BindView(R.id.tv_clock_in_time_local)
    TextView tvClockInTimeLocal;
    @BindView(R.id.tv_clock_out_loss)
    TextView tvClockOutLoss;
    @BindView(R.id.tv_clock_out_time)
    TextView tvClockOutTime;
    @BindView(R.id.tv_clock_out_time_local)
    TextView tvClockOutTimeLocal;
    @BindView(R.id.v_clock_in_line)
    View vClockInLine;
    @BindView(R.id.v_clock_out_line)
    View vClockOutLine;

    public ClockViewHolder(Context context) {
        super(context);
    }

    // clock type 1 is clocking in, 2 is clocking out, anything else is a missed clock-out
    public void bindClockDay(ClockDayBean bean, int position) {
        // A null bean leaves every view as it was.
        if (bean != null) {
            if (bean.getClockType() == 1) {
                llClockIn.setVisibility(View.VISIBLE);
                llClockOut.setVisibility(View.GONE);
                // The label joins the fixed clock-in prefix, a space and getPunchClock().
                tvClockInTime.setText("上班 " + bean.getPunchClock());
                tvClockInTimeLocal.setText(bean.getCompanyName());
            } else {
                llClockIn.setVisibility(View.GONE);
                llClockOut.setVisibility(View.VISIBLE);
                // The company name is set for both clock-out cases, so it still shows when the
                // clock-out was missed.
                tvClockOutTimeLocal.setText(bean.getCompanyName());
                if (bean.getClockType() == 2) {
                    tvClockOutTime.setText("下班 " + bean.getPunchClock());
                    tvClockOutLoss.setVisibility(View.GONE);
                } else {
                    tvClockOutTime.setText("下班");
                    tvClockOutLoss.setVisibility(View.VISIBLE);
                }
                if (position == 0) {
                    vClockOutLine.setVisibility(View.GONE);
                } else {
                    vClockInLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_clock;
    }

}
