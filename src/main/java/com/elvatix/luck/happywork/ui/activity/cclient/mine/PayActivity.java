/*
 * Lets the user pick a payment method (wallet, WeChat or Alipay) and pay. The presenter supplies
 * the balance and the price through showMoney, which disables the wallet row when the balance is
 * below the price. Tapping a row marks its selection view, and the pay button passes the chosen
 * method code to the presenter. WeChat results arrive as EventBus events and are handed back to
 * the presenter, and enablePayButton turns the button back on.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ClickGuard;
import unnamed.KeyValuePair;
import unnamed.PayPresenter2;
import unnamed.PayView;
import org.greenrobot.eventbus.Subscribe;

public class PayActivity extends BaseActivity implements PayView {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_have)
    TextView tvMoneyHave;
    @BindView(R.id.v_wallet)
    View vWallet;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.v_wechat)
    View vWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.v_alipay)
    View vAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.btn_pay)
    Button btnPay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public PayPresenter2 createPresenter() {
        return new PayPresenter2(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_pay);
        ((PayPresenter2) presenter).showPayInfo();
    }

    @OnClick({R.id.ll_wallet, R.id.ll_wechat, R.id.ll_alipay, R.id.btn_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet:
            case R.id.ll_wechat:
            case R.id.ll_alipay:
                // All three rows share one path; selectPayMethod leaves exactly one marker
                // selected.
                selectPayMethod(view.getId());
                break;
            case R.id.btn_pay:
                if (!ClickGuard.isRapidClick(view)) {
                    return;
                }
                // Payment is sent only when a method is marked. The button is disabled first, so
                // it stays off until enablePayButton runs.
                if (vWechat.isSelected() || vAlipay.isSelected() || vWallet.isSelected()) {
                    btnPay.setEnabled(false);
                    // 1 = WeChat, 2 = Alipay, 0 = wallet
                    ((PayPresenter2) presenter).payWithPoints(vWechat.isSelected() ? 1 : vAlipay.isSelected() ? 2 : 0);
                }
        }
    }

    /**
     * Set to false after the first selection, so only that first pick enables the pay button.
     * Later picks leave the button as it is.
     */
    boolean firstSelection = true;

    private void selectPayMethod(int id) {
        // Clears all markers first, so that exactly one ends up selected.
        vWallet.setSelected(false);
        vWechat.setSelected(false);
        vAlipay.setSelected(false);
        if (id == R.id.ll_wallet) {
            vWallet.setSelected(true);
        } else if (id == R.id.ll_wechat) {
            vWechat.setSelected(true);
        } else if (id == R.id.ll_alipay) {
            vAlipay.setSelected(true);
        }
        if (firstSelection) {
            btnPay.setEnabled(true);
        }
        firstSelection = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(KeyValuePair keyValuePair) {
        // Only the WeChat result key is handled, and other keys are ignored. The value is cast to
        // boolean, so this event must carry a Boolean.
        if ("wechat_pay_result".equals(keyValuePair.getKey())) {
            if ((boolean) keyValuePair.getValue()) {
                ((PayPresenter2) presenter).onPaySuccess();
            } else {
                ((PayPresenter2) presenter).onPayFailed();
            }
        }
    }

    @Override
    public void showMoney(String hasMoneyStr, String needMoneyStr) {
        tvMoney.setText(needMoneyStr);
        tvMoneyHave.setText("余额：¥" + hasMoneyStr);
        // Wallet availability changes only when both amounts are non-empty and parse. For example,
        // balance "5.00" and price "9.90" gives 5.0 < 9.9, which disables the wallet row. Text
        // that fails to parse leaves the row as it was.
        if (!TextUtils.isEmpty(hasMoneyStr) && !TextUtils.isEmpty(needMoneyStr)) {
            try {
                double hasMoney = Double.parseDouble(hasMoneyStr);
                double needMoney = Double.parseDouble(needMoneyStr);
                if (hasMoney < needMoney) {
                    llWallet.setEnabled(false);
                } else {
                    llWallet.setEnabled(true);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void enablePayButton() {
        btnPay.setEnabled(true);
    }
}
