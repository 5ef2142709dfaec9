/*
 * Shows the result screen after a withdrawal under the same title as the withdrawal screen, with
 * its presenter built in createPresenter. Its only behaviour is closing the screen when the back
 * button is tapped.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.ApiMarkerInterfaceF;
import unnamed.Presenter;
import unnamed.WithdrawalResultPresenter;

/**
 * <p>描述：提现结果</p>
 */
public class WithdrawalResultActivity extends BaseActivity implements ApiMarkerInterfaceF {
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_back)
    Button btnBack;

    @Override
    public Presenter createPresenter() {
        return createWithdrawalResultPresenter();
    }

    public WithdrawalResultPresenter createWithdrawalResultPresenter() {
        return new WithdrawalResultPresenter(this); //提现结果
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the withdrawal title string for the result screen.
        setTitle(R.string.mine_withdrawal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_result;
    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        // The back button is the only view bound to this method, so the view is not checked.
        finish();
    }
}
