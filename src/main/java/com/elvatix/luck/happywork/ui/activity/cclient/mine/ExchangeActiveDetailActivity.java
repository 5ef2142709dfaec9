/*
 * Shows a past exchange record alongside its activity. onCreate shows the loading state and asks
 * the presenter to loadDetail. showDetail fills the title, join time, cost, state, contact phone,
 * activity time, address and detail images. setupRefresh switches to a progress state whose
 * refresh click shows loading again and calls the presenter's refresh. Presenter calls cast the
 * inherited presenter field, which createPresenter sets to an ExchangeActiveDetailPresenter
 * through buildPresenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.DateUtils;
import unnamed.ExchangeActiveDetailPresenter;
import unnamed.ExchangeActiveDetailView;
import unnamed.ImageLoader2;
import unnamed.Presenter;

public class ExchangeActiveDetailActivity extends BaseActivity implements ExchangeActiveDetailView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_exchange_date)
    TextView tvExchangeDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_exchange_consumption)
    TextView tvExchangeConsumption;
    @BindView(R.id.tv_exchange_phone)
    TextView tvExchangePhone;
    @BindView(R.id.tv_active_date)
    TextView tvActiveDate;
    @BindView(R.id.tv_active_address)
    TextView tvActiveAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_exchange_active);
        setLoadingVisible(true);
        ((ExchangeActiveDetailPresenter) presenter).loadDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_active_detail;
    }

    /**
     * Runs only when both active and record are non-null; otherwise loading stays visible. Missing
     * text fields become empty strings. The address is the region with hyphens removed followed by
     * the activity address.
     */
    public void showDetail(ExchangeBean active, ExchangeRecordBean record) {
        if (active != null && record != null) {
            setLoadingVisible(false);
            setProgressVisible(false);
            // 标题
            tvTitle.setText(TextUtils.isEmpty(active.getActivityName()) ? "" : active.getActivityName());
            // 兑换时间
            tvExchangeDate.setText(TextUtils.isEmpty(record.getJoinTime()) ? "" : record.getJoinTime());
            // 兑换消耗
            String pointText = "";
            // The cost joins the points and money parts with "+" when both exist, so points "100"
            // and money "5" give "100积分+5元". Unlike the apply screen, no size spans are set here.
            if (!TextUtils.isEmpty(active.getPoints()))
                pointText = active.getPoints() + "积分";
            if (!TextUtils.isEmpty(active.getMoney()))
                if (TextUtils.isEmpty(pointText))
                    pointText = active.getMoney() + "元";
                else
                    pointText += ("+" + active.getMoney() + "元");
            // 兑换状态
            if (active.getActivityStatus() == 2) {
                // Status 2 shows the down label. Any status other than 2 or 3 leaves tvState
                // unchanged.
                tvState.setText(R.string.mine_exchange_state_active_down);
                tvState.setVisibility(View.VISIBLE);
            } else if (active.getActivityStatus() == 3) {
                // Status 3 appends the refund note to the cost text before it is set below, so
                // "100积分" becomes "100积分 (退还成功)".
                pointText += " (退还成功)";
                tvState.setText(R.string.mine_exchange_state_active_cancel);
                tvState.setVisibility(View.VISIBLE);
            }
            // Set only after the status branch, because status 3 can still change pointText.
            tvExchangeConsumption.setText(pointText);
            // 兑换所填手机号
            tvExchangePhone.setText(TextUtils.isEmpty(record.getContactPhone()) ? "" : record.getContactPhone());
            // 活动时间
            String activeDate = "";
            // Both times give "start - end", a single time is shown alone, and none gives empty
            // text.
            if (!TextUtils.isEmpty(active.getActivityStartTime()))
                activeDate = DateUtils.formatTime(active.getActivityStartTime());
            if (!TextUtils.isEmpty(active.getActivityEndTime()))
                if (TextUtils.isEmpty(activeDate))
                    activeDate = DateUtils.formatTime(active.getActivityEndTime());
                else
                    activeDate += " - " + DateUtils.formatTime(active.getActivityEndTime());
            tvActiveDate.setText(activeDate);
            // 活动地址
            tvActiveAddress.setText((TextUtils.isEmpty(active.getActivityProvinceCityCountry()) ? "" :
                    active.getActivityProvinceCityCountry().replace("-", ""))
                    + (TextUtils.isEmpty(active.getActivityAddress()) ? "" : active.getActivityAddress()));
            // 详情
            llContent.removeAllViews();
            // removeAllViews just above stops a refresh from duplicating images. Each URL gets a
            // full-width ImageView that shows the white placeholder while loading.
            if (active.getActivityDescriptionList() != null && !active.getActivityDescriptionList().isEmpty())
                for (String url : active.getActivityDescriptionList()) {
                    ImageView ivImage = new ImageView(context);
                    ivImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    llContent.addView(ivImage);
                    ImageLoader2.getInstance().load(url, R.mipmap.white_bg, ivImage);
                }
        }
    }

    /**
     * Shows the progress state and installs refreshListener as its retry action.
     */
    public void setupRefresh() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshListener);
    }

    /**
     * Shows loading again before refresh, so the screen stays covered until showDetail runs.
     */
    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ExchangeActiveDetailPresenter) presenter).refresh();
        }
    };

    /**
     * Passes this activity as the presenter's view so its results reach showDetail and
     * setupRefresh.
     */
    public ExchangeActiveDetailPresenter buildPresenter() {
        return new ExchangeActiveDetailPresenter(this);
    }
}
