/*
 * Shows the member's real name and id card number, followed by one row per payroll entry. onCreate
 * asks the presenter to load. showMember fills the identity fields, and showPayrolls either
 * switches to the empty state or rebuilds the list from SalaryQueryViewHolder rows.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.SalaryQueryViewHolder;

import java.util.List;

import unnamed.SalaryQueryPresenter;
import unnamed.SalaryQueryView;

/**
 * 工资条查询
 */
public class SalaryQueryActivity extends BaseActivity implements SalaryQueryView {
	@BindView(R.id.tv_name) TextView tvName;
	@BindView(R.id.tv_id) TextView tvId;
	@BindView(R.id.tv_null) TextView tvNull;
	@BindView(R.id.ll_content) LinearLayout llContent;
	@BindView(R.id.tv_tips) TextView tvTips;

	@Override
	public SalaryQueryPresenter createPresenter() {
		return new SalaryQueryPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_salary_query;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.mine_salary_query);

		((SalaryQueryPresenter) presenter).onCreate();
	}

	// 显示数据
	public void showPayrolls(List<PayrollBean> payrolls) {
		// A null list and an empty list are treated the same way: the empty state is shown.
		if (payrolls == null || payrolls.isEmpty()) {
			// 隐藏掉列表，显示空
			llContent.setVisibility(View.GONE);
			// The tips text is hidden together with the list, so only the empty message stays
			// visible.
			tvTips.setVisibility(View.GONE);
			tvNull.setVisibility(View.VISIBLE);
		} else {
			// Clearing first means a repeated call replaces the rows instead of adding duplicates.
			llContent.removeAllViews(); // 清空现有视图

			for (PayrollBean payroll : payrolls) {
				// Each entry gets its own holder, and its root view is added in list order.
				SalaryQueryViewHolder holder = new SalaryQueryViewHolder(this).bindPayroll(payroll);
				View contentView = holder.getRootView();
				llContent.addView(contentView);
			}
		}
	}

	public void showMember(MemberBean member) {
		// A null member blanks both fields instead of keeping earlier values.
		if (member != null) {
			tvName.setText(member.getRealName());
			tvId.setText(member.getIdCardNumber());
		} else {
			tvName.setText("");
			tvId.setText("");
		}
	}
}
