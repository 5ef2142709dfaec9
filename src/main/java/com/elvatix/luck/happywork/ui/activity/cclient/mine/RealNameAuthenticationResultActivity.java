/*
 * Shows the outcome of a submitted real-name check. On create it asks a RealNameResultPresenter
 * for the status, and handleAuthStatus answers by showing the in-review block, showing the failed
 * block, or closing the screen. From the failed block the user can start the check again, while
 * the go button closes the screen.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.Presenter;
import unnamed.RealNameResultMvpView;
import unnamed.RealNameResultPresenter;

public class RealNameAuthenticationResultActivity extends BaseActivity implements RealNameResultMvpView {

    @BindView(R.id.ll_going)
    LinearLayout llGoing;
    @BindView(R.id.btn_replay)
    Button btnReplay;
    @BindView(R.id.ll_failed)
    LinearLayout llFailed;
    @BindView(R.id.btn_go)
    Button btnGo;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public RealNameResultPresenter buildPresenter(){
        return new RealNameResultPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_real_name_authentication);
        ((RealNameResultPresenter) presenter).loadResultStatus();
    }


    @OnClick({R.id.btn_go, R.id.btn_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                finish();
                break;
            // Replay opens a new check screen and carries an "url" extra of "me" over to it when
            // this screen received one. It then finishes itself so that back does not return here.
            case R.id.btn_replay:
                Intent intent = new Intent(context, RealNameAuthenticationActivity.class);
                if (getIntent().hasExtra("url") && getIntent().getStringExtra("url").equals("me")){
                    intent.putExtra("url","me");
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_authentication_result;
    }

    /**
     * Only "1" and "2" keep the screen open. Any other value finishes it, including null, because
     * the literal sits on the left of equals.
     */
    public void handleAuthStatus(String status) {
        if ("1".equals(status)){//审核中
            llGoing.setVisibility(View.VISIBLE);
            llFailed.setVisibility(View.GONE);
            // When opened with "url" set to "me", the go button shows the
            // mine_real_authentication_back_me_center text. Its action stays finish.
            if (getIntent().hasExtra("url") && getIntent().getStringExtra("url").equals("me")){
                btnGo.setText(R.string.mine_real_authentication_back_me_center);
            }
        } else if ("2".equals(status)) {//审核失败
            llFailed.setVisibility(View.VISIBLE);
            llGoing.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
