/*
 * Shows one gift offer. onCreate turns on the loading state and asks ExchangeGiftsPresenter to
 * loadData. showExchangeInfo, the view callback, then fills the title, price, limit, stock, date
 * window, button state and description images. After onRetryLoad is called, a refresh click
 * repeats loadData. Tapping the exchange button opens a reused PhoneInputDialog, and the confirmed
 * number goes to the presenter's exchange method. A RESULT_OK result for request code 0 closes the
 * screen.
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
import unnamed.ExchangeGiftsPresenter;
import unnamed.ExchangeGiftsView;
import unnamed.ImageLoader2;
import unnamed.Presenter;

/**
 * 标题：礼品兑换
 */

public class ExchangeGiftsActivity extends BaseActivity implements ExchangeGiftsView {

    /**
     * Views injected by the generated ExchangeGiftsActivity$$ViewBinder; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_exchange)
    Button btnExchange;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * The layout must contain every id bound above, since the binder looks each one up with
     * findRequiredView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_gifts;
    }

    /**
     * Returns a new ExchangeGiftsPresenter on each call; the casts of presenter in this class
     * assume the presenter is of this type.
     */
    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public ExchangeGiftsPresenter buildPresenter() {
        return new ExchangeGiftsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_exchange_gifts);
        // The loading state stays on until showExchangeInfo receives a non-null bean.
        setLoadingVisible(true);
        ((ExchangeGiftsPresenter) presenter).loadInfo();
    }

    /**
     * Every field is filled from exchangeBean; memberIntegralBean is not read here, and a null
     * exchangeBean leaves the screen untouched.
     */
    public void showExchangeInfo(ExchangeBean exchangeBean, MemberIntegralBean memberIntegralBean) {
        if (exchangeBean != null) {
            setLoadingVisible(false);
            setProgressVisible(false);
            tvTitle.setText(TextUtils.isEmpty(exchangeBean.getRewardName()) ? "" : exchangeBean.getRewardName());
            // The price text joins the non-empty parts: points "100" and money "9.9" give
            // "100积分+9.9元", money alone gives "9.9元", and both empty leave an empty string.
            String integral = "";
            if (!TextUtils.isEmpty(exchangeBean.getPoints())) {
                integral = exchangeBean.getPoints() + "积分";
            }
            if (!TextUtils.isEmpty(exchangeBean.getMoney())) {
                if (TextUtils.isEmpty(integral)) {
                    integral = exchangeBean.getMoney() + "元";
                } else {
                    integral = integral + "+" + exchangeBean.getMoney() + "元";
                }
            }
            // Each unit suffix is shrunk to 13 scaled pixels while the number keeps the view's own
            // size; for "100积分+9.9元" the spans cover indexes 3 to 5 and 9 to 10.
            SpannableString spannable = new SpannableString(integral);
            if (integral.contains("积分")) {
                int index = integral.indexOf("积分");
                spannable.setSpan(new AbsoluteSizeSpan(13, true), index, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (integral.contains("元")) {
                int index = integral.indexOf("元");
                spannable.setSpan(new AbsoluteSizeSpan(13, true), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //若存在两个单位，需要两次处理
            tvIntegral.setText(spannable);
            // An empty limit clears the rule text; otherwise a limit of "2" shows as 每人限领2份.
            tvRules.setText(TextUtils.isEmpty(exchangeBean.getExchangeNumber()) ? "" : "每人限领" + exchangeBean.getExchangeNumber() + "份");
            // Stock and claimed counts are shown exactly as the bean returns them, without
            // formatting.
            tvNum.setText("库存:" + exchangeBean.getGiftsInventory() + " 已领:" + exchangeBean.getExchangeRewardNum());
            // The button is enabled only when the bean allows exchange; otherwise it is disabled
            // and shows the finished label.
            if (exchangeBean.isCanExchangeGifts()) {
                btnExchange.setEnabled(true);
                btnExchange.setText(R.string.mine_exchange_now);
            } else {
                btnExchange.setEnabled(false);
                btnExchange.setText(R.string.mine_exchange_state_gifts_finish);
            }
            String date = "";
            // When both bounds begin with the two fixed prefixes checked here, the window is shown
            // as 不限. Otherwise each present bound is formatted by DateUtils and joined with " - ".
            // A single bound appears alone, and no bounds leave the label empty.
            if (!TextUtils.isEmpty(exchangeBean.getExchangeStartDate()) && !TextUtils.isEmpty(exchangeBean.getExchangeEndDate())
                    && exchangeBean.getExchangeStartDate().startsWith("1900-01-01") && exchangeBean.getExchangeEndDate().startsWith("2100-01-01")) {
                date = "不限";
            } else {
                if (!TextUtils.isEmpty(exchangeBean.getExchangeStartDate())) {
                    date = DateUtils.format(exchangeBean.getExchangeStartDate());
                }
                if (!TextUtils.isEmpty(exchangeBean.getExchangeEndDate())) {
                    if (TextUtils.isEmpty(date)) {
                        date = DateUtils.format(exchangeBean.getExchangeEndDate());
                    } else {
                        date += " - " + DateUtils.format(exchangeBean.getExchangeEndDate());
                    }
                }
            }
            tvDate.setText("兑换时间:" + date);

            // Clearing first keeps a repeated load from stacking the previous description images.
            llContent.removeAllViews();
            if (exchangeBean.getRewardDesciptionList() != null && !exchangeBean.getRewardDesciptionList().isEmpty()) {
                // Each URL gets a full-width image whose height follows its content; the view is
                // attached first, then the image is loaded with R.mipmap.white_bg passed as the
                // placeholder.
                for (String url : exchangeBean.getRewardDesciptionList()) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    llContent.addView(imageView);
                    ImageLoader2.getInstance().load(url, R.mipmap.white_bg, imageView);
                }
            }
        }
    }

    /**
     * Shows the progress state and registers refreshClickListener with the base activity, so a
     * later click can reload.
     */
    public void onRetryLoad() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    /**
     * Turns loading back on before reloading, so a successful showExchangeInfo hides it again.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ExchangeGiftsPresenter) presenter).refresh();
        }
    };

    //兑换手机号输入弹窗
    PhoneInputDialog phoneInputDialog;

    //弹出手机号输入弹窗
    @OnClick(R.id.btn_exchange)
    public void onClick(View view) {
        // The dialog is created on the first tap and then kept, so the sure listener is attached
        // once and later taps reopen the same dialog.
        if (phoneInputDialog == null) {
            phoneInputDialog = new PhoneInputDialog(context);
            phoneInputDialog.setOnClickSureListener(phoneSureListener);
        }
        phoneInputDialog.show();
    }

    /**
     * The confirmed number goes straight to the presenter's exchange call, with no checks in this
     * class.
     */
    PhoneInputDialog.OnSureListener phoneSureListener = new PhoneInputDialog.OnSureListener() {
        @Override
        public void onSure(String phone) {
            ((ExchangeGiftsPresenter) presenter).exchange(phone);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK closes this screen; any other result does nothing
        // beyond the base handling.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
