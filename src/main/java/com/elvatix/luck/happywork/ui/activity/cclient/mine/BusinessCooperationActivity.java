/*
 * Business cooperation form with four inputs, a submit button and a hidden success panel. A tap on
 * submit only reveals the success panel; no field value is read in this class.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.BusinessCooperationPresenter;
import unnamed.BusinessCooperationView;
import unnamed.Presenter;

/**
 * <p>商务合作</p>
 */

public class BusinessCooperationActivity extends BaseActivity implements BusinessCooperationView {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_position)
    EditText etPosition;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_cooperation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_business_cooperation);
        // Gives the status area the gray_light color resource.
        showStatusView(R.color.gray_light);
    }

    public BusinessCooperationPresenter newPresenter() {
        return new BusinessCooperationPresenter(this);
    }

    @OnClick(R.id.btn_submit)
    protected void onClick(View v) {
        // Nothing hides the panel again, so repeat taps leave it visible.
        llSuccess.setVisibility(View.VISIBLE);
    }
}
