/*
 * Shows one completed exchange. onCreate turns on the loading state and asks
 * ExchangeGiftsDetailPresenter to loadData. showExchangeDetail fills the gift name, join time,
 * cost, status label, contact phone and description images from the three beans it receives. The
 * gift and record beans must both be non-null for anything to change, while the campaign bean is
 * optional and only drives the status label and the refund note. After onRetryLoad, a refresh
 * click repeats loadData.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CompaignsRewardBean;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ExchangeGiftsDetailPresenter;
import unnamed.ExchangeGiftsDetailView;
import unnamed.ImageLoader2;
import unnamed.Presenter;

/**
 * 标题：礼品兑换详情
 */

public class ExchangeGiftsDetailActivity extends BaseActivity implements ExchangeGiftsDetailView {

    /**
     * Views injected by ExchangeGiftsDetailActivity$$ViewBinder; they are valid only between bind
     * and unbind.
     */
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
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_gifts_detail;
    }

    /**
     * Builds a new ExchangeGiftsDetailPresenter on each call; the casts of presenter below assume
     * this type.
     */
    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public ExchangeGiftsDetailPresenter buildPresenter() {
        return new ExchangeGiftsDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_exchange_gifts);
        // Loading stays visible until showExchangeDetail receives both required beans.
        setLoadingVisible(true);
        ((ExchangeGiftsDetailPresenter) presenter).loadDetail();
    }

    public void showExchangeDetail(ExchangeBean exchangeBean, ExchangeRecordBean recordBean, CompaignsRewardBean compaignsRewardBean) {
        // If either bean is null, the screen is left unchanged, including the loading state.
        if (exchangeBean != null && recordBean != null) {
            setLoadingVisible(false);
            setProgressVisible(false);
            tvTitle.setText(TextUtils.isEmpty(exchangeBean.getRewardName()) ? "" : exchangeBean.getRewardName());
            // The join time is shown as the raw string from the record, with no date formatting.
            tvExchangeDate.setText(TextUtils.isEmpty(recordBean.getJoinTime()) ? "" : recordBean.getJoinTime());
            // The cost text joins the non-empty parts: points "50" and money "10" give "50积分+10元".
            // Here it stays plain text, without the size spans used on the offer screen.
            String info = "";
            if (!TextUtils.isEmpty(exchangeBean.getPoints())) {
                info = exchangeBean.getPoints() + "积分";
            }
            if (!TextUtils.isEmpty(exchangeBean.getMoney())) {
                if (TextUtils.isEmpty(info)) {
                    info = exchangeBean.getMoney() + "元";
                } else {
                    info += "+" + exchangeBean.getMoney() + "元";
                }
            }
            if (compaignsRewardBean != null) {
                // Status codes 0 and 5 use gray text and codes 1 to 4 use orange. Any other code
                // leaves tvState as it was, so its text and visibility come from the layout or an
                // earlier call.
                switch (compaignsRewardBean.getMemberCampaignsStatus()) {
                    case 0:
                        tvState.setText(R.string.mine_exchange_state_gifts_cancel);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvState.setText(R.string.mine_exchange_state_gifts_going);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvState.setText(R.string.mine_exchange_state_gifts_wait_send);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        tvState.setText(R.string.mine_exchange_state_gifts_wait_have);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        tvState.setText(R.string.mine_exchange_state_gifts_wait_get);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_orange_d));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        tvState.setText(R.string.mine_exchange_state_gifts_is_have);
                        tvState.setTextColor(context.getResources().getColorStateList(R.color.text_gray_99));
                        tvState.setVisibility(View.VISIBLE);
                        break;
                }
                // The refund note is appended after the cost is built, so money "10" with refund
                // type 1 reads "10元 (退还成功)"; without a campaign bean no suffix is added.
                if (compaignsRewardBean.getInvalidBackType() == 1) {
                    info += " (退还成功)";
                }
            }
            // Clearing first keeps a reload from duplicating images; each URL gets a full-width,
            // content-height image, with R.mipmap.white_bg passed as the placeholder.
            llContent.removeAllViews();
            if (exchangeBean.getRewardDesciptionList() != null && !exchangeBean.getRewardDesciptionList().isEmpty()) {
                for (String url : exchangeBean.getRewardDesciptionList()) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    llContent.addView(imageView);
                    ImageLoader2.getInstance().load(url, R.mipmap.white_bg, imageView);
                }
            }

            // The cost is written last, so it includes the refund suffix added in the status
            // block.
            tvExchangeConsumption.setText(info);
            tvExchangePhone.setText(TextUtils.isEmpty(recordBean.getContactPhone()) ? "" : recordBean.getContactPhone());
        }

    }

    /**
     * Shows the progress state and hands refreshClickListener to the base activity's refresh
     * click.
     */
    public void onRetryLoad() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    /**
     * Turns loading back on before reloading, so showExchangeDetail can hide it again.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ExchangeGiftsDetailPresenter) presenter).refresh();
        }
    };

}
