/*
 * Runs a three-page form, held in a ViewFlipper, for publishing a full-time position. The pages
 * are: pick a position type; then title, description, salary, addresses and contact; then the
 * optional extras. Values live only in the views, and onClick reads them back as text for the
 * PositionFullReleasePresenter to validate page by page and, on the last page, submit. Selection
 * dialogs are built on first use and write their choice into the matching TextView through shared
 * listeners. showPositionDetail prefills the views from a stored PositionListBean that also seeds
 * each dialog's first selection. Back steps to the previous page before closing the screen.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.GridViewForScrollView;
import com.elvatix.luck.happywork.bean.BaseInformationBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionReleaseSelectAdapter;
import com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionTypeSelectAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.bclient.WorkAddressHolderView;
import com.elvatix.luck.happywork.ui.widget.dialog.AddressSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.AgeIntervalSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.BaseInformationSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.DateSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.NormalSelectDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDataUtils;
import unnamed.PositionFullReleasePresenter;
import unnamed.Presenter;
import unnamed.SalaryView;

public class PositionFullReleaseActivity extends BaseActivity implements SalaryView {

	@BindView(R.id.gv_type) GridViewForScrollView gvType;
	@BindView(R.id.btn_next) Button btnNext;
	@BindView(R.id.et_title) EditText etTitle;
	@BindView(R.id.et_desc) EditText etDesc;
	@BindView(R.id.et_num) EditText etNum;
	@BindView(R.id.tv_salary_interval) TextView tvSalaryInterval;
	@BindView(R.id.iv_salary_interval) ImageView ivSalaryInterval;
	@BindView(R.id.et_salary_structure) EditText etSalaryStructure;
	@BindView(R.id.tv_work_address) TextView tvWorkAddress;
	@BindView(R.id.ll_work_address) LinearLayout llWorkAddress;
	@BindView(R.id.tv_deadline) TextView tvDeadline;
	@BindView(R.id.iv_deadline) ImageView ivDeadline;
	@BindView(R.id.et_contact) EditText etContact;
	@BindView(R.id.et_contact_number) EditText etContactNumber;
	@BindView(R.id.btn_next2) Button btnNext2;
	@BindView(R.id.sv_two) ScrollView svTwo;
	@BindView(R.id.gv_welfare) GridViewForScrollView gvWelfare;
	@BindView(R.id.tv_bus) TextView tvBus;
	@BindView(R.id.iv_bus) ImageView ivBus;
	@BindView(R.id.tv_educational_requirement) TextView tvEducationalRequirement;
	@BindView(R.id.iv_educational_requirement) ImageView ivEducationalRequirement;
	@BindView(R.id.tv_gender_requirement) TextView tvGenderRequirement;
	@BindView(R.id.iv_gender_requirement) ImageView ivGenderRequirement;
	@BindView(R.id.tv_age_requirement) TextView tvAgeRequirement;
	@BindView(R.id.iv_age_requirement) ImageView ivAgeRequirement;
	@BindView(R.id.tv_length_of_service_interval) TextView tvLengthOfServiceInterval;
	@BindView(R.id.iv_length_of_service_interval) ImageView ivLengthOfServiceInterval;
	@BindView(R.id.btn_next3) Button btnNext3;
	@BindView(R.id.sv_three) ScrollView svThree;
	@BindView(R.id.vf_full) ViewFlipper vfFull;
	@BindView(R.id.tv_no_address) TextView tvNoAddress;

	/**
	 * Both adapters stay null until setTypeList or setWelfareList gets a non-null list. onClick
	 * calls getSelectedItem and getSelectedItems on them without a null check, so those lists must
	 * arrive before a Next button is pressed.
	 */
	PositionTypeSelectAdapter positionTypeAdapter;
	PositionReleaseSelectAdapter welfareAdapter;
	/**
	 * Each dialog is created on its first click and then reused. It takes its initial selection
	 * from positionBean only at creation, so a detail shown after a dialog was opened does not
	 * change that dialog's preselection.
	 */
	AddressSelectDialog addressDialog;
	DateSelectDialog deadlineDialog;
	AgeIntervalSelectDialog ageDialog;
	BaseInformationSelectDialog salaryDialog;
	BaseInformationSelectDialog serviceLengthDialog;
	BaseInformationSelectDialog educationalDialog;
	BaseInformationSelectDialog genderDialog;
	NormalSelectDialog busDialog;

	/**
	 * Holds the address rows in the same order as llWorkAddress holds their views. addAddressView
	 * and addressChangeListener always change both together, and the presenter receives this list
	 * for validation and submission.
	 */
	List<WorkAddressHolderView> addressViews;
	/**
	 * Set by showPositionDetail when a non-null bean arrives. While it is null, the information
	 * dialogs start at index 0, or at no set value for salary, age, bus and deadline.
	 */
	PositionListBean positionBean;

	@Override
	public Presenter createPresenter() {
		// The presenter comes from buildPresenter. onClick casts the inherited presenter back to
		// PositionFullReleasePresenter on every use, so the type returned here must stay that
		// class.
		return buildPresenter();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideLoading();
		setTitle(R.string.release_full_job);
		setOnBackListener(backClickListener);

		// Created before the presenter is asked for form options, so any address row added later
		// has a list to join.
		addressViews = new ArrayList<>();

		((PositionFullReleasePresenter) presenter).loadFormOptions();
	}

	public PositionFullReleasePresenter buildPresenter() {
		return new PositionFullReleasePresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_position_full_release;
	}

	@OnClick({R.id.btn_next, R.id.btn_next2, R.id.btn_next3, R.id.tv_salary_interval,
			R.id.tv_work_address, R.id.tv_deadline, R.id.tv_bus,
			R.id.tv_educational_requirement, R.id.tv_gender_requirement,
			R.id.tv_age_requirement, R.id.tv_length_of_service_interval,
			R.id.iv_age_requirement, R.id.iv_deadline})
	public void onClick(View view) {
		// Each Next button advances the flipper only when the presenter accepts the current page;
		// a rejected page stays in place.
		switch (view.getId()) {
			case R.id.btn_next:
				if (((PositionFullReleasePresenter) presenter).validatePositionType(
						positionTypeAdapter.getSelectedItem())) {
					vfFull.showNext();
				}
				break;
			case R.id.btn_next2:
				if (((PositionFullReleasePresenter) presenter).validateForm(
						etTitle.getText().toString(), etDesc.getText().toString(),
						tvSalaryInterval.getText().toString(), addressViews,
						etContact.getText().toString(), etContactNumber.getText().toString())) {
					vfFull.showNext();
				}
				break;
			case R.id.btn_next3:
				// The last page re-checks the type and the second page, then the bus, stopping at
				// the first failure. Display texts are turned back into codes through
				// BaseDataUtils, but age range and deadline are sent as shown. The bus flag is 1
				// only when tvBus equals the second bus option; empty text or the first option
				// sends 0.
				if (((PositionFullReleasePresenter) presenter).validatePositionType(
						positionTypeAdapter.getSelectedItem())
						&& ((PositionFullReleasePresenter) presenter).validateForm(
						etTitle.getText().toString(), etDesc.getText().toString(),
						tvSalaryInterval.getText().toString(), addressViews,
						etContact.getText().toString(), etContactNumber.getText().toString())
						&& ((PositionFullReleasePresenter) presenter).validateBus(
								tvBus.getText().toString())) {
					((PositionFullReleasePresenter) presenter).submitPosition(
							positionTypeAdapter.getSelectedItem(), etTitle.getText().toString(),
							etDesc.getText().toString(), addressViews, etNum.getText().toString(),
							BaseDataUtils.getSalaryCode(context, tvSalaryInterval.getText().toString()),
							etSalaryStructure.getText().toString(),
							welfareAdapter.getSelectedItems(), "有".equals(tvBus.getText().toString()) ? 1 : 0,
							BaseDataUtils.getGenderCodeByName(context, tvGenderRequirement.getText().toString()),
							BaseDataUtils.getEducationCode(context, tvEducationalRequirement.getText().toString()),
							tvAgeRequirement.getText().toString(),
							BaseDataUtils.getWorkExperienceCode(context, tvLengthOfServiceInterval.getText().toString()),
							tvDeadline.getText().toString(),
							etContact.getText().toString(), etContactNumber.getText().toString());
				}
				break;
			case R.id.tv_educational_requirement:
				// Education (type 1), gender (type 3) and experience (type 2) dialogs preselect
				// the stored code when editing, and otherwise their first entry.
				if (educationalDialog == null) {
					educationalDialog = new BaseInformationSelectDialog(context, 1);
					educationalDialog.setOnBaseInformationSelectListener(baseInfoSelectListener);
					if (positionBean != null) {
						educationalDialog.selectByCode(positionBean.getQualification());
					} else {
						educationalDialog.selectIndex(0);
					}
				}
				educationalDialog.show();
				break;
			case R.id.tv_gender_requirement:
				if (genderDialog == null) {
					genderDialog = new BaseInformationSelectDialog(context, 3);
					genderDialog.setOnBaseInformationSelectListener(baseInfoSelectListener);
					if (positionBean != null) {
						genderDialog.selectByCode(positionBean.getGender());
					} else {
						genderDialog.selectIndex(0);
					}
				}
				genderDialog.show();
				break;
			case R.id.tv_length_of_service_interval:
				if (serviceLengthDialog == null) {
					serviceLengthDialog = new BaseInformationSelectDialog(context, 2);
					serviceLengthDialog.setOnBaseInformationSelectListener(baseInfoSelectListener);
					if (positionBean != null) {
						serviceLengthDialog.selectByCode(positionBean.getWorkExperience());
					} else {
						serviceLengthDialog.selectIndex(0);
					}
				}
				serviceLengthDialog.show();
				break;
			// The age icon acts as a clear button and only empties the text. The age TextWatcher
			// then swaps the icon back to the arrow.
			case R.id.iv_age_requirement:
				if (!TextUtils.isEmpty(tvAgeRequirement.getText().toString())) {
					tvAgeRequirement.setText("");
				}
				break;
			case R.id.tv_age_requirement:
				if (ageDialog == null) {
					ageDialog = new AgeIntervalSelectDialog(context);
					ageDialog.setOnAgeIntervalSelectListener(ageSelectListener);
					// The age dialog receives the raw range string, not a code, and gets no
					// default when no bean is present.
					if (positionBean != null) {
						ageDialog.setInterval(positionBean.getAgeRange());
					}
				}
				ageDialog.show();
				break;
			case R.id.tv_bus:
				if (busDialog == null) {
					// The option order matters: index 1 is the text that btn_next3 submits as 1,
					// and the text showPositionDetail writes for a stored "true", which the wheel reads as "1".
					busDialog = new NormalSelectDialog(context, new String[]{"无", "有"});
					busDialog.setOnNormalSelectListener(busSelectListener);
					if (positionBean != null) {
						busDialog.setSelectedValue("true".equals(positionBean.getHasRegularBus()) ? "1" : "0");
					}
				}
				busDialog.show();
				break;
			case R.id.iv_deadline:
				if (!TextUtils.isEmpty(tvDeadline.getText().toString())) {
					tvDeadline.setText("");
				}
				break;
			case R.id.tv_deadline:
				if (deadlineDialog == null) {
					deadlineDialog = new DateSelectDialog(context);
					deadlineDialog.enableSingleSelection();
					deadlineDialog.setOnDateSelectListener(deadlineSelectListener);
					// An empty stored end date is skipped, so the dialog keeps whatever default it
					// has.
					if (positionBean != null && !TextUtils.isEmpty(positionBean.getEndDate())) {
						deadlineDialog.setDates(positionBean.getEndDate());
					}
				}
				deadlineDialog.show();
				break;
			case R.id.tv_work_address:
				if (addressDialog == null) {
					addressDialog = new AddressSelectDialog(context);
					addressDialog.setOnAddressSelectListener(addressSelectListener);
				}
				// bindAddress runs on every open, not only at creation, so each open starts from a
				// blank, non-nationwide address. A confirmed choice is appended as a new row
				// through addressSelectListener.
				addressDialog.bindAddress(null, false);
				addressDialog.show();
				break;
			case R.id.tv_salary_interval:
				if (salaryDialog == null) {
					// Salary has no index-0 fallback, unlike the other information dialogs.
					salaryDialog = new BaseInformationSelectDialog(context, 0);
					salaryDialog.setOnBaseInformationSelectListener(baseInfoSelectListener);
					if (positionBean != null) {
						salaryDialog.selectByCode(positionBean.getBasicSalary());
					}
				}
				salaryDialog.show();
				break;
			default:
		}
	}

	/**
	 * Returns true after moving back one page, and false on the first page so the caller can close
	 * the screen. Example: on child 1 it shows child 0 and returns true; called again it returns
	 * false.
	 */
	public boolean showPreviousStep() {
		if (vfFull.getDisplayedChild() > 0) {
			vfFull.showPrevious();
			return true;
		}
		return false;
	}

	/**
	 * A null list leaves the grid without an adapter. The adapter also serves as the grid's
	 * item-click handler, and the transparent selector hides the default press highlight.
	 */
	public void setTypeList(List<BaseInformationBean> types) {
		if (types != null) {
			positionTypeAdapter = new PositionTypeSelectAdapter(context, types);
			positionTypeAdapter.setOnSelectChangeListener(typeSelectListener);
			gvType.setAdapter(positionTypeAdapter);
			gvType.setOnItemClickListener(positionTypeAdapter);
			gvType.setSelector(new ColorDrawable(0));
		}
	}

	public void setWelfareList(List<BaseInformationBean> welfareList) {
		if (welfareList != null) {
			welfareAdapter = new PositionReleaseSelectAdapter(context, welfareList);
			gvWelfare.setAdapter(welfareAdapter);
			gvWelfare.setOnItemClickListener(welfareAdapter);
			gvWelfare.setSelector(new ColorDrawable(0));
		}
	}

	/**
	 * Only text fields whose stored value is non-empty are overwritten. Gender, education and
	 * experience fall back to the name for id or code 0. A nationwide row, if flagged, is added
	 * before the stored addresses, so it is numbered first. Type and welfare selections apply only
	 * if their adapters already exist. With a null bean, only the three defaults are set.
	 */
	public void showPositionDetail(PositionListBean positionListBean) {
		if (positionListBean != null) {
			positionBean = positionListBean;
			if (positionListBean.getIsPublishNationwide()) {
				addAddressView(null, true);
			}
			List<PositionAddressBean> addresses = positionListBean.getHpPositionAddressList();
			if (addresses != null && !addresses.isEmpty()) {
				for (PositionAddressBean address : addresses) {
					addAddressView(address, false);
				}
			}
			if (positionTypeAdapter != null) {
				positionTypeAdapter.setSelectedCode(positionListBean.getFulltimePositionType());
			}
			if (!TextUtils.isEmpty(positionListBean.getPositionName())) {
				etTitle.setText(positionListBean.getPositionName());
			}
			if (!TextUtils.isEmpty(positionListBean.getPositionDetail())) {
				etDesc.setText(positionListBean.getPositionDetail());
			}
			if (!TextUtils.isEmpty(positionListBean.getRecruitNumber())) {
				etNum.setText(positionListBean.getRecruitNumber());
			}
			if (!TextUtils.isEmpty(positionListBean.getBasicSalary())) {
				tvSalaryInterval.setText(BaseDataUtils.getSalaryName(context, positionListBean.getBasicSalary()));
			}
			if (!TextUtils.isEmpty(positionListBean.getSalaryStructure())) {
				etSalaryStructure.setText(positionListBean.getSalaryStructure());
			}
			if (welfareAdapter != null) {
				welfareAdapter.setSelectedCodes(positionListBean.getWelfare());
			}
			if (!TextUtils.isEmpty(positionListBean.getHasRegularBus())) {
				// Any stored value other than exactly "true" shows the first bus option.
				String busState = "true".equals(positionListBean.getHasRegularBus()) ? "有" : "无";
				tvBus.setText(busState);
			}
			if (!TextUtils.isEmpty(positionListBean.getGender())) {
				tvGenderRequirement.setText(BaseDataUtils.getGenderNameByCode(context, positionListBean.getGender()));
			} else {
				tvGenderRequirement.setText(BaseDataUtils.getGenderNameById(context, 0));
			}
			if (!TextUtils.isEmpty(positionListBean.getQualification())) {
				tvEducationalRequirement.setText(BaseDataUtils.getEducationNameByCode(context, positionListBean.getQualification()));
			} else {
				tvEducationalRequirement.setText(BaseDataUtils.getEducationName(context, 0));
			}
			if (!TextUtils.isEmpty(positionListBean.getAgeRange())) {
				tvAgeRequirement.setText(positionListBean.getAgeRange());
			}
			if (!TextUtils.isEmpty(positionListBean.getWorkExperience())) {
				tvLengthOfServiceInterval.setText(BaseDataUtils.getWorkExperienceName(context, positionListBean.getWorkExperience()));
			} else {
				tvLengthOfServiceInterval.setText(BaseDataUtils.getWorkExperienceName(context, "0"));
			}
			if (!TextUtils.isEmpty(positionListBean.getEndDate())) {
				tvDeadline.setText(positionListBean.getEndDate());
			}
			if (!TextUtils.isEmpty(positionListBean.getContactPerson())) {
				etContact.setText(positionListBean.getContactPerson());
			}
			if (!TextUtils.isEmpty(positionListBean.getContactPhone())) {
				etContactNumber.setText(positionListBean.getContactPhone());
			}
		} else {
			tvGenderRequirement.setText(BaseDataUtils.getGenderNameById(context, 0));
			tvEducationalRequirement.setText(BaseDataUtils.getEducationName(context, 0));
			tvLengthOfServiceInterval.setText(BaseDataUtils.getWorkExperienceName(context, "0"));
		}
	}

	/**
	 * Keeps the first Next button enabled only while a position type is selected.
	 */
	PositionTypeSelectAdapter.OnSelectChangeListener typeSelectListener = new PositionTypeSelectAdapter.OnSelectChangeListener() {
		@Override
		public void onSelectChanged(BaseInformationBean selectedItem) {
			if (selectedItem != null) {
				btnNext.setEnabled(true);
			} else {
				btnNext.setEnabled(false);
			}
		}
	};

	DateSelectDialog.DateSelectListener deadlineSelectListener = new DateSelectDialog.DateSelectListener() {
		@Override
		public void onDateSelected(String date) {
			tvDeadline.setText(date);
		}
	};

	AddressSelectDialog.OnAddressSelectListener addressSelectListener = new AddressSelectDialog.OnAddressSelectListener() {
		@Override
		public void onAddressSelected(PositionAddressBean address) {
			// The dialog hands null for 全国 (nationwide).
			addAddressView(address, address == null);
		}
	};

	AgeIntervalSelectDialog.OnAgeIntervalSelectListener ageSelectListener = new AgeIntervalSelectDialog.OnAgeIntervalSelectListener() {
		@Override
		public void onIntervalSelected(String interval) {
			tvAgeRequirement.setText(interval);
		}
	};

	// dialog types: 0 salary, 1 education, 2 work experience, 3 gender
	BaseInformationSelectDialog.OnBaseInformationSelectListener baseInfoSelectListener = new BaseInformationSelectDialog.OnBaseInformationSelectListener() {
		@Override
		public void onSelected(int dialogType, BaseInformationBean baseData) {
			if (dialogType == 0) {
				if (baseData != null) {
					tvSalaryInterval.setText(baseData.getName());
				}
			} else if (dialogType == 1) {
				if (baseData != null) {
					tvEducationalRequirement.setText(baseData.getName());
				}
			} else if (dialogType == 2) {
				if (baseData != null) {
					tvLengthOfServiceInterval.setText(baseData.getName());
				}
			} else if (dialogType == 3){
				if (baseData != null) {
					tvGenderRequirement.setText(baseData.getName());
				}
			}
		}
	};

	NormalSelectDialog.OnNormalSelectListener busSelectListener = new NormalSelectDialog.OnNormalSelectListener() {
		@Override
		public void onSelected(String content) {
			tvBus.setText(content);
		}
	};

	/**
	 * Same rule as onKeyDown: go back one page, or finish when already on the first.
	 */
	View.OnClickListener backClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!showPreviousStep()) {
				finish();
			}
		}
	};

	/**
	 * Called by a row on removal. The row leaves both the layout and addressViews; then either the
	 * empty hint reappears or the remaining rows are renumbered.
	 */
	WorkAddressHolderView.ViewChangeListener addressChangeListener = new WorkAddressHolderView.ViewChangeListener() {
		@Override
		public void onAddressChange(WorkAddressHolderView view) {
			llWorkAddress.removeView(view.getRootView());
			addressViews.remove(view);
			if (addressViews.isEmpty()) {
				tvNoAddress.setVisibility(View.VISIBLE);
			} else {
				updateAddressIndexes();
			}
		}
	};

	/**
	 * Shows the arrow icon while the deadline is empty and the clear icon once it has text.
	 * Clicking iv_deadline clears the text, which brings the arrow back.
	 */
	@OnTextChanged(R.id.tv_deadline)
	public void onTextChangedDeadLine(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			ivDeadline.setImageResource(R.mipmap.ic_gray_right_b);
		} else {
			ivDeadline.setImageResource(R.mipmap.ic_del);
		}
	}

	/**
	 * The same icon swap, applied to the age requirement text.
	 */
	@OnTextChanged(R.id.tv_age_requirement)
	public void onTextChangedWorkTime(CharSequence s, int start, int before, int count) {
		if (TextUtils.isEmpty(s.toString())) {
			ivAgeRequirement.setImageResource(R.mipmap.ic_gray_right_b);
		} else {
			ivAgeRequirement.setImageResource(R.mipmap.ic_del);
		}
	}

	/**
	 * Rows are appended at the end, so numbering follows insertion order. A non-null address takes
	 * precedence over isNationwide; if neither applies, the row shows nothing. Any added row hides
	 * the empty hint.
	 */
	private void addAddressView(PositionAddressBean address, boolean isNationwide) {
		WorkAddressHolderView addressView = new WorkAddressHolderView(context);
		addressView.setOnAddressChangeListener(addressChangeListener);
		if (address != null) {
			addressView.showAddress(address);
		} else if (isNationwide) {
			addressView.showNationwide();
		}
		llWorkAddress.addView(addressView.getRootView());
		addressViews.add(addressView);
		if (tvNoAddress.getVisibility() == View.VISIBLE) {
			tvNoAddress.setVisibility(View.GONE);
		}
		updateAddressIndexes();
	}

	/**
	 * Gives each row its 1-based position and the total. Example: rows A, B, C get (1,3), (2,3),
	 * (3,3); after B is removed, A and C get (1,2), (2,2).
	 */
	private void updateAddressIndexes() {
		for (int i = 0; i < addressViews.size(); i ++) {
			addressViews.get(i).updateCount(i + 1, addressViews.size());
		}
	}

	/**
	 * The back key is always consumed, so the default back handling never runs for it. Other keys
	 * go to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!showPreviousStep()) {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
