/*
 * Shows the member points screen: the points balance, a seven-day sign-in strip, a button whose
 * state follows the sign-in rules, and a list of tasks. Loading and every action go through the
 * presenter, which is always cast to IntegralPresenter and so depends on createPresenter returning
 * one. updateIntegralPage repaints the whole page from its arguments, while finishRefresh,
 * setupRefresh and showDayTaskFinishDialog handle the smaller outcomes. The title bar fades with
 * two inputs, scrolling of sv and pulling of the refresh header, and the two share titleAlpha so
 * the title's transparency stays consistent when the page is back at the top. onCreateView calls
 * initViews after super.onCreateView, because initViews reads the bound view fields.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ScrollRefreshHeader;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralTaskListActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.cclient.IntegralTaskHolder;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.List;

import unnamed.ClickGuard;
import unnamed.ColorUtils;
import unnamed.IntegralPresenter;
import unnamed.IntegralView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ScreenUtils;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的积分
 */

public class IntegralFragment extends BaseFragment implements IntegralView {


    /**
     * The binder sets these fields, and they are null again once it unbinds, so they are only
     * valid between the two.
     */
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.iv_one)
    ImageView ivOne;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.v_two)
    View vTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.v_three)
    View vThree;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.v_four)
    View vFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.v_five)
    View vFive;
    @BindView(R.id.iv_six)
    ImageView ivSix;
    @BindView(R.id.v_six)
    View vSix;
    @BindView(R.id.iv_seven)
    ImageView ivSeven;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_six)
    TextView tvSix;
    @BindView(R.id.tv_seven)
    TextView tvSeven;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.v_sign)
    View vSign;
    @BindView(R.id.v_exchange)
    View vExchange;
    @BindView(R.id.v_active)
    View vActive;
    @BindView(R.id.tv_more_take)
    TextView tvMoreTake;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.v_padding)
    View vPadding;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.sv)
    ScrollScrollView sv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_rules)
    ImageView ivRules;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.tv_integral_more)
    TextView tvIntegralMore;

    /**
     * Fades the title bar across the height of llHeader; t is the new vertical scroll offset.
     */
    ScrollScrollView.OnScrollChangedListener scrollListener = new ScrollScrollView.OnScrollChangedListener() {
        @Override
        public void onScrollPositionChanged(ScrollView view, int l, int t, int oldl, int oldt) {
            if (t <= 0) {
                // At the top the background is fully transparent, and the title uses titleAlpha,
                // so a partly pulled header keeps the title as faded as the header listener left
                // it.
                llTitle.getBackground().setAlpha(0);
                tvTitle.setTextColor(Color.argb((int) titleAlpha, 255, 255, 255));
                ivRules.setColorFilter(ContextCompat.getColor(context, R.color.white));
            } else if (t > 0 && t <= llHeader.getMeasuredHeight()) {
                // For example, with a header of 400 px and t of 100, scale is 0.25, the background
                // alpha is 63, and the title and icon are blended a quarter of the way from white
                // to black. The t > 0 guard also means a header measured at 0 falls through to the
                // else branch instead of dividing by zero.
                float scale = (float) t / llHeader.getMeasuredHeight();
                llTitle.getBackground().setAlpha((int) (255 * scale));
                tvTitle.setTextColor(ColorUtils.blendColors(0xFFFFFFFF, 0xFF000000, scale));
                ivRules.setColorFilter(ColorUtils.blendColors(0xFFFFFFFF, 0xFF000000, scale));
            } else {
                // Once scrolled past the header, the bar is opaque and uses the fixed text_black
                // color instead of a blend.
                llTitle.getBackground().setAlpha(255);
                tvTitle.setTextColor(getResources().getColorStateList(R.color.text_black));
                ivRules.setColorFilter(ContextCompat.getColor(context, R.color.text_black));
            }
        }
    };

    /**
     * Used as the retry action on the error view; see setupRefresh.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The loading indicator is shown before loadData so the retry gives visible feedback.
            showLoading(true);
            ((IntegralPresenter) presenter).loadData();
        }
    };

    IntegralTaskHolder.TaskActionListener taskListener = new IntegralTaskHolder.TaskActionListener() {
        @Override
        public void onDoTask(TaskBean task) {
            // Doing a task always opens the job list with job_type 0, whatever the task is.
            Intent intent = new Intent(context, JobListActivity.class);
            intent.putExtra("job_type", 0);
            startActivity(intent);
        }

        // Claiming a reward is passed to the presenter with the task that was tapped.
        @Override
        public void onReceiveReward(TaskBean task) {
            ((IntegralPresenter) presenter).completeTask(task);
        }
    };

    /**
     * One handler serves all eight clickable ids bound above.
     */
    @OnClick({R.id.btn_sign, R.id.tv_more_take, R.id.tv_query, R.id.v_exchange, R.id.v_active, R.id.ll_rules, R.id.tv_integral_more, R.id.v_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                // The sign request is sent only when ClickGuard.isRapidClick(view) returns true.
                if (ClickGuard.isRapidClick(view)) {
                    ((IntegralPresenter) presenter).sign();
                }
                break;
            // Both the more-tasks link and the more-points link open the same task list.
            case R.id.tv_more_take:
            case R.id.tv_integral_more:
                startActivity(new Intent(context, IntegralTaskListActivity.class));
                break;
            case R.id.tv_query:
                startActivity(new Intent(context, IntegralDetailActivity.class));
                break;
            case R.id.v_exchange:
                // The exchange and active entries open the same activity and differ only in the
                // type extra, 0 or 1.
                Intent intent = new Intent(context, ExchangeListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.v_active:
                Intent intentActive = new Intent(context, ExchangeListActivity.class);
                intentActive.putExtra("type", 1);
                startActivity(intentActive);
                break;
            // The rules and sign-tips entries are left entirely to the presenter.
            case R.id.ll_rules:
                ((IntegralPresenter) presenter).openPointRule();
                break;
            case R.id.v_sign:
                ((IntegralPresenter) presenter).openSignTips();
                break;
        }
    }

    /**
     * Needs the bound views, so it must run after super.onCreateView.
     */
    private void initViews() {
        LinearLayout.LayoutParams paddingLp = (LinearLayout.LayoutParams) vPadding.getLayoutParams();
        // The padding view is sized to the status bar height so the title row starts below the
        // status bar.
        paddingLp.height = ScreenUtils.getStatusBarHeight(context);
        vPadding.setLayoutParams(paddingLp);
        // The title background starts transparent, which matches the scroll listener's state for t
        // <= 0.
        llTitle.getBackground().setAlpha(0);
        sv.setOnScrollChangedListener(scrollListener);
        // The header reports the pull distance to headerListener, which fades the title while
        // pulling.
        prlRefresh.setRefreshHeader(new ScrollRefreshHeader(context, headerListener));
        prlRefresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Starts at 255 (fully opaque). headerListener lowers it as the header is pulled, and
     * scrollListener reads it when the page is at the top.
     */
    private float titleAlpha = 0xFF;
    ScrollRefreshHeader.OnScrollListener headerListener = new ScrollRefreshHeader.OnScrollListener() {
        @Override
        public void onScroll(int height, int maxHeight) {
            // For example, a pull of 60 out of a maxHeight of 120 gives a scale of 0.5 and a
            // titleAlpha of 127.5, which is drawn as 127. A pull past maxHeight is clamped to 1,
            // giving alpha 0.
            float scale = (float) height / maxHeight;
            if (scale > 1) {
                scale = 1;
            }
            titleAlpha = (float) (255 * (1 - scale));
            tvTitle.setTextColor(Color.argb((int) titleAlpha, 255, 255, 255));
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((IntegralPresenter) presenter).load(false, false);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base fragment builds the view from getLayoutId; the bound fields are used only after
        // this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initViews();
        // 加载数据
        showLoading(true);
        ((IntegralPresenter) presenter).loadData();
        return view;
    }

    /**
     * Repaints the balance, the sign-in strip, the button and the task list from scratch, then
     * ends any pull refresh that is running.
     */
    public void updateIntegralPage(List<TaskBean> taskBeen, MemberIntegralBean memberIntegralBean,
                                   int signLength, int repairCount, boolean canRepair, boolean canReward, boolean canTask) {
        showErrorView(false);
        showLoading(false);

        // A null bean or an empty balance is shown as "0".
        tvIntegral.setText(memberIntegralBean == null || TextUtils.isEmpty(memberIntegralBean.getPointsBalance()) ?
                "0" : memberIntegralBean.getPointsBalance());
        // Days 1 to 7 map to ivOne..ivSeven and their connectors. For example, with signLength 3
        // and supplementing allowed, days 1 to 3 show success with blue lines, day 4 shows repair
        // with a yellow line, and days 5 to 7 show none with gray lines.
        for (int i = 1; i < 8; i++) {
            final ImageView iv = i == 1 ? ivOne : i == 2 ? ivTwo : i == 3 ? ivThree : i == 4 ? ivFour : i == 5 ? ivFive : i == 6 ? ivSix : ivSeven;
            // the seventh day has no connecting line after it
            final View v = i == 1 ? vOne : i == 2 ? vTwo : i == 3 ? vThree : i == 4 ? vFour : i == 5 ? vFive : i == 6 ? vSix : null;
            if (i <= signLength) {
                iv.setBackgroundResource(R.mipmap.ic_integral_sign_success);
                if (v != null) {
                    v.setBackgroundResource(R.color.blue_sign_line);
                }
            } else if (i == (signLength + 1) && ((IntegralPresenter) presenter).canSupplementSignIn()) {
                iv.setBackgroundResource(R.mipmap.ic_integral_sign_repair);
                if (v != null) {
                    v.setBackgroundResource(R.color.yellow_sign_line);
                }
            } else {
                iv.setBackgroundResource(R.mipmap.ic_integral_sign_none);
                if (v != null) {
                    v.setBackgroundResource(R.color.gray_sign_line);
                }
            }
        }
        // Normal sign-in takes priority over supplementing. If the presenter allows neither, the
        // button is disabled. Every one of the three texts includes signLength.
        if (((IntegralPresenter) presenter).canSignIn()) {
            btnSign.setText("本周已签到" + signLength + "天，点击继续签到");
            btnSign.setEnabled(true);
        } else if (((IntegralPresenter) presenter).canSupplementSignIn()) {
            btnSign.setText("您已签到" + signLength + "天，点击可补签1次");
            btnSign.setEnabled(true);
        } else {
            btnSign.setText("您已成功签到" + signLength + "天，明天再来吧");
            btnSign.setEnabled(false);
        }

        //tasks
        llTask.removeAllViews();
        // A null list leaves the task area empty.
        if (taskBeen != null) {
            for (TaskBean taskBean : taskBeen) {
                IntegralTaskHolder taskHolder = new IntegralTaskHolder(context).setTask(taskBean)
                        .setListener(taskListener);
                llTask.addView(taskHolder.getRootView());
            }
        }
        prlRefresh.finishRefresh();
    }

    public void finishRefresh() {
        prlRefresh.finishRefresh();
    }

    /**
     * Both the message and the button come from string resources. onSure opens the task list
     * without checking isSure.
     */
    public void showDayTaskFinishDialog() {
        new SureDialog(context).setContent(R.string.toast_day_task_finish, R.string.ok,
                new SureDialog.OnSureListener() {
                    @Override
                    public void onSure(boolean isSure) {
                        startActivity(new Intent(context, IntegralTaskListActivity.class));
                    }
                }).show();
    }

    /**
     * Shows the error view and makes its retry action reload through refreshClickListener.
     */
    public void setupRefresh() {
        showErrorView(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true turns on event bus delivery, which the onEvent subscriber below relies
        // on.
        return true;
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(StringWrapper stringObject) {
        // Only the integral_point_change message reloads the page; any other string is ignored.
        if (stringObject.getValue().equals("integral_point_change")) {
            // 刷新页面
            ((IntegralPresenter) presenter).load(false, false);
        }
    }


    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    public Presenter createPresenter() {
        // Every cast to IntegralPresenter in this class relies on this method returning one.
        return buildPresenter();
    }

    public IntegralPresenter buildPresenter() {
        return new IntegralPresenter(this);
    }
}
