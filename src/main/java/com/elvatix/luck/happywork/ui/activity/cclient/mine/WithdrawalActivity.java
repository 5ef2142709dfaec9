/*
 * Lets the user enter a withdrawal amount and go on to the result screen. Text changes in the
 * amount field turn the label grey when the field is empty and black otherwise, and cap the amount
 * at 1000. Clicks hide the keyboard, clear the amount, or open WithdrawalResultActivity and close
 * this screen.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ApiMarkerInterfaceD;
import unnamed.KeyboardUtils;
import unnamed.Presenter;
import unnamed.WithdrawalPresenter;

/**
 * <p>描述：提现</p>
 */
public class WithdrawalActivity extends BaseActivity implements ApiMarkerInterfaceD {
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.v_clear_money)
    View vClearMoney;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    public Presenter createPresenter() {
        return createWithdrawalPresenter();
    }

    public WithdrawalPresenter createWithdrawalPresenter() {
        return new WithdrawalPresenter(this); //提现
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_withdrawal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @OnClick({R.id.ll_money, R.id.v_clear_money, R.id.btn_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_money:
                // A tap on the amount row closes the soft keyboard opened for the amount field.
                KeyboardUtils.hideKeyboard(this, etMoney);
                break;
            case R.id.v_clear_money:
                // Clearing fires onTextChanged with empty text, which turns the label grey.
                etMoney.setText("");
                break;
            case R.id.btn_sure:
                startActivity(new Intent(context, WithdrawalResultActivity.class));
                // finish removes this screen from the back stack, so leaving the result screen
                // goes back past it.
                finish();
                break;
            default:
                break;
        }
    }

    @OnTextChanged(R.id.et_money)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s.toString())) {
            tvMoney.setTextColor(getResources().getColorStateList(R.color.text_gray_99));
        } else {
            tvMoney.setTextColor(getResources().getColorStateList(R.color.text_black));
            // Example: typing 1500 replaces the text with 1000 and puts the cursor after its
            // fourth character; setText re-enters this method, and since 1000 is not above the cap
            // it stops there.
            if (Integer.parseInt(s.toString()) > 1000) {
                etMoney.setText("1000");
                etMoney.setSelection(4);
            }
        }
    }
}
