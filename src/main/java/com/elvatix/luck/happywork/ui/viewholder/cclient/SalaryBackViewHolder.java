/*
 * Shows a record's agency fee and onboarding company and, when tapped, opens
 * SalaryBackSureDetailActivity with that record's id. bindData keeps the bean so onClick can read
 * it later.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryBackSureDetailActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.BaseViewHolder;

/**
 * 工资返还
 */
public class SalaryBackViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    BackSureBean data;

    public SalaryBackViewHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_salary_back;
    }

    @OnClick(R.id.cl_content)
    public void onClick(View view) {
        // Before bindData receives a non-null bean, data is null and a tap does nothing.
        if (data != null) {
            Intent intent = new Intent(context, SalaryBackSureDetailActivity.class);
            // context is cast to BaseActivity on the next line, so this holder must be created
            // with a BaseActivity context or a tap throws ClassCastException.
            intent.putExtra("id", data.getId());
            ((BaseActivity) context).startActivity(intent);
        }
    }

    public void bindData(BackSureBean data) {
        // A null bean is ignored, leaving the earlier bean and texts in place; tvDetail is not
        // written here.
        if (data != null) {
            this.data = data;

            tvMoney.setText(data.getAgencyFee());

            tvCompanyName.setText(data.getOnboardingCompany());
        }
    }
}
