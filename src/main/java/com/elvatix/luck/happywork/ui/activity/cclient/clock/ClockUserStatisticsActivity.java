/*
 * Shows the signed-in user's name, avatar and authentication badge, plus week and month clock-in
 * totals, with the data supplied through a ClockUserStatisticsPresenter. onCreate and the refresh
 * listener both turn on the loading state and then ask the presenter to refreshAll. updateUserInfo
 * hides the loading and progress indicators again while filling the header, and showWeekStatistics
 * and showMonthStatistics each write one ClockSettlementBean into their own group of views. The
 * four arrow containers ask the presenter to step the week or month and swap the arrow icons. The
 * views are filled in from the layout's ids by the companion ButterKnife view binder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ClockSettlementBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ClockStatisticsView;
import unnamed.ClockUserStatisticsPresenter;
import unnamed.ImageLoader2;
import unnamed.Presenter;
import unnamed.UserManager;

/**
 * 打卡统计
 * 用户信息及周、月打卡统计
 */
public class ClockUserStatisticsActivity extends BaseActivity implements ClockStatisticsView {
    /**
     * Every field below is looked up as a required view, so each id must exist in
     * activity_clock_user_statistics or binding fails.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.v_state)
    View vState;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.rl_left_month)
    RelativeLayout rlLeftMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rl_right_month)
    RelativeLayout rlRightMonth;
    @BindView(R.id.tv_repay_total_month)
    TextView tvRepayTotalMonth;
    @BindView(R.id.tv_work_hour_total_month)
    TextView tvWorkHourTotalMonth;
    @BindView(R.id.tv_work_day_month)
    TextView tvWorkDayMonth;
    @BindView(R.id.tv_work_time_month)
    TextView tvWorkTimeMonth;
    @BindView(R.id.tv_loss_month)
    TextView tvLossMonth;
    @BindView(R.id.rl_left_week)
    RelativeLayout rlLeftWeek;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.rl_right_week)
    RelativeLayout rlRightWeek;
    @BindView(R.id.tv_repay_total_week)
    TextView tvRepayTotalWeek;
    @BindView(R.id.tv_work_hour_total_week)
    TextView tvWorkHourTotalWeek;
    @BindView(R.id.tv_work_day_week)
    TextView tvWorkDayWeek;
    @BindView(R.id.tv_work_time_week)
    TextView tvWorkTimeWeek;
    @BindView(R.id.tv_loss_week)
    TextView tvLossWeek;
    @BindView(R.id.v_left_month)
    View vLeftMonth;
    @BindView(R.id.v_right_month)
    View vRightMonth;
    @BindView(R.id.v_left_week)
    View vLeftWeek;
    @BindView(R.id.v_right_week)
    View vRightWeek;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_user_statistics;
    }

    @Override
    public Presenter createPresenter() {
        // The casts to ClockUserStatisticsPresenter elsewhere in this class rely on this always
        // returning that type.
        return newStatisticsPresenter();
    }

    /**
     * Builds the presenter with this activity as its ClockStatisticsView, so it has a view to call
     * back into.
     */
    public ClockUserStatisticsPresenter newStatisticsPresenter() {
        return new ClockUserStatisticsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.statistics);
        // The loading state shown here stays until updateUserInfo turns it off.
        setLoadingVisible(true);
        ((ClockUserStatisticsPresenter)presenter).refreshAll();
    }

    /**
     * The name falls back in three steps: the real name from auth info if that is present and
     * non-empty, otherwise the nickname, otherwise a fixed default text. For example, auth info
     * with an empty real name and nickname "Li" shows "Li".
     */
    public void updateUserInfo() {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (UserManager.getInstance().getMember() != null && !TextUtils.isEmpty(UserManager.getInstance().getMember().getRealName()))
            tvName.setText(UserManager.getInstance().getMember().getRealName());
        else if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getNickName()))
            tvName.setText(UserManager.getInstance().getUser().getNickName());
        else
            tvName.setText("开心用户");

        // R.mipmap.ic_default_header is passed as the default image next to the user's head image
        // URL.
        ImageLoader2.getInstance().displayImage(UserManager.getInstance().getUser().getHeadImgUrl(),
                R.mipmap.ic_default_header, ivHeader);

        // Only the exact string "3" gives the blue authenticated badge; null auth info or any
        // other status goes to the gray branch. Calling equals on the literal keeps a null status
        // from throwing.
        if (UserManager.getInstance().getMember() != null
                && "3".equals(UserManager.getInstance().getMember().getAuthenticationStatus())) {
            vState.setBackgroundResource(R.mipmap.ic_clock_authentication_p);
            tvState.setText("开心工作认证用户");
            tvState.setTextColor(getResources().getColor(R.color.blue_01));
        } else {
            vState.setBackgroundResource(R.mipmap.ic_clock_authentication_n);
            tvState.setText("认证信息审核中");
            tvState.setTextColor(getResources().getColor(R.color.text_gray_99));
        }
    }

    /**
     * Each empty or null field falls back to a zero before the unit suffix is added, so an empty
     * next money shows "0.0 元" and a count duration of "8" shows "8 小时". bean itself must not be
     * null.
     */
    public void showWeekStatistics(ClockSettlementBean bean, String weekStr) {
        tvWeek.setText(weekStr);
        tvRepayTotalWeek.setText((TextUtils.isEmpty(bean.getNextMoney()) ? "0.0" : bean.getNextMoney()) + " 元");
        tvWorkHourTotalWeek.setText((TextUtils.isEmpty(bean.getCountDuration()) ? "0" : bean.getCountDuration()) + " 小时");
        tvWorkDayWeek.setText((TextUtils.isEmpty(bean.getAttendance()) ? "0" : bean.getAttendance()) + " 次");
        tvLossWeek.setText((TextUtils.isEmpty(bean.getLackClock()) ? "0" : bean.getLackClock()) + " 次");
    }

    /**
     * Uses the same fallbacks and suffixes as showWeekStatistics but writes to the month views, so
     * a change to one should be made in both.
     */
    public void showMonthStatistics(ClockSettlementBean bean, String monthStr) {
        tvMonth.setText(monthStr);
        tvRepayTotalMonth.setText((TextUtils.isEmpty(bean.getNextMoney()) ? "0.0" : bean.getNextMoney()) + " 元");
        tvWorkHourTotalMonth.setText((TextUtils.isEmpty(bean.getCountDuration()) ? "0" : bean.getCountDuration()) + " 小时");
        tvWorkDayMonth.setText((TextUtils.isEmpty(bean.getAttendance()) ? "0" : bean.getAttendance()) + " 次");
        tvLossMonth.setText((TextUtils.isEmpty(bean.getLackClock()) ? "0" : bean.getLackClock()) + " 次");
    }

    /**
     * Turns on the progress state, which updateUserInfo clears again, and makes the refresh click
     * run refreshListener.
     */
    public void setupRefresh() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshListener);
    }

    /**
     * Repeats the onCreate start-up flow: loading on, then a full presenter refresh.
     */
    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ClockUserStatisticsPresenter)presenter).refreshAll();
        }
    };

    /**
     * Going back sets the right arrow to its _p icon and the left arrow to _n, and going forward
     * does the reverse. The icons follow only the last direction clicked and do not reflect any
     * limit the presenter may hold. The presenter's show panels load the week or month before
     * (type 2), its hide panels the current one (type 1).
     */
    @OnClick({R.id.rl_left_month, R.id.rl_right_month, R.id.rl_left_week, R.id.rl_right_week})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left_month:
                ((ClockUserStatisticsPresenter)presenter).showSecondPanel();
                vRightMonth.setBackgroundResource(R.mipmap.ic_clock_right_p);
                vLeftMonth.setBackgroundResource(R.mipmap.ic_clock_left_n);
                break;
            case R.id.rl_right_month:
                ((ClockUserStatisticsPresenter)presenter).hideSecondPanel();
                vRightMonth.setBackgroundResource(R.mipmap.ic_clock_right_n);
                vLeftMonth.setBackgroundResource(R.mipmap.ic_clock_left_p);
                break;
            case R.id.rl_left_week:
                ((ClockUserStatisticsPresenter)presenter).showFirstPanel();
                vRightWeek.setBackgroundResource(R.mipmap.ic_clock_right_p);
                vLeftWeek.setBackgroundResource(R.mipmap.ic_clock_left_n);
                break;
            case R.id.rl_right_week:
                ((ClockUserStatisticsPresenter)presenter).hideFirstPanel();
                vRightWeek.setBackgroundResource(R.mipmap.ic_clock_right_n);
                vLeftWeek.setBackgroundResource(R.mipmap.ic_clock_left_p);
                break;
        }
    }
}
