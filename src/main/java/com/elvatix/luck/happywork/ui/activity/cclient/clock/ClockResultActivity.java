/*
 * Shows the result of one punch: the ClockResultBean that ClockFragmentPresenter passes in the
 * Intent extra "bean". onCreate asks ClockResultPresenter to showResult, which reads the extra
 * through its model and calls back showResult here. A bean with an end punch is a clock-out,
 * otherwise a clock-in. The views are filled in from the layout's ids by the companion
 * ButterKnife view binder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ClockResultPresenter;
import unnamed.DateUtils;
import unnamed.Presenter;

/**
 * 打卡结果
 */
public class ClockResultActivity extends BaseActivity {
    @BindView(R.id.tv_result_title)
    TextView tvResultTitle;
    @BindView(R.id.tv_punch_time)
    TextView tvPunchTime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_result;
    }

    @Override
    public Presenter createPresenter() {
        return newResultPresenter();
    }

    public ClockResultPresenter newResultPresenter() {
        return new ClockResultPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.clock_result_title);
        ((ClockResultPresenter) presenter).showResult();
    }

    /**
     * bean is null when the screen was started without the "bean" extra; then only the failure
     * title shows. Empty figures fall back to zero, as on the statistics screens.
     */
    public void showResult(ClockResultBean bean) {
        if (bean == null) {
            tvResultTitle.setText(R.string.clock_result_none);
            tvPunchTime.setVisibility(View.GONE);
            tvDuration.setVisibility(View.GONE);
            tvTodayMoney.setVisibility(View.GONE);
            tvSumMoney.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            return;
        }

        boolean clockOut = !TextUtils.isEmpty(bean.getEndPunchClock());
        tvResultTitle.setText(clockOut ? R.string.clock_result_out : R.string.clock_result_in);
        String punch = clockOut ? bean.getEndPunchClock() : bean.getStartPunchClock();
        tvPunchTime.setText(getString(R.string.clock_result_time,
                TextUtils.isEmpty(punch) ? "" : DateUtils.format(punch)));
        tvDuration.setText(getString(R.string.clock_result_duration,
                TextUtils.isEmpty(bean.getDuration()) ? "0" : bean.getDuration()));
        tvTodayMoney.setText(getString(R.string.clock_result_today_money,
                TextUtils.isEmpty(bean.getTodayMoney()) ? "0.0" : bean.getTodayMoney()));
        tvSumMoney.setText(getString(R.string.clock_result_sum_money,
                TextUtils.isEmpty(bean.getSumMoney()) ? "0.0" : bean.getSumMoney()));

        // The server's notes under the two error codes are shown one per line, when present.
        StringBuilder tips = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getErrorCode2102())) {
            tips.append(bean.getErrorCode2102());
        }
        if (!TextUtils.isEmpty(bean.getErrorCode2103())) {
            if (tips.length() > 0) {
                tips.append('\n');
            }
            tips.append(bean.getErrorCode2103());
        }
        tvTips.setText(tips);
        tvTips.setVisibility(tips.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The clock tab reloads its state on resume, so closing is all the button does.
     */
    @OnClick(R.id.btn_sure)
    public void onClick(View view) {
        finish();
    }
}
