/*
 * Runs the wallet screen. onCreate sets the title, registers a detail action that opens
 * WalletDetailActivity, and hands startup to the WalletPresenter built in createPresenter.
 * setBalance writes the balance text as given. The withdrawal button only shows a message dialog,
 * and the authentication status stored for the current user decides which message.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.UserManager;
import unnamed.WalletPresenter;
import unnamed.WalletView;

/**
 * FileName: WalletActivity
 * Profile: 钱包界面
 */
public class WalletActivity extends BaseActivity implements WalletView {

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.btn_withdrawal)
    Button btnWithdrawal;

    /**
     * Created on first use and reused by the status 1 branch and the fallback branch. setContent
     * is called on every click, so the reused dialog always shows the current message.
     */
    SureDialog withdrawalDialog;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public WalletPresenter buildPresenter() {
        return new WalletPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.mine_wallet);
        // The position passed to detailListener is ignored; any selection opens the detail screen.
        setViewListener(detailListener, R.string.detail);

        ((WalletPresenter) presenter).onCreate();
    }

    PositionCallback detailListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            //资金明细
            startActivity(new Intent(context, WalletDetailActivity.class));
        }
    };

    @OnClick(R.id.btn_withdrawal)
    public void onClick(View view) {
        // Statuses are compared as strings with the literal first, so a null status does not throw
        // and simply falls through to the last branch. Status 3 builds a new dialog on each click
        // instead of reusing withdrawalDialog.
        if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
            new SureDialog(context).setContent(R.string.withdrawal_tips, R.string.i_know, null).show();

        } else if ("1".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
            // Lazy creation means the first click of either the status 1 branch or the fallback
            // branch builds the dialog, and the other branch reuses it.
            if (withdrawalDialog == null)
                withdrawalDialog = new SureDialog(context);
            withdrawalDialog.setContent(R.string.authentication_wait, R.string.ok, null);
            withdrawalDialog.show();

        } else {
            if (withdrawalDialog == null)
                withdrawalDialog = new SureDialog(context);
            // Any status other than 3 or 1, including null, ends up here.
            withdrawalDialog.setContent(R.string.authentication_none, R.string.ok, null);
            withdrawalDialog.show();

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    //设置余额
    public void setBalance(String s) {
        // The text is shown exactly as received; any formatting of the amount is left to the
        // caller.
        tvBalance.setText(s);
    }
}
