/*
 * Shows one back-confirmation record (company, onboarding date and fee) and lets the user either
 * confirm it or phone support, with each action behind a SureDialog. onCreate shows the loading
 * state and asks the presenter to load. showDetail fills the fields and clears the indicators, and
 * showRefresh shows the progress state with a retry listener that runs the same load again. The
 * presenter field is created through createPresenter and cast to SalaryBackSureDetailPresenter at
 * each use.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import unnamed.DateUtils;
import unnamed.PhoneUtils;
import unnamed.SalaryBackSureDetailPresenter;
import unnamed.SalaryBackSureView;

public class SalaryBackSureDetailActivity extends BaseActivity implements SalaryBackSureView
{
	@BindView(R.id.tv_company) TextView tvCompany;
	@BindView(R.id.tv_date)    TextView tvDate;
	@BindView(R.id.tv_money)   TextView tvMoney;
	@BindView(R.id.btn_yes)    Button   btnYes;
	@BindView(R.id.ll_phone)   LinearLayout llPhone;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.mine_salary_back_detail);

		// Loading is shown before the request starts; only showDetail turns it off again.
		setLoadingVisible(true);
		((SalaryBackSureDetailPresenter) presenter).onCreate();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_salary_back_sure_detail;
	}

	@Override
	public SalaryBackSureDetailPresenter createPresenter() {
		return new SalaryBackSureDetailPresenter(this);
	}

	/**
	 * One handler covers both clickable views. Each branch opens a confirmation dialog, and the
	 * real action runs only if the dialog reports isSure as true.
	 */
	@OnClick({R.id.ll_phone, R.id.btn_yes})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ll_phone:
				new SureDialog(context).setContent(R.string.mine_salary_back_no_tips, R.string.wait_a_moment,
						R.string.call_now, new SureDialog.OnSureListener() {
							@Override
							public void onSure(boolean isSure) {
								// If the user declines, nothing happens and the dialog simply
								// closes.
								if (isSure)
									PhoneUtils.callPhone(SalaryBackSureDetailActivity.this, "400-000-0000");
							}
						}).show();
				break;
			case R.id.btn_yes:
				new SureDialog(context).setContent(R.string.mine_salary_back_yes_tips, R.string.wait_a_moment,
						R.string.sure_now, new SureDialog.OnSureListener() {
							@Override
							public void onSure(boolean isSure) {
								// Confirmation is sent to the presenter only after the user agrees
								// in the dialog.
								if (isSure)
									((SalaryBackSureDetailPresenter) presenter).confirmBackSure();
							}
						}).show();
				break;
		}
	}

	// 显示数据
	public void showDetail(BackSureBean bean) {
		// Both indicators are cleared before the null check, so a null bean still hides loading
		// and progress but leaves the fields unchanged.
		setLoadingVisible(false);
		setProgressVisible(false);

		if (bean != null) {
			// A null or empty value is written as "", so text from an earlier call is never left
			// on screen.
			if (!TextUtils.isEmpty(bean.getOnboardingCompany()))
				tvCompany.setText(bean.getOnboardingCompany());
			else
				tvCompany.setText("");

			// Only a non-empty date goes through DateUtils.formatDate; an empty one skips
			// formatting.
			if (!TextUtils.isEmpty(bean.getOnboardingDate()))
				tvDate.setText(DateUtils.formatDate(bean.getOnboardingDate()));
			else
				tvDate.setText("");

			if (!TextUtils.isEmpty(bean.getAgencyFee()))
				tvMoney.setText(bean.getAgencyFee());
			else
				tvMoney.setText("");
		}
	}

	/**
	 * The retry path repeats what onCreate does: it shows loading and calls the presenter's
	 * onCreate again.
	 */
	View.OnClickListener retryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			setLoadingVisible(true); // 刷新
			((SalaryBackSureDetailPresenter) presenter).onCreate();
		}
	};

	/**
	 * Shows the progress state and attaches the retry listener, so tapping refresh loads the data
	 * again.
	 */
	public void showRefresh() {
		setProgressVisible(true);
		setOnRefreshClickListener(retryClickListener);
	}
}
