/*
 * Account and security screen: shows the current user's phone number masked, opens the
 * phone-change screen, and shows a confirmation dialog whose listener can call the presenter's
 * logout. openPage is called on the presenter on create and again whenever a user_change event
 * arrives. showPhone fills the phone label from UserManager's current user. Row clicks arrive in
 * OnClick, keyed by view id.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.AccountSafePresenter;
import unnamed.AccountSafeView;
import unnamed.Presenter;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UserManager;

/**
 * <p>账号与安全</p>
 */

public class AccountSafeActivity extends BaseActivity implements AccountSafeView {
    @BindView(R.id.tv_setting_phone)
    TextView tvSettingPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_cancellation_account)
    LinearLayout llCancellationAccount;

    /**
     * The presenter field is cast to AccountSafePresenter throughout this class, so this method
     * must return that type.
     */
    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.mine_account_safe);
        ((AccountSafePresenter) presenter).openPage();
    }

    public AccountSafePresenter newPresenter() {
        return new AccountSafePresenter(this);
    }

    @OnClick({R.id.ll_phone, R.id.ll_cancellation_account})
    public void OnClick(View v) {
        switch (v.getId()){
            case R.id.ll_phone:
                //修改手机号
                startActivity(new Intent(context, EditPhoneNumActivity.class));
                break;
            case R.id.ll_cancellation_account:
                //注销账号
                new SureDialog(context)
                        .setContent(R.string.dialog_cancellation_account_tips,R.string.sure_cancellation,R.string.cancel, new SureDialog.OnSureListener(){
                            @Override
                            public void onSure(boolean sure) {
                                if (!sure){
                                    ((AccountSafePresenter) presenter).logout();
                                }
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Reads the phone from UserManager's current user. A number longer than 7 characters keeps its
     * first three characters and everything from index 7 on, so 12345678901 becomes 123 **** 8901.
     * The length test keeps substring(7) in range. Shorter numbers are shown unmasked, and an
     * empty or null phone clears the label.
     */
    public void showPhone(String phone) {
        if (!TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone())) {
            if (UserManager.getInstance().getUser().getPhone().length() > 7) {
                tvSettingPhone.setText(UserManager.getInstance().getUser().getPhone().substring(0, 3) + " **** " + UserManager.getInstance().getUser().getPhone().substring(7));
            } else {
                tvSettingPhone.setText(UserManager.getInstance().getUser().getPhone());
            }
        } else {
            tvSettingPhone.setText("");
        }
    }

    /**
     * StringWrapper events posted on EventBus arrive here. Only the value user_change is handled:
     * it reloads the page so the masked phone follows the changed user.
     */
    @Subscribe
    public void onEvent(StringWrapper event) {
        switch (event.getValue()) {
            case "user_change":
                ((AccountSafePresenter) presenter).openPage();
                break;
        }
    }
}
