/*
 * Shows one payroll entry as a card. bindPayroll stores the PayrollBean, fills in the net pay,
 * company name and date-with-supplier text, and returns this so calls can be chained. A tap on the
 * card opens SalaryQueryDetailActivity for the stored payroll's id, and taps that come before any
 * bind do nothing.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryQueryDetailActivity;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.BaseViewHolder;

public class SalaryQueryViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    /**
     * Set by bindPayroll and read by onClick; it stays null until the first bind.
     */
    PayrollBean payroll;

    public SalaryQueryViewHolder(Context context) {
        super(context);
    }

    public SalaryQueryViewHolder bindPayroll(PayrollBean payroll) {
        this.payroll = payroll;
        // The value is shown as text and never parsed as a number.
        String money = payroll.getNetPayment();
        // 小数部分为 0 或 00 时只显示整数部分
        if (!TextUtils.isEmpty(money) && money.split("\\.").length == 2
                && ("0".equals(money.split("\\.")[1]) || "00".equals(money.split("\\.")[1]))) {
            // "3500.00" splits into "3500" and "00", so it shows as ￥3500. "3500.50" keeps its
            // decimals, and "3500" has only one part, so it is left as it is.
            money = money.split("\\.")[0];
        }
        tvMoney.setText("￥" + money);
        tvCompanyName.setText(payroll.getCompanyName());
        // The supplier label follows a full-width space and is added only when the supplier is
        // non-empty.
        String time = payroll.getPayrollDate() + (TextUtils.isEmpty(payroll.getSupplier()) ? "" : "　发放：" + payroll.getSupplier());
        tvDate.setText(time);
        return this;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_salary_query;
    }

    @OnClick(R.id.cl_content)
    public void onClick(View view) {
        if (payroll != null) {
            Intent intent = new Intent(context, SalaryQueryDetailActivity.class);
            // The id goes under the "id" key. The context is cast to BaseActivity, so the holder
            // must be built with such an activity.
            intent.putExtra("id", payroll.getId());
            ((BaseActivity) context).startActivity(intent);
        }
    }
}
