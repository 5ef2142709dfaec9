/*
 * Shows the outcome of a submitted business identity check and lets the user start the check
 * again. onCreate asks IdentityResultPresenter to loadStatus, and showResult then fills the tip
 * text and result title and sets the retry button's visibility. The retry button forwards to the
 * presenter's reAuthenticate.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.identity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.OrderView;
import unnamed.Presenter;
import unnamed.IdentityResultPresenter;

public class IdentityResultActivity extends BaseActivity implements OrderView {

    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_replay)
    TextView btnReplay;//重新认证


    @Override
    public Presenter createPresenter() {
        // Builds a new IdentityResultPresenter bound to this activity; onCreate and onClick cast
        // presenter back to that type.
        return buildPresenter();
    }

    public IdentityResultPresenter buildPresenter() {
        return new IdentityResultPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_result;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(R.color.white);
        ((IdentityResultPresenter) presenter).loadStatus();
    }

    @OnClick({R.id.btn_replay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_replay:
                ((IdentityResultPresenter) presenter).reAuthenticate();
                break;
        }
    }

    /**
     * The status is compared with string literals, so a null or any other value matches no branch
     * and leaves the screen as it is.
     */
    public void showResult(String status) {
        if ("1".equals(status)) {//审核中
            tvTips.setText("感谢您的耐心填写，认证信息已经成功提交，\n后台人员会在2至3个工作日内审核完毕。\n\n您的企业资料仅用于实名认证，不会用于其他渠道。");
            btnReplay.setVisibility(View.VISIBLE);
            tvResult.setText(R.string.identity_result_going);
            btnReplay.setVisibility(View.GONE);
        } else if ("2".equals(status)) {//失败
            tvTips.setText("您的实名认证未通过，可能存在以下原因：\n\n·营业执照信息与照片上的信息不符\n·证件照片模糊不清\n·证件照片并未完整将证件拍摄出来\n·营业执照注册号有误\n·其他原因");
            btnReplay.setVisibility(View.VISIBLE);
            tvResult.setText(R.string.identity_result_failed);
        }
    }
}
