/*
 * Runs a step-by-step form for publishing a part-time position, with each step a page of a
 * ViewFlipper. The first two step buttons ask the presenter to validate what has been entered so
 * far, and advance one page only when the check passes. The last button runs both checks again and
 * passes every value to releasePosition, turning display text into codes. Most pickers are dialogs
 * created on first tap; they write into text views through listener fields and are preset from
 * positionBean only when created. setTypeItems and setWelfareItems install the grid adapters, and
 * fillFromPosition copies an existing position into the form; saved selections only apply to
 * adapters that already exist.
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
import com.elvatix.luck.happywork.ui.widget.dialog.BaseInformationSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.DateSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.NormalSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.SalaryUnitSelectDialog;
import com.elvatix.luck.happywork.ui.widget.dialog.WorkTimeFrameSelectDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApproveView;
import unnamed.BaseDataUtils;
import unnamed.PositionPartReleasePresenter;
import unnamed.Presenter;

/**
 * Every presenter call casts to PositionPartReleasePresenter, the type returned by
 * createPresenter.
 */
public class PositionPartReleaseActivity extends BaseActivity implements ApproveView {

  @BindView(R.id.gv_type)
  GridViewForScrollView gvType;
  @BindView(R.id.gv_welfare)
  GridViewForScrollView gvWelfare;

