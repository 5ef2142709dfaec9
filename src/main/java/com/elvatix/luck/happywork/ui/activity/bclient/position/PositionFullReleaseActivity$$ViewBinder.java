/*
 * Connects PositionFullReleaseActivity's annotated fields and handlers to its layout. bind finds
 * each view by id through the Finder, casts it to the field's type and stores it on the target.
 * Views that also carry a click or text-changed handler get listeners that forward to
 * target.onClick or the matching text method, and are recorded in an ActivityUnbinder. The
 * returned Unbinder keeps the target until unbind runs once. Then it detaches the recorded click
 * listeners and nulls every field, and a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.GridViewForScrollView;

/**
 * The bound T lets one binder serve the activity or its subclasses. The fields and handlers it
 * touches have no access modifier, which works because this class sits in the activity's package.
 */
public class PositionFullReleaseActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that each view given a listener can be recorded on it as bind proceeds.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    // gv_type has no handler, so it is cast straight from the lookup and is not kept on the
    // unbinder.
    target.gvType = (GridViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.gv_type, "field 'gvType'"), R.id.gv_type, "field 'gvType'");
    // view is reused for each id with a handler, so one reference serves the field cast, the
    // unbinder entry and the listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
    unbinder.btnNextView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding. Every click
    // listener here calls the single target.onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
    target.etDesc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'");
    target.etNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_num, "field 'etNum'"), R.id.et_num, "field 'etNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_salary_interval, "field 'tvSalaryInterval' and method 'onClick'");
    target.tvSalaryInterval = (TextView) finder.castView(view, R.id.tv_salary_interval, "field 'tvSalaryInterval'");
    unbinder.salaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The salary icon is bound only as a field; unlike the deadline and age icons, its clicks are
    // not routed to onClick.
    target.ivSalaryInterval = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_salary_interval, "field 'ivSalaryInterval'"), R.id.iv_salary_interval, "field 'ivSalaryInterval'");
    target.etSalaryStructure = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_salary_structure, "field 'etSalaryStructure'"), R.id.et_salary_structure, "field 'etSalaryStructure'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_address, "field 'tvWorkAddress' and method 'onClick'");
    target.tvWorkAddress = (TextView) finder.castView(view, R.id.tv_work_address, "field 'tvWorkAddress'");
    unbinder.workAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWorkAddress = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress'"), R.id.ll_work_address, "field 'llWorkAddress'");
    target.tvNoAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_address, "field 'tvNoAddress'"), R.id.tv_no_address, "field 'tvNoAddress'");
    // tv_deadline has both a click handler and a text watcher. Only onTextChanged forwards; the
    // before and after callbacks do nothing.
    view = (View) finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline', method 'onClick', and method 'onTextChangedDeadLine'");
    target.tvDeadline = (TextView) finder.castView(view, R.id.tv_deadline, "field 'tvDeadline'");
    unbinder.deadlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.deadlineWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedDeadLine(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.deadlineWatcher);
    // The deadline icon is clickable as well, so it shares onClick and is recorded on the
    // unbinder.
    view = (View) finder.findRequiredView(source, R.id.iv_deadline, "field 'ivDeadline' and method 'onClick'");
    target.ivDeadline = (ImageView) finder.castView(view, R.id.iv_deadline, "field 'ivDeadline'");
    unbinder.deadlineIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContact = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
    target.etContactNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_contact_number, "field 'etContactNumber'"), R.id.et_contact_number, "field 'etContactNumber'");
    view = (View) finder.findRequiredView(source, R.id.btn_next2, "field 'btnNext2' and method 'onClick'");
    target.btnNext2 = (Button) finder.castView(view, R.id.btn_next2, "field 'btnNext2'");
    unbinder.btnNext2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svTwo = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv_two, "field 'svTwo'"), R.id.sv_two, "field 'svTwo'");
    target.gvWelfare = (GridViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.gv_welfare, "field 'gvWelfare'"), R.id.gv_welfare, "field 'gvWelfare'");
    // The bus text opens its dialog through onClick; its icon, bound after it, is a plain field.
    view = (View) finder.findRequiredView(source, R.id.tv_bus, "field 'tvBus' and method 'onClick'");
    target.tvBus = (TextView) finder.castView(view, R.id.tv_bus, "field 'tvBus'");
    unbinder.busView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBus = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bus, "field 'ivBus'"), R.id.iv_bus, "field 'ivBus'");
    view = (View) finder.findRequiredView(source, R.id.tv_educational_requirement, "field 'tvEducationalRequirement' and method 'onClick'");
    target.tvEducationalRequirement = (TextView) finder.castView(view, R.id.tv_educational_requirement, "field 'tvEducationalRequirement'");
    unbinder.educationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEducationalRequirement = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_educational_requirement, "field 'ivEducationalRequirement'"), R.id.iv_educational_requirement, "field 'ivEducationalRequirement'");
    view = (View) finder.findRequiredView(source, R.id.tv_gender_requirement, "field 'tvGenderRequirement' and method 'onClick'");
    target.tvGenderRequirement = (TextView) finder.castView(view, R.id.tv_gender_requirement, "field 'tvGenderRequirement'");
    unbinder.genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGenderRequirement = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_gender_requirement, "field 'ivGenderRequirement'"), R.id.iv_gender_requirement, "field 'ivGenderRequirement'");
    // The age text watcher forwards to onTextChangedWorkTime, the method the activity binds to
    // tv_age_requirement.
    view = (View) finder.findRequiredView(source, R.id.tv_age_requirement, "field 'tvAgeRequirement', method 'onClick', and method 'onTextChangedWorkTime'");
    target.tvAgeRequirement = (TextView) finder.castView(view, R.id.tv_age_requirement, "field 'tvAgeRequirement'");
    unbinder.ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.ageWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedWorkTime(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.ageWatcher);
    // The age icon is the second clickable view in the age row; onClick uses it to clear the age
    // text.
    view = (View) finder.findRequiredView(source, R.id.iv_age_requirement, "field 'ivAgeRequirement' and method 'onClick'");
    target.ivAgeRequirement = (ImageView) finder.castView(view, R.id.iv_age_requirement, "field 'ivAgeRequirement'");
    unbinder.ageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_length_of_service_interval, "field 'tvLengthOfServiceInterval' and method 'onClick'");
    target.tvLengthOfServiceInterval = (TextView) finder.castView(view, R.id.tv_length_of_service_interval, "field 'tvLengthOfServiceInterval'");
    unbinder.serviceLengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLengthOfServiceInterval = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_length_of_service_interval, "field 'ivLengthOfServiceInterval'"), R.id.iv_length_of_service_interval, "field 'ivLengthOfServiceInterval'");
    view = (View) finder.findRequiredView(source, R.id.btn_next3, "field 'btnNext3' and method 'onClick'");
    target.btnNext3 = (Button) finder.castView(view, R.id.btn_next3, "field 'btnNext3'");
    unbinder.btnNext3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svThree = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.sv_three, "field 'svThree'"), R.id.sv_three, "field 'svThree'");
    target.vfFull = (ViewFlipper) finder.castView((View) finder.findRequiredView(source, R.id.vf_full, "field 'vfFull'"), R.id.vf_full, "field 'vfFull'");
    // The caller keeps this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Kept as its own method so a subclass binder can return an unbinder that also clears fields it
   * adds.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener in bind. Fields bound only for
   * reading need no entry, because unbindViews just nulls them on the target.
   */
  public static class ActivityUnbinder<T extends com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity> implements Unbinder {
    private T target;

    /**
     * One field per view given a listener, each assigned in bind right after its cast.
     */
    View btnNextView;

    View salaryView;

    View workAddressView;

    View deadlineView;

    TextWatcher deadlineWatcher;

    View deadlineIconView;

    View btnNext2View;

    View busView;

    View educationalView;

    View genderView;

    View ageView;

    TextWatcher ageWatcher;

    View ageIconView;

    View serviceLengthView;

    View btnNext3View;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * Each recorded view loses its click listener before its matching field is nulled, so the view
     * no longer holds a listener that reaches the activity.
     */
    protected void unbindViews(T target) {
      target.gvType = null;
      btnNextView.setOnClickListener(null);
      target.btnNext = null;
      target.etTitle = null;
      target.etDesc = null;
      target.etNum = null;
      salaryView.setOnClickListener(null);
      target.tvSalaryInterval = null;
      target.ivSalaryInterval = null;
      target.etSalaryStructure = null;
      workAddressView.setOnClickListener(null);
      target.tvWorkAddress = null;
      target.llWorkAddress = null;
      target.tvNoAddress = null;
      deadlineView.setOnClickListener(null);
      ((TextView) deadlineView).removeTextChangedListener(deadlineWatcher);
      target.tvDeadline = null;
      deadlineIconView.setOnClickListener(null);
      target.ivDeadline = null;
      target.etContact = null;
      target.etContactNumber = null;
      btnNext2View.setOnClickListener(null);
      target.btnNext2 = null;
      target.svTwo = null;
      target.gvWelfare = null;
      busView.setOnClickListener(null);
      target.tvBus = null;
      target.ivBus = null;
      educationalView.setOnClickListener(null);
      target.tvEducationalRequirement = null;
      target.ivEducationalRequirement = null;
      genderView.setOnClickListener(null);
      target.tvGenderRequirement = null;
      target.ivGenderRequirement = null;
      ageView.setOnClickListener(null);
      ((TextView) ageView).removeTextChangedListener(ageWatcher);
      target.tvAgeRequirement = null;
      ageIconView.setOnClickListener(null);
      target.ivAgeRequirement = null;
      serviceLengthView.setOnClickListener(null);
      target.tvLengthOfServiceInterval = null;
      target.ivLengthOfServiceInterval = null;
      btnNext3View.setOnClickListener(null);
      target.btnNext3 = null;
      target.svThree = null;
      // After this line every view field on the target is null, so activity code that uses them
      // later finds null.
      target.vfFull = null;
    }
  }
}
