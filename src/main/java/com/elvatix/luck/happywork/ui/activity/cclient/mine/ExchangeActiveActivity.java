/*
 * Shows one exchangeable activity and lets the user apply for it with a phone number. onCreate
 * shows the loading state and asks the presenter to loadInfo. showActive fills the views and hides
 * the loading and progress states. setupRefresh switches to a progress state whose refresh click
 * shows loading again and calls the presenter's refresh. The exchange button opens a phone dialog,
 * and its confirm passes the phone to the presenter's exchange. Every presenter call casts the
 * inherited presenter field, which createPresenter sets to an ExchangeActivePresenter through
 * buildPresenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.PhoneInputDialog;

import unnamed.DateUtils;
import unnamed.ExchangeActivePresenter;
import unnamed.ExchangeActiveView;
import unnamed.ImageLoader2;
import unnamed.Presenter;

public class ExchangeActiveActivity extends BaseActivity implements ExchangeActiveView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_remaining_places)
    TextView tvRemainingPlaces;
    @BindView(R.id.tv_registered_persons)
    TextView tvRegisteredPersons;
    @BindView(R.id.tv_exchange_date)
    TextView tvExchangeDate;
    @BindView(R.id.tv_active_date)
    TextView tvActiveDate;
    @BindView(R.id.tv_active_address)
    TextView tvActiveAddress;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Created on the first exchange click and reused afterwards, so the confirm listener is
     * attached only once.
     */
    PhoneInputDialog phoneDialog;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_exchange_active);
        // Loading is shown before loadInfo is requested and stays up until showActive runs with a
        // non-null activity.
        setLoadingVisible(true);
        ((ExchangeActivePresenter) presenter).loadInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_active;
    }

    /**
     * Nothing happens when active is null, so the loading state stays visible. Missing name or
     * address parts become empty text. The address is the region with every hyphen removed,
     * followed by the activity address, so region "A-B" with address "C" gives "ABC".
     */
    public void showActive(ExchangeBean active, MemberIntegralBean integral) {
        if (active != null) {
            setLoadingVisible(false);
            setProgressVisible(false);
            // 标题
            tvTitle.setText(TextUtils.isEmpty(active.getActivityName()) ? "" : active.getActivityName());
            // 积分
            String pointText = "";
            // The price joins the points and money parts with "+" when both are present, and falls
            // back to whichever one exists. With neither, the text is empty and no span is set.
            if (!TextUtils.isEmpty(active.getPoints()))
                pointText = active.getPoints() + "积分";
            if (!TextUtils.isEmpty(active.getMoney()))
                if (TextUtils.isEmpty(pointText))
                    pointText = active.getMoney() + "元";
                else
                    pointText += ("+" + active.getMoney() + "元");
            SpannableString integralSS = new SpannableString(pointText);
            // For points "100" and money "5", pointText is "100积分+5元". The points unit at index 3
            // to 5 and the first currency unit at index 7 to 8 get 13dp spans, while the numbers
            // keep the view's own size.
            if (pointText.contains("积分")) {
                int index = pointText.indexOf("积分");
                integralSS.setSpan(new AbsoluteSizeSpan(13, true), index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (pointText.contains("元")) {
                int index = pointText.indexOf("元");
                integralSS.setSpan(new AbsoluteSizeSpan(13, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvIntegral.setText(integralSS);
            // 剩余名额
            tvRemainingPlaces.setText(active.getActiveInventory());
            // 已报名人数
            tvRegisteredPersons.setText(active.getAttendActivityNum() + "人");
            // 是否可兑换
            if (active.isCanExchangeActive()) {
                // The button is enabled with the apply text only when isCanExchangeActive is true.
                // Otherwise it is disabled and shows the finished text, so onClick cannot open the
                // dialog.
                btnExchange.setEnabled(true);
                btnExchange.setText(R.string.mine_exchange_apply_now);
            } else {
                btnExchange.setEnabled(false);
                btnExchange.setText(R.string.mine_exchange_state_active_finish);
            }
            // 兑换时间
            String exchangeDate = "";
            // The fixed label is used only when both dates are present and start with the two
            // exact prefixes tested here. Otherwise the formatted start and end are shown as
            // "start - end", or whichever one exists alone, or empty text.
            if (TextUtils.isEmpty(active.getExchangeStartDate()) || TextUtils.isEmpty(active.getExchangeEndDate())
                    || !(active.getExchangeStartDate().startsWith("1900-01-01") && active.getExchangeEndDate().startsWith("2100-01-01")))
            {
                if (!TextUtils.isEmpty(active.getExchangeStartDate()))
                    exchangeDate = DateUtils.formatDate(active.getExchangeStartDate());
                if (!TextUtils.isEmpty(active.getExchangeEndDate()))
                    if (TextUtils.isEmpty(exchangeDate))
                        exchangeDate = DateUtils.formatDate(active.getExchangeEndDate());
                    else
                        exchangeDate += " - " + DateUtils.formatDate(active.getExchangeEndDate());
            } else {
                exchangeDate = "不限";
            }
            tvExchangeDate.setText(exchangeDate);
            // 活动时间
            String activeDate = "";
            // The activity time follows the same pattern with formatTime: both times give "start -
            // end", and a single time is shown by itself.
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
            // removeAllViews runs just above so a refresh does not stack images from an earlier
            // call. Each URL gets a full-width ImageView that shows the white placeholder until
            // ImageLoader2 loads it.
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
     * Called to show the progress state and install refreshListener as its retry action.
     */
    public void setupRefresh() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshListener);
    }

    /**
     * Puts the loading state back before asking the presenter to refresh, so the screen stays
     * covered until showActive runs again.
     */
    View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ExchangeActivePresenter) presenter).refresh();
        }
    };

    /**
     * Reached through the binder's debounced listener; it only shows the dialog, and the exchange
     * itself waits for the dialog's confirm.
     */
    @OnClick(R.id.btn_exchange)
    public void onClick(View v) {
        if (phoneDialog == null) {
            phoneDialog = new PhoneInputDialog(context);
            phoneDialog.setOnClickSureListener(sureListener);
        }
        phoneDialog.show();
    }

    /**
     * Field initializer, so it exists before any click can attach it to the dialog; it forwards
     * the entered phone unchanged to the presenter.
     */
    PhoneInputDialog.OnSureListener sureListener = new PhoneInputDialog.OnSureListener() {
        @Override
        public void onSure(String phone) {
            ((ExchangeActivePresenter) presenter).exchange(phone);
        }
    };

    /**
     * Closes this screen only when a result for request code 0 comes back as RESULT_OK; any other
     * result leaves it open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK)
            finish();
    }

    /**
     * Passes this activity as the presenter's view, which is how presenter results come back to
     * showActive and setupRefresh.
     */
    public ExchangeActivePresenter buildPresenter() {
        return new ExchangeActivePresenter(this);
    }
}
