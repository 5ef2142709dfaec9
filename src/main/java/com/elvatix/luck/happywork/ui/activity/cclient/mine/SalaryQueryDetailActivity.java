/*
 * Shows one payroll result: header fields, totals, an optional supplier row, and a list of detail
 * rows parsed from a JSON string. onCreate shows loading and asks the presenter to load.
 * showPayroll clears the indicators and fills every view, showRefresh offers a retry that repeats
 * the load, and the close view only hides the title bar. Each detail row is a PayrollItemHolder
 * whose root view is added to llContent.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.bean.PayrollInfoBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.BaseViewHolder;
import unnamed.DateUtils;
import unnamed.SalaryQueryDetailPresenter;
import unnamed.SalaryQueryDetailView;

/**
 * 工资条结果
 */
public class SalaryQueryDetailActivity extends BaseActivity implements SalaryQueryDetailView {
	@BindView(R.id.ll_salary) LinearLayout llSalary;
	@BindView(R.id.tv_date) TextView tvDate;
	@BindView(R.id.rl_title) RelativeLayout rlTitle;
	@BindView(R.id.ll_content) LinearLayout llContent;
	@BindView(R.id.tv_work_name) TextView tvWorkName;
	@BindView(R.id.tv_company_name) TextView tvCompanyName;
	@BindView(R.id.tv_send_from) TextView tvSendFrom;
	@BindView(R.id.ll_send_from) LinearLayout llSendFrom;
	@BindView(R.id.tv_employee_id) TextView tvEmployeeId;
	@BindView(R.id.tv_need_pay) TextView tvNeedPay;
	@BindView(R.id.tv_deductions_total) TextView tvDeductionsTotal;
	@BindView(R.id.tv_real_wages) TextView tvRealWages;
	@BindView(R.id.v_close) View vClose;
	@BindView(R.id.v_send_from) View vSendFrom;

	@Override
	public int getLayoutId() {
		return R.layout.activity_salary_query_result;
	}

	@Override
	public SalaryQueryDetailPresenter createPresenter() {
		return new SalaryQueryDetailPresenter(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(R.string.mine_salary_query);

		// Loading stays visible until showPayroll runs.
		setLoadingVisible(true);
		((SalaryQueryDetailPresenter) presenter).onCreate();
	}

	// 显示数据
	public void showPayroll(PayrollBean payroll) {
		// The indicators are cleared before the null check, so a null payroll hides them but
		// leaves the previous contents in place.
		setProgressVisible(false);
		setLoadingVisible(false);

		if (payroll != null) {
			// The payroll date is parsed as year-month and redisplayed with the Chinese year and
			// month characters; an empty date becomes "".
			if (!TextUtils.isEmpty(payroll.getPayrollDate()))
				tvDate.setText(DateUtils.reformatDate(payroll.getPayrollDate(), "yyyy-MM", "yyyy年 MM月"));
			else
				tvDate.setText("");

			if (!TextUtils.isEmpty(payroll.getCompanyName()))
				tvCompanyName.setText(payroll.getCompanyName());
			else
				tvCompanyName.setText("");

			if (!TextUtils.isEmpty(payroll.getName()))
				tvWorkName.setText(payroll.getName());
			else
				tvWorkName.setText("");

			// The supplier row and its divider are shown or hidden together, so an empty supplier
			// leaves no blank row or stray divider.
			if (!TextUtils.isEmpty(payroll.getSupplier())) {
				llSendFrom.setVisibility(View.VISIBLE);
				vSendFrom.setVisibility(View.VISIBLE);

				tvSendFrom.setText(payroll.getSupplier());
			} else {
				llSendFrom.setVisibility(View.GONE);
				vSendFrom.setVisibility(View.GONE);

				tvSendFrom.setText("");
			}

			if (!TextUtils.isEmpty(payroll.getWorkNumber()))
				tvEmployeeId.setText(payroll.getWorkNumber());
			else
				tvEmployeeId.setText("");

			if (!TextUtils.isEmpty(payroll.getGrossPayment()))
				tvNeedPay.setText(payroll.getGrossPayment());
			else
				tvNeedPay.setText("");

			if (!TextUtils.isEmpty(payroll.getTotalChargeback()))
				tvDeductionsTotal.setText(payroll.getTotalChargeback());
			else
				tvDeductionsTotal.setText("");

			if (!TextUtils.isEmpty(payroll.getNetPayment()))
				tvRealWages.setText(payroll.getNetPayment());
			else
				tvRealWages.setText("");

			// The detail rows are cleared before checking payrollDetail, so an empty detail also
			// removes the rows from an earlier call.
			llContent.removeAllViews(); // 先清空

			// payrollDetail holds a JSON array that Gson decodes into PayrollInfoBean objects. The
			// TypeToken subclass keeps the List element type, which erasure would otherwise drop.
			if (!TextUtils.isEmpty(payroll.getPayrollDetail())) {
				List<PayrollInfoBean> payrollInfos = new Gson().fromJson(payroll.getPayrollDetail(), new TypeToken<List<PayrollInfoBean>>() {
				}.getType());
				// fromJson can return null, for example for a JSON null literal, and in that case
				// no rows are added.
				if (payrollInfos != null) {
					for (PayrollInfoBean info : payrollInfos) {
						// One holder is built for each entry, and rows are appended in array
						// order.
						PayrollItemHolder holder = new PayrollItemHolder(context, info);
						llContent.addView(holder.getRootView());
					}
				}
			}
		}
	}

	View.OnClickListener retryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Retry shows loading again and repeats the presenter call from onCreate.
			setLoadingVisible(true); // 刷新
			((SalaryQueryDetailPresenter) presenter).onCreate();
		}
	};

	/**
	 * Shows the progress state and attaches the retry listener, so the user can reload after a
	 * failed request.
	 */
	public void showRefresh() {
		setProgressVisible(true);
		setOnRefreshClickListener(retryClickListener);
	}

	/**
	 * Closing only hides the title bar and reloads nothing; there is no path here that shows it
	 * again.
	 */
	@OnClick(R.id.v_close) public void onClick(View v) {
		rlTitle.setVisibility(View.GONE);
	}

	/**
	 * The holder is an inner class, so each instance keeps a reference to the activity. Its fields
	 * are read directly after super(context), so they must already be bound by that point.
	 */
	class PayrollItemHolder extends BaseViewHolder {
		@BindView(R.id.tv_title) TextView tvTitle;
		@BindView(R.id.tv_content) TextView tvContent;

		public PayrollItemHolder(Context context, PayrollInfoBean info) {
			super(context);

			// A null info leaves the row showing whatever text its layout defines.
			if (info != null) {
				// A full-width colon is added after the label, so an info0 of "Base" is shown as
				// "Base：", with info1 beside it.
				tvTitle.setText(info.getInfo0() + "：");
				tvContent.setText(info.getInfo1());
			}
		}

		@Override
		public int getLayoutId() {
			return R.layout.view_payroll_info;
		}
	}
}
