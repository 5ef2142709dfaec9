/*
 * Shows a title, a tip text and a button that opens IdentityCompanyActivity. showAuthRequired
 * fills the texts from string resources and makes the button visible, so the views must be bound
 * first. The click handler uses the context given to the constructor.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;

import unnamed.BaseViewHolder;

public class RealAuthenticationHolder extends BaseViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_authentication)
    Button btnAuthentication;

    public RealAuthenticationHolder(Context context) {
        super(context);
    }

    @OnClick({R.id.btn_authentication})
    public void onClick(View view) {
        context.startActivity(new Intent(context, IdentityCompanyActivity.class));
    }

    public void showAuthRequired() {
        tvTitle.setText(R.string.position_release_need_real_authentication);
        tvTips.setText(R.string.position_release_need_real_authentication_tips);
        // Only this method sets the button to VISIBLE. Until it is called, the button's visibility
        // comes from the layout.
        btnAuthentication.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_real_authentication_result;
    }
}
