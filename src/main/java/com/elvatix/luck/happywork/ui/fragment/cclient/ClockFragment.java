/*
 * Shows the user's daily clock screen: name, avatar, weekly hours and pay, clock-in and clock-out
 * times, and a clock button whose look and enabled state follow the data the presenter delivers.
 * Clicks, pull-to-refresh, resume and a "user_change" event all send work to
 * ClockFragmentPresenter, which calls back into showClockInfo, showNetworkError or
 * showPermissionDialog. While clocking is possible a TimerHandler holds one delayed message that
 * makes the presenter relocate with locateAndClock(false); showClockInfo arms or cancels it and
 * onDestroy clears it. initViews uses bound views, so it is called only after super.onCreateView
 * has produced the root view.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.ClockInfoBean;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockMonthStatisticsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockRulesActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.widget.dialog.CallServiceDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.lang.ref.WeakReference;

import unnamed.ClockFragmentPresenter;
import unnamed.ClockView;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoader2;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.AuthenticationNavigator;
import unnamed.DateUtils;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;

public class ClockFragment extends BaseFragment implements ClockView {

    @BindView(R.id.tv_work_hour)
    TextView tvWorkHour;
    @BindView(R.id.tv_week_repay)
    TextView tvWeekRepay;
    @BindView(R.id.ll_statistics)
    LinearLayout llStatistics;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.tv_clock_in)
    TextView tvClockIn;
    @BindView(R.id.tv_clock_in_state)
    TextView tvClockInState;
    @BindView(R.id.tv_clock_out)
    TextView tvClockOut;
    @BindView(R.id.tv_clock_out_state)
    TextView tvClockOutState;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.v_clock)
    View vClock;
    @BindView(R.id.v_clock_range_state)
    View vClockRangeState;
    @BindView(R.id.tv_clock_range_state)
    TextView tvClockRangeState;
    @BindView(R.id.v_clock_video)
    View vClockVideo;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.v_authentication)
    View vAuthentication;
    @BindView(R.id.tv_authentication_title)
    TextView tvAuthenticationTitle;
    @BindView(R.id.tv_authentication_tips)
    TextView tvAuthenticationTips;
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;
    @BindView(R.id.cv_authentication)
    CardView cvAuthentication;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.rl_today_money)
    RelativeLayout rlTodayMoney;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_relocation)
    TextView tvRelocation;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.fl_total)
    FrameLayout flTotal;
    @BindView(R.id.v_service)
    View vService;

    /**
     * Shared by both punch-state labels; showClockInfo resets its bounds before each use because
     * setCompoundDrawables draws with the bounds already set.
     */
    @BindDrawable(R.mipmap.ic_clock_success_time)
    Drawable dSuccess;

    /**
     * Created lazily on the first permission prompt and reused afterwards, so repeated prompts
     * show the same dialog.
     */
    SureDialog sureDialog;

    CallServiceDialog callServiceDialog;

    /**
     * Pull-to-refresh asks the presenter to reload; its answer arrives through showClockInfo or
     * showNetworkError, and both end the refresh animation.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            ((ClockFragmentPresenter) presenter).refreshClock();
        }
    };

    /**
     * Created in initViews; it must exist before any startClockTimer, stopClockTimer or onDestroy
     * call reaches it.
     */
    TimerHandler clockTimer;

    /**
     * Delegates to createClockPresenter so a subclass can swap the presenter; every cast of
     * presenter in this class needs that override to return a ClockFragmentPresenter.
     */
    @Override
    public Presenter createPresenter() {
        return createClockPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clock;
    }

    public ClockFragmentPresenter createClockPresenter() {
        return new ClockFragmentPresenter(this);
    }

    public boolean isLoginRequired() {
        return true;
    }

    public boolean isCacheEnabled() {
        return true;
    }

    /**
     * Registration here is paired with unregistering in onDestroyView, so a recreated view
     * registers again without EventBus rejecting a duplicate subscriber.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        EventBus.getDefault().register(this);
        initViews();
        return rootView;
    }

    /**
     * Reloads on every resume, so coming back from the statistics, rules or authentication screens
     * shows current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ClockFragmentPresenter) presenter).refreshClock();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * One handler for all nine ids that bind gave listeners; several ids share an action, for
     * example the total frame and the statistics row both open the monthly statistics screen.
     */
    @OnClick({R.id.fl_total, R.id.ll_statistics, R.id.ll_rules, R.id.ll_service, R.id.v_clock, R.id.v_clock_video, R.id.btn_authentication, R.id.tv_relocation, R.id.v_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_total:
            case R.id.ll_statistics:
                startActivity(new Intent(context, ClockMonthStatisticsActivity.class));
                break;
            case R.id.ll_rules:
            case R.id.v_clock_video:
                startActivity(new Intent(context, ClockRulesActivity.class));
                break;
            case R.id.v_service:
            case R.id.ll_service:
                // Built once with the hosting activity, which must be a CMainActivity for the cast
                // to succeed.
                if (callServiceDialog == null) {
                    callServiceDialog = new CallServiceDialog((CMainActivity) getActivity());
                }
                callServiceDialog.show();
                break;
            // This id only reaches here while the clock button is enabled; showClockInfo disables
            // it for status "1", for type 1 after a start punch, and for types 3 and 4.
            case R.id.v_clock:
                ((ClockFragmentPresenter) presenter).loadClockResult();
                break;
            case R.id.btn_authentication:
                ((ClockFragmentPresenter) presenter).checkAuthentication();
                break;
            // The true flag separates this tapped relocation from the timer's
            // locateAndClock(false).
            case R.id.tv_relocation:
                ((ClockFragmentPresenter) presenter).locateAndClock(true);
                break;
        }
    }

    private void initViews() {
        // The timer handler is made first so that later showClockInfo callbacks can arm or cancel
        // it.
        clockTimer = new TimerHandler(this);
        setTitle(R.string.tab_clock_in);
        // Loading stays visible until showClockInfo hides it.
        showLoading(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        // The font is loaded from assets each time the view is built and applied only to the three
        // numeric labels.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/DIN_Condensed_Bold.woff.ttf");
        tvWorkHour.setTypeface(font);
        tvWeekRepay.setTypeface(font);
        tvTodayMoney.setTypeface(font);
        // Keep the video banner at a 518:186 aspect ratio
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vClockVideo.getLayoutParams();
        // Width is the screen width minus 28 dp. On a 1080 px wide screen at density 3 that is
        // 1080 - 84 = 996 px, so the height is 996 / 518 * 186 ≈ 357.6, truncated to 357.
        params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(28.0F);
        params.height = (int) ((float) params.width / 518f * 186f);
        vClockVideo.setLayoutParams(params);
    }

    /**
     * Loading, error and refresh states are always ended first, so even a null bean leaves the
     * screen idle while keeping its previous content.
     */
    public void showClockInfo(ClockInfoBean clockInfoBean) {
        showLoading(false);
        showErrorView(false);
        prlRefresh.finishRefresh();
        if (clockInfoBean != null) {

            // Status "0" (not verified) and "2" (rejected) show the authentication card instead of the clock
            if (!"0".equals(clockInfoBean.getAuthenticationStatus()) && !"2".equals(clockInfoBean.getAuthenticationStatus())) {
                llClock.setVisibility(View.VISIBLE);
                cvAuthentication.setVisibility(View.GONE);
                rlTodayMoney.setVisibility(View.GONE);
                tvRelocation.setVisibility(View.GONE);

                // The displayed name falls back from the member's real name to the user's
                // nickname, and then to a fixed default text.
                if (UserManager.getInstance().getMember() != null && !TextUtils.isEmpty(UserManager.getInstance().getMember().getRealName())) {
                    tvName.setText(UserManager.getInstance().getMember().getRealName());
                } else if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getNickName())) {
                    tvName.setText(UserManager.getInstance().getUser().getNickName());
                } else {
                    tvName.setText("开心用户");
                }

                ImageLoader2.getInstance().load(UserManager.getInstance().getUser().getHeadImgUrl(), R.mipmap.ic_default_header, ivHeader);
                tvWorkHour.setText(clockInfoBean.getSumDuration());
                tvWeekRepay.setText(clockInfoBean.getSumMoney());

                // When the start punch equals the marker literal, the raw value is shown with no
                // icon; any other value is treated as a time string, formatted by DateUtils and
                // shown with the success icon.
                if ("未完成".equals(clockInfoBean.getStartPunch())) {
                    tvClockInState.setCompoundDrawables(null, null, null, null);
                    tvClockInState.setText(clockInfoBean.getStartPunch());
                } else {
                    // Bounds are set because setCompoundDrawables, unlike the WithIntrinsicBounds
                    // variant, uses the drawable's current bounds; both labels use its minimum
                    // width and height.
                    dSuccess.setBounds(0, 0, dSuccess.getMinimumWidth(), dSuccess.getMinimumHeight());
                    tvClockInState.setCompoundDrawables(dSuccess, null, null, null);
                    tvClockInState.setText(DateUtils.format(clockInfoBean.getStartPunch()));
                }

                if ("未完成".equals(clockInfoBean.getEndPunch())) {
                    tvClockOutState.setCompoundDrawables(null, null, null, null);
                    tvClockOutState.setText(clockInfoBean.getEndPunch());
                } else {
                    dSuccess.setBounds(0, 0, dSuccess.getMinimumWidth(), dSuccess.getMinimumHeight());
                    tvClockOutState.setCompoundDrawables(dSuccess, null, null, null);
                    tvClockOutState.setText(DateUtils.format(clockInfoBean.getEndPunch()));
                }

                // Status "1": authentication still pending
                if ("1".equals(clockInfoBean.getAuthenticationStatus())) {
                    vClock.setEnabled(false);
                    vClock.setBackgroundResource(R.mipmap.ic_clock_btn_5);
                    tvClockRangeState.setText(R.string.we_fast_authentication);
                    vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_remind);
                    tvAuthentication.setText(R.string.me_wait_authentication);
                    // Pending authentication cancels any queued relocation message.
                    stopClockTimer();
                } else {
                    // Every other verified status keeps one relocation message queued; because
                    // startClockTimer skips sending while one is pending, repeated refreshes do
                    // not stack messages.
                    startClockTimer();
                    tvAuthentication.setText(R.string.me_yes_authentication);
                    // The clock type picks the button state: type 1 enables it only while the
                    // start punch is the marker, type 2 enables it, type 3 disables it and offers
                    // relocation, type 4 shows the day as finished. Any other type leaves the
                    // button and range text as they were.
                    if (clockInfoBean.getClockType() == 1) {
                        if ("未完成".equals(clockInfoBean.getStartPunch())) {
                            vClock.setEnabled(true);
                            vClock.setBackgroundResource(R.mipmap.ic_clock_btn_1);
                            tvClockRangeState.setText(R.string.have_in_clock_range);
                            vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_range_in);
                        } else {
                            vClock.setEnabled(false);
                            vClock.setBackgroundResource(R.mipmap.ic_clock_btn_2_2);
                            // The minimum hours from the bean are inserted between the two
                            // literals; a value of 8 puts 8 there.
                            tvClockRangeState.setText("上班" + clockInfoBean.getDailyAvailableMinHour() + "小时后才能进行下班打卡");
                            vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_remind);
                        }
                    } else if (clockInfoBean.getClockType() == 2) {
                        vClock.setEnabled(true);
                        vClock.setBackgroundResource(R.mipmap.ic_clock_btn_2_1);
                        tvClockRangeState.setText(R.string.have_in_clock_range);
                        vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_range_in);
                    } else if (clockInfoBean.getClockType() == 3) {
                        vClock.setEnabled(false);
                        vClock.setBackgroundResource(R.mipmap.ic_clock_btn_4);
                        tvClockRangeState.setText(R.string.please_in_company);
                        vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_remind);
                        tvRelocation.setVisibility(View.VISIBLE);
                    } else if (clockInfoBean.getClockType() == 4) {
                        vClock.setEnabled(false);
                        vClock.setBackgroundResource(R.mipmap.ic_clock_btn_3);
                        tvClockRangeState.setText(R.string.today_clock_finish);
                        vClockRangeState.setBackgroundResource(R.mipmap.ic_clock_tips_finish);
                        // The amount appears only when non-empty; rlTodayMoney was hidden earlier
                        // in this pass, so an empty amount keeps it hidden.
                        if (!TextUtils.isEmpty(clockInfoBean.getTodayMoney())) {
                            tvTodayMoney.setText(clockInfoBean.getTodayMoney());
                            rlTodayMoney.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                // Each ternary below picks the "0" resource, otherwise the "2" one, and the
                // relocation timer is stopped because the clock panel is gone.
                llClock.setVisibility(View.GONE);
                cvAuthentication.setVisibility(View.VISIBLE);
                vAuthentication.setBackgroundResource("0".equals(clockInfoBean.getAuthenticationStatus()) ? R.mipmap.ic_clock_authentication_no : R.mipmap.ic_clock_authentication_no_pass);
                tvAuthenticationTitle.setText("0".equals(clockInfoBean.getAuthenticationStatus()) ? R.string.clock_authentication_no : R.string.clock_authentication_no_pass);
                tvAuthenticationTips.setText("0".equals(clockInfoBean.getAuthenticationStatus()) ? R.string.clock_after_authentication : R.string.clock_again_authentication);
                stopClockTimer();
            }

        }

    }

    /**
     * Set on the error view by showNetworkError; unlike pull-to-refresh it shows the full loading
     * state again before asking the presenter.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLoading(true);
            ((ClockFragmentPresenter) presenter).refreshClock();
        }
    };

    /**
     * The timer is stopped so no relocation runs while the error view is showing.
     */
    public void showNetworkError() {
        prlRefresh.finishRefresh();
        showErrorView(true);
        setOnRefreshClickListener(refreshClickListener);
        stopClockTimer();
    }

    public void showPermissionDialog() {

        // Returns at once unless the host activity's current tab is 1; context must be a
        // CMainActivity for this cast.
        if (((CMainActivity) context).getCurrentTab() != 1)
            return;

        // The dialog and its listener are built once, and the isShowing check keeps a second
        // request from showing it again while it is open.
        if (sureDialog == null) {
            sureDialog = new SureDialog(context);
            sureDialog.setContent(R.string.clock_no_permissions_title, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {
                @Override
                public void onSure(boolean ok) {
                    // Only a positive answer navigates; ok false does nothing here.
                    if (ok)
                        AuthenticationNavigator.navigateToAuthentication((BaseActivity) context);
                }
            });
        }
        if (!sureDialog.isShowing()) {
            sureDialog.show();
        }
    }

    /**
     * Static, holding the fragment through a weak reference, so a pending delayed message does not
     * keep the fragment reachable; if it has been collected the message is dropped.
     */
    static class TimerHandler extends Handler {

        WeakReference<ClockFragment> fragmentRef;

        public TimerHandler(ClockFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ClockFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // Only code 1 is handled; it is the code startClockTimer sends and stopClockTimer
                // removes.
                switch (msg.what) {
                    case 1:
                        ((ClockFragmentPresenter) fragment.presenter).locateAndClock(false);
                        break;

                }
            }
        }
    }

    // Schedules a silent location refresh in one minute
    public void startClockTimer() {
        // The hasMessages check keeps at most one message pending, so the delay counts from the
        // first call, not from the latest one.
        if (!clockTimer.hasMessages(1)) {
            clockTimer.sendEmptyMessageDelayed(1, 60 * 1000);
        }
    }

    public void stopClockTimer() {
        clockTimer.removeMessages(1);
    }

    /**
     * Only the value "user_change" triggers a reload; every other value is ignored.
     */
    @Subscribe
    public void onEvent(StringWrapper event) {
        if (event.getValue().equals("user_change"))
            ((ClockFragmentPresenter) presenter).refreshClock();
    }

    /**
     * Removes every pending message and callback, including the relocation message, so nothing
     * reaches the presenter once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clockTimer.removeCallbacksAndMessages(null);
    }
}