  @BindView(R.id.btn_next)
  Button btnNext;
  @BindView(R.id.btn_next2)
  Button btnNext2;
  @BindView(R.id.btn_next3)
  Button btnNext3;

  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_settlement_interval)
  TextView tvSettlementMethod;
  @BindView(R.id.tv_team)
  TextView tvTeam;
  @BindView(R.id.tv_health_card)
  TextView tvHealthCard;
  @BindView(R.id.tv_deadline)
  TextView tvDeadline;
  @BindView(R.id.tv_work_address)
  TextView tvWorkAddress;
  @BindView(R.id.tv_work_time)
  TextView tvWorkTime;
  @BindView(R.id.tv_work_time_frame)
  TextView tvWorkTimeFrame;
  @BindView(R.id.tv_educational_requirement)
  TextView tvEducationalRequirement;
  @BindView(R.id.tv_gender_requirement)
  TextView tvGenderRequirement;
  @BindView(R.id.tv_no_address)
  TextView tvNoAddress;

  @BindView(R.id.iv_work_time)
  ImageView ivWorkTime;
  @BindView(R.id.iv_work_time_frame)
  ImageView ivWorkTimeFrame;
  @BindView(R.id.iv_deadline)
  ImageView ivDeadline;
  @BindView(R.id.iv_educational_requirement)
  ImageView ivEducationalRequirement;
  @BindView(R.id.iv_gender_requirement)
  ImageView ivGenderRequirement;
  @BindView(R.id.iv_health_card)
  ImageView ivHealthCard;
  @BindView(R.id.iv_team)
  ImageView ivTeam;
  @BindView(R.id.et_title)
  EditText etTitle;
  @BindView(R.id.et_desc)
  EditText etDesc;
  @BindView(R.id.et_num)
  EditText etNum;
  @BindView(R.id.et_rewards)
  EditText etRewards;
  @BindView(R.id.et_contact)
  EditText etContact;
  @BindView(R.id.et_contact_number)
  EditText etContactNumber;

  @BindView(R.id.vf_part)
  ViewFlipper vfPart;

  @BindView(R.id.ll_work_address)
  LinearLayout llWorkAddress;

  @BindView(R.id.sv)
  ScrollView sv;

  /**
   * Both adapters stay null until setTypeItems or setWelfareItems receives a non-null list.
   * fillFromPosition only applies saved selections to adapters that already exist.
   */
  PositionTypeSelectAdapter typeAdapter;
  PositionReleaseSelectAdapter welfareAdapter;

  /**
   * Each dialog is built on the first tap of its field and then reused, so its listener and its
   * preset from positionBean are applied once.
   */
  SalaryUnitSelectDialog salaryUnitDialog;
  BaseInformationSelectDialog educationDialog;
  BaseInformationSelectDialog genderDialog;
  DateSelectDialog workTimeDialog;
  DateSelectDialog deadlineDialog;
  WorkTimeFrameSelectDialog workTimeFrameDialog;
  BaseInformationSelectDialog settlementDialog;
  NormalSelectDialog healthCardDialog;
  NormalSelectDialog teamDialog;
  AddressSelectDialog addressDialog;
  /**
   * Address rows in display order. The number shown on each row comes from its position in this
   * list, and the presenter receives this same list for both checking and release.
   */
  List<WorkAddressHolderView> addressViews;

  /**
   * Set by fillFromPosition with a non-null bean. While it is null, the team, health card,
   * education and gender dialogs select their first option.
   */
  PositionListBean positionBean;

  /**
   * The chosen text is stored as shown; btn_next3 later sends 1 for "需要" and 0 for anything else.
   */
  NormalSelectDialog.OnNormalSelectListener healthCardListener = new NormalSelectDialog.OnNormalSelectListener() {
    @Override
    public void onSelected(String text) {
      tvHealthCard.setText(text);
    }
  };
  /**
   * Keeps btnNext enabled only while a type is selected; a null selectedItem disables it.
   */
  PositionTypeSelectAdapter.OnSelectChangeListener typeSelectListener =
      new PositionTypeSelectAdapter.OnSelectChangeListener() {
        @Override
        public void onSelectChanged(BaseInformationBean selectedItem) {
          if (selectedItem != null) {
            btnNext.setEnabled(true);
          } else {
            btnNext.setEnabled(false);
          }
        }
      };
  /**
   * Uses the same text-as-value scheme as the health card: btn_next3 sends 1 only when the text
   * equals "开启".
   */
  NormalSelectDialog.OnNormalSelectListener teamListener = new NormalSelectDialog.OnNormalSelectListener() {
    @Override
    public void onSelected(String text) {
      tvTeam.setText(text);
    }
  };
  /**
   * A row calls this to remove itself. It leaves both the layout and the list, then either the
   * empty hint shows again or the remaining rows are renumbered.
   */
  WorkAddressHolderView.ViewChangeListener addressChangeListener
      = new WorkAddressHolderView.ViewChangeListener() {
    @Override
    public void onAddressChange(WorkAddressHolderView view) {

      llWorkAddress.removeView(view.getRootView());
      addressViews.remove(view);

      // With the list empty there is nothing to renumber. Otherwise, removing row 2 of 3 changes
      // the labels to 1/2 and 2/2.
      if (addressViews.isEmpty()) {
        tvNoAddress.setVisibility(View.VISIBLE);
      } else {
        refreshAddressIndexes();
      }
    }
  };
  /**
   * Each selection appends a new row; this path never replaces an existing row.
   */
  AddressSelectDialog.OnAddressSelectListener addressSelectListener = new AddressSelectDialog.OnAddressSelectListener() {
    @Override
    public void onAddressSelected(PositionAddressBean address) {
      // The dialog hands null for 全国 (nationwide).
      addAddressView(address, address == null);
    }
  };
  /**
   * Setting the text also fires onTextChangedWorkTime, which swaps the side icon.
   */
  DateSelectDialog.DateSelectListener workTimeListener = new DateSelectDialog.DateSelectListener() {
    @Override
    public void onDateSelected(String selectedDate) {
      tvWorkTime.setText(selectedDate);
    }
  };
  /**
   * Setting the text also fires onTextChangedDeadLine, which swaps the side icon.
   */
  DateSelectDialog.DateSelectListener deadlineListener = new DateSelectDialog.DateSelectListener() {
    @Override
    public void onDateSelected(String selectedDate) {
      tvDeadline.setText(selectedDate);
    }
  };
  /**
   * Setting the text also fires onTextChangedWorkTimeFrame, which swaps the side icon.
   */
  WorkTimeFrameSelectDialog.OnTimeFrameSelectListener timeFrameListener = new WorkTimeFrameSelectDialog.OnTimeFrameSelectListener() {
    @Override
    public void onTimeFrameSelected(String text) {
      tvWorkTimeFrame.setText(text);
    }
  };
  /**
   * Writes the amount and the unit name separated by a space, so "120" and a unit named Day give
   * "120 Day". An empty amount or a null unit leaves the old text.
   */
  SalaryUnitSelectDialog.OnSalaryUnitSelectListener salaryUnitListener = new SalaryUnitSelectDialog.OnSalaryUnitSelectListener() {
    @Override
    public void onSelected(String money, BaseInformationBean unit) {
      if (!TextUtils.isEmpty(money) && unit != null)
        tvMoney.setText(money + " " + unit.getName());
    }
  };
  /**
   * One listener serves three dialogs, told apart by the requestCode each was built with: 1 for
   * education, 3 for gender, 4 for settlement method. Other codes, or a null item, change nothing.
   */
  BaseInformationSelectDialog.OnBaseInformationSelectListener baseInfoListener = new BaseInformationSelectDialog.OnBaseInformationSelectListener() {
    @Override
    public void onSelected(int requestCode, BaseInformationBean item) {
      if (requestCode == 1) {
        if (item != null)
          tvEducationalRequirement.setText(item.getName());
      } else if (requestCode == 3) {
        if (item != null)
          tvGenderRequirement.setText(item.getName());
      } else if (requestCode == 4) {
        if (item != null)
          tvSettlementMethod.setText(item.getName());
      }
    }
  };
  /**
   * The toolbar back behaves like the back key: it steps back a page if there is one, and
   * otherwise closes the activity.
   */
  View.OnClickListener backClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if (!goToPreviousStep()) {
        finish();
      }
    }
  };

  @Override
  public int getLayoutId() {
    return R.layout.activity_position_part_release;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hideLoading();
    setTitle(R.string.release_part_job);
    setOnBackListener(backClickListener);

    // The address list is created before loadData runs, because addAddressView adds to it.
    addressViews = new ArrayList<>();

    ((PositionPartReleasePresenter) presenter).loadData();
  }

  @Override
  public Presenter createPresenter() {
    return buildPresenter();
  }

  /**
   * createPresenter delegates here, so overriding this changes the presenter behind every cast in
   * the class.
   */
  public PositionPartReleasePresenter buildPresenter() {
    return new PositionPartReleasePresenter(this);
  }

  @OnClick({R.id.btn_next, R.id.btn_next2, R.id.tv_settlement_interval,
      R.id.tv_team, R.id.tv_health_card, R.id.tv_deadline, R.id.tv_money,
      R.id.tv_work_time, R.id.tv_work_time_frame, R.id.tv_work_address, R.id.btn_next3,
      R.id.tv_educational_requirement, R.id.tv_gender_requirement,
      R.id.iv_work_time, R.id.iv_work_time_frame, R.id.iv_deadline
  })
  public void onClick(View view) {
    // One handler serves every clickable field. Step buttons validate and advance, tv_* fields
    // open pickers, and the iv_* date icons clear the matching text.
    switch (view.getId()) {
      case R.id.btn_next:
        // Advances only when the presenter accepts the selected type; typeAdapter comes from
        // setTypeItems.
        if (((PositionPartReleasePresenter) presenter).checkPositionType(typeAdapter.getSelectedItem()))
          vfPart.showNext();
        break;
      case R.id.btn_next2:
        // Checks the title, description, settlement and salary texts, the address rows and the
        // contact fields before moving on a page.
        if (((PositionPartReleasePresenter) presenter).checkPositionInfo(etTitle.getText().toString(),
            etDesc.getText().toString(), tvSettlementMethod.getText().toString(),
            tvMoney.getText().toString(), addressViews,
            etContact.getText().toString(), etContactNumber.getText().toString()))
          vfPart.showNext();
        break;
      case R.id.btn_next3:
        // Both earlier checks run again, and && stops at the first failure. Display texts become
        // codes: settlement, education and gender go through BaseDataUtils. Team and health card
        // become 1 only for "开启" and "需要", so "关闭" gives 0.
        if (((PositionPartReleasePresenter) presenter).checkPositionType(typeAdapter.getSelectedItem()) &&
            ((PositionPartReleasePresenter) presenter).checkPositionInfo(etTitle.getText().toString(),
                etDesc.getText().toString(), tvSettlementMethod.getText().toString(),
                tvMoney.getText().toString(), addressViews,
                etContact.getText().toString(), etContactNumber.getText().toString())
            )
          ((PositionPartReleasePresenter) presenter).releasePosition(typeAdapter.getSelectedItem(),
              etTitle.getText().toString(),
              etDesc.getText().toString(),
              etNum.getText().toString(),
              tvMoney.getText().toString(),
              etRewards.getText().toString(),
              welfareAdapter.getSelectedItems(),
              BaseDataUtils.getSettlementMethodCode(context, tvSettlementMethod.getText().toString()),
              "开启".equals(tvTeam.getText().toString()) ? 1 : 0,
              tvDeadline.getText().toString(),
              etContact.getText().toString(),
              etContactNumber.getText().toString(),
              tvWorkTime.getText().toString(),
              tvWorkTimeFrame.getText().toString(),
              addressViews,
              BaseDataUtils.getEducationCode(context, tvEducationalRequirement.getText().toString()),
              BaseDataUtils.getGenderCodeByName(context, tvGenderRequirement.getText().toString()),
              "需要".equals(tvHealthCard.getText().toString()) ? 1 : 0
          );
        break;
      case R.id.tv_settlement_interval:
        // The preset from positionBean runs only when the dialog is created; later taps reuse the
        // dialog's own state.
        if (settlementDialog == null) {
          settlementDialog = new BaseInformationSelectDialog(context, 4);
          settlementDialog.setOnBaseInformationSelectListener(baseInfoListener);
          if (positionBean != null) {
            settlementDialog.selectByCode(positionBean.getSettlementMethod());
          }
        }
        settlementDialog.show();
        break;
      case R.id.tv_team:
        if (teamDialog == null) {
          teamDialog = new NormalSelectDialog(context, new String[]{"关闭", "开启"});
          teamDialog.setOnNormalSelectListener(teamListener);
          if (positionBean != null) {
            // The saved boolean becomes the value "1" or "0". With no saved position, index 0
            // ("关闭") is selected.
            teamDialog.setSelectedValue(positionBean.getRequireGroup() ? "1" : "0");
          } else {
            teamDialog.setSelectedIndex(0);
          }
        }
        teamDialog.show();
        break;
      case R.id.tv_health_card:
        if (healthCardDialog == null) {
          healthCardDialog = new NormalSelectDialog(context, new String[]{"不需要", "需要"});
          healthCardDialog.setOnNormalSelectListener(healthCardListener);
          if (positionBean != null) {
            // Same mapping as the team dialog; without a saved position, "不需要" at index 0 is
            // selected.
            healthCardDialog.setSelectedValue(positionBean.isHealthCertification() ? "1" : "0");
          } else {
            healthCardDialog.setSelectedIndex(0);
          }
        }
        healthCardDialog.show();
        break;
      case R.id.tv_work_time:
        if (workTimeDialog == null) {
          workTimeDialog = new DateSelectDialog(context);
          workTimeDialog.setOnDateSelectListener(workTimeListener);
          // Dates are preset only when the saved work date is non-empty.
          if (positionBean != null &&
              !TextUtils.isEmpty(positionBean.getWorkDate()))
            workTimeDialog.setDates(positionBean.getWorkDate());
        }
        workTimeDialog.show();
        break;
      case R.id.iv_work_time:
        // Clearing the text fires onTextChangedWorkTime, which restores the ic_gray_right_b icon.
        if (!TextUtils.isEmpty(tvWorkTime.getText().toString())) {
          tvWorkTime.setText("");
        }
        break;
      case R.id.tv_deadline:
        if (deadlineDialog == null) {
          deadlineDialog = new DateSelectDialog(context);
          // The deadline picker is switched to single selection; the work-time picker above is
          // not.
          deadlineDialog.enableSingleSelection();
          deadlineDialog.setOnDateSelectListener(deadlineListener);
          if (positionBean != null &&
              !TextUtils.isEmpty(positionBean.getEndDate()))
            deadlineDialog.setDates(positionBean.getEndDate());
        }
        deadlineDialog.show();
        break;
      case R.id.iv_deadline:
        if (!TextUtils.isEmpty(tvDeadline.getText().toString())) {
          tvDeadline.setText("");
        }
        break;
      case R.id.tv_work_time_frame:
        if (workTimeFrameDialog == null) {
          workTimeFrameDialog = new WorkTimeFrameSelectDialog(context);
          workTimeFrameDialog.setOnTimeFrameSelectListener(timeFrameListener);
          if (positionBean != null) {
            workTimeFrameDialog.setSelectedTimes(
                positionBean.getStartWorkTime(), positionBean.getEndWordTime());
          }
        }
        workTimeFrameDialog.show();
        break;
      case R.id.iv_work_time_frame:
        if (!TextUtils.isEmpty(tvWorkTimeFrame.getText().toString())) {
          tvWorkTimeFrame.setText("");
        }
        break;
      case R.id.tv_money:
        if (salaryUnitDialog == null) {
          salaryUnitDialog = new SalaryUnitSelectDialog(context);
          salaryUnitDialog.setOnSalaryUnitSelectListener(salaryUnitListener);
          // The preset needs both a saved amount and a saved period.
          if (positionBean != null && !TextUtils.isEmpty(positionBean.getSalary())
              && !TextUtils.isEmpty(positionBean.getSalaryPeriod())) {
            salaryUnitDialog.setValues(positionBean.getSalary(), positionBean.getSalaryPeriod());
          }
        }
        salaryUnitDialog.show();
        break;
      case R.id.tv_educational_requirement:
        if (educationDialog == null) {
          educationDialog = new BaseInformationSelectDialog(context, 1);
          educationDialog.setOnBaseInformationSelectListener(baseInfoListener);
          if (positionBean != null) {
            educationDialog.selectByCode(positionBean.getQualification());
          } else {
            // Without a saved position the first education option is selected.
            educationDialog.selectIndex(0);
          }
        }
        educationDialog.show();
        break;
      case R.id.tv_gender_requirement:
        if (genderDialog == null) {
          genderDialog = new BaseInformationSelectDialog(context, 3);
          genderDialog.setOnBaseInformationSelectListener(baseInfoListener);
          if (positionBean != null) {
            genderDialog.selectByCode(positionBean.getGender());
          } else {
            genderDialog.selectIndex(0);
          }
        }
        genderDialog.show();
        break;
      case R.id.tv_work_address:
        if (addressDialog == null) {
          addressDialog = new AddressSelectDialog(context);
          addressDialog.setOnAddressSelectListener(addressSelectListener);
        }
        // Reset to no address on every open, because each pick adds a new row instead of editing
        // one.
        addressDialog.bindAddress(null, false);
        addressDialog.show();
        break;
      default:
        break;
    }
  }

  /**
   * 返回到上一个步骤，如果没有上一步骤了，返回false
   */
  public boolean goToPreviousStep() {
    // Index 0 is the first page. There the method returns false, and both callers then finish the
    // activity.
    if (vfPart.getDisplayedChild() > 0) {
      vfPart.showPrevious();
      return true;
    }

    return false;
  }

  /**
   * A null list leaves any existing adapter in place. The transparent selector removes the grid's
   * default press highlight.
   */
  public void setTypeItems(List<BaseInformationBean> typeList) {
    if (typeList != null) {
      typeAdapter = new PositionTypeSelectAdapter(context, typeList);
      typeAdapter.setOnSelectChangeListener(typeSelectListener);
      gvType.setAdapter(typeAdapter);
      gvType.setOnItemClickListener(typeAdapter);
      gvType.setSelector(new ColorDrawable(0));
    }
  }

  /**
   * Same setup as the type grid, but without a selection listener; selections are read at release
   * through getSelectedItems.
   */
  public void setWelfareItems(List<BaseInformationBean> welfareList) {
    if (welfareList != null) {
      welfareAdapter = new PositionReleaseSelectAdapter(context, welfareList);
      gvWelfare.setAdapter(welfareAdapter);
      gvWelfare.setOnItemClickListener(welfareAdapter);
      gvWelfare.setSelector(new ColorDrawable(0));
    }
  }

  /**
   * With a null bean only defaults are written: the education and gender names for code "0", team
   * "关闭" and health card "不需要".
   */
  public void fillFromPosition(PositionListBean bean) {
    if (bean != null) {
      this.positionBean = bean;
      // A nationwide row, when flagged, is added before the listed addresses, so it is numbered 1.
      if (positionBean.getIsPublishNationwide()) {
        addAddressView(null, true);
      }
      List<PositionAddressBean> addressBeen = bean.getHpPositionAddressList();
      if (addressBeen != null && !addressBeen.isEmpty()) {
        for (PositionAddressBean addressBean : addressBeen) {
          addAddressView(addressBean, false);
        }
      }

      // Skipped when setTypeItems has not yet built an adapter.
      if (typeAdapter != null) {
        typeAdapter.setSelectedCode(bean.getParttimePositionType());
      }

      if (!TextUtils.isEmpty(bean.getPositionName()))
        etTitle.setText(bean.getPositionName());

      if (!TextUtils.isEmpty(bean.getPositionDetail()))
        etDesc.setText(bean.getPositionDetail());

      if (!TextUtils.isEmpty(bean.getRecruitNumber()))
        etNum.setText(bean.getRecruitNumber());

      if (!TextUtils.isEmpty(bean.getRecruitNumber()))
        etNum.setText(bean.getRecruitNumber());

      // The salary is shown as the amount, a space, and the unit name looked up from the period
      // code, the same layout salaryUnitListener writes.
      if (!TextUtils.isEmpty(bean.getSalaryPeriod()) && !TextUtils
          .isEmpty(bean.getSalary())) {
        tvMoney.setText(bean.getSalary() + " "
            + BaseDataUtils.getSalaryUnitName(context, bean.getSalaryPeriod()));
      }

      // 补贴
      if (!TextUtils.isEmpty(bean.getOtherSalary()))
        etRewards.setText(bean.getOtherSalary());

      if (welfareAdapter != null) {
        welfareAdapter.setSelectedCodes(bean.getWelfare());
      }

      // 结算方式
      if (!TextUtils.isEmpty(bean.getSettlementMethod()))
        tvSettlementMethod.setText(BaseDataUtils.getSettlementMethodName(context, bean.getSettlementMethod()));

      if (!TextUtils.isEmpty(bean.getContactPerson()))
        etContact.setText(bean.getContactPerson());

      if (!TextUtils.isEmpty(bean.getContactPhone()))
        etContactNumber.setText(bean.getContactPhone());

      // Setting a date here also swaps its side icon through the text watcher.
      if (!TextUtils.isEmpty(bean.getEndDate()))
        tvDeadline.setText(bean.getEndDate());

      if (!TextUtils.isEmpty(bean.getWorkDate()))
        tvWorkTime.setText(bean.getWorkDate());

      // The range is shown when either end is set; a missing end shows as empty text.
      if (!TextUtils.isEmpty(bean.getStartWorkTime()) ||
          !TextUtils.isEmpty(bean.getEndWordTime()))
        tvWorkTimeFrame.setText((bean.getStartWorkTime() == null ? "" : bean.getStartWorkTime())
            + " 至 " + (bean.getEndWordTime() == null ? "" : bean.getEndWordTime()));

      //学历要求
      if (!TextUtils.isEmpty(bean.getQualification())) {
        // A missing code falls back to code "0", the same default used when no bean is given.
        tvEducationalRequirement.setText(BaseDataUtils
            .getEducationNameByCode(context, bean.getQualification()));
      } else {
        tvEducationalRequirement.setText(BaseDataUtils
            .getEducationNameByCode(context, "0"));
      }

      //性别要求
      if (!TextUtils.isEmpty(bean.getGender())) {
        tvGenderRequirement.setText(BaseDataUtils
            .getGenderNameByCode(context, bean.getGender()));
      } else {
        tvGenderRequirement.setText(BaseDataUtils
            .getGenderNameByCode(context, "0"));
      }

      // The booleans become the same texts that btn_next3 maps back to 1 or 0.
      tvTeam.setText(bean.getRequireGroup() ? "开启" : "关闭");

      tvHealthCard.setText(bean.isHealthCertification() ? "需要" : "不需要");
    } else {
      //学历要求
      tvEducationalRequirement.setText(BaseDataUtils
          .getEducationNameByCode(context, "0"));
      //性别要求
      tvGenderRequirement.setText(BaseDataUtils
          .getGenderNameByCode(context, "0"));

      tvTeam.setText("关闭");
      tvHealthCard.setText("不需要");
    }
  }

  /**
   * Runs on every change to tv_deadline's text: empty text shows ic_gray_right_b, and any text
   * shows ic_del.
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
   * Same icon swap as the deadline handler, for the work date.
   */
  @OnTextChanged(R.id.tv_work_time)
  public void onTextChangedWorkTime(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s.toString())) {
      ivWorkTime.setImageResource(R.mipmap.ic_gray_right_b);
    } else {
      ivWorkTime.setImageResource(R.mipmap.ic_del);
    }
  }

  /**
   * Same icon swap as the deadline handler, for the time range.
   */
  @OnTextChanged(R.id.tv_work_time_frame)
  public void onTextChangedWorkTimeFrame(CharSequence s, int start, int before, int count) {
    if (TextUtils.isEmpty(s.toString())) {
      ivWorkTimeFrame.setImageResource(R.mipmap.ic_gray_right_b);
    } else {
      ivWorkTimeFrame.setImageResource(R.mipmap.ic_del);
    }
  }

  // 地址为空且 isClick 为 true 时，该条目显示为全国
  private void addAddressView(PositionAddressBean positionBean, boolean isClick) {
    // Each new row is wired to the removal listener before it is added. With a null address and
    // isClick false, neither show method runs.
    WorkAddressHolderView addressView = new WorkAddressHolderView(context);
    addressView.setOnAddressChangeListener(addressChangeListener);
    if (positionBean != null) {
      addressView.showAddress(positionBean);
    } else if (isClick)
      addressView.showNationwide();
    llWorkAddress.addView(addressView.getRootView());
    addressViews.add(addressView);

    // The empty hint is hidden once any row exists.
    if (tvNoAddress.getVisibility() == View.VISIBLE) {
      tvNoAddress.setVisibility(View.GONE);
    }

    // All rows are renumbered because the total changed; adding a third row relabels the earlier
    // ones 1/3 and 2/3.
    refreshAddressIndexes();
  }

  private void refreshAddressIndexes() {
    for (int i = 0; i < addressViews.size(); i++) {
      WorkAddressHolderView addressView = addressViews.get(i);
      addressView.updateCount(i + 1, addressViews.size());
    }
  }

  /**
   * Back is always consumed: it steps back a page, or finishes the activity on the first page.
   * Other keys get the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (!goToPreviousStep()) {
        finish();
      }
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
