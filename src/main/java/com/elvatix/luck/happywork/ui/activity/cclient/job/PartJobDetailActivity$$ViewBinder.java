/*
 * Connects PartJobDetailActivity's annotated fields and its onClick handler to the views found in
 * source, and returns an unbinder that undoes this. bind looks up each required view by id and
 * casts it into the matching target field. For the six clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick, and records those views on the
 * unbinder. The two collect drawables are loaded from the source context's resources and theme.
 * The returned unbinder can run only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * T may be the activity or a subclass. createUnbinder is protected so that a subclass binder can
 * supply its own ViewUnbinder.
 */
public class PartJobDetailActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored on it as
    // soon as it is found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // This variable is reused for every id that needs a click listener. It is overwritten at each
    // of those six lookups.
    View view;
    // findRequiredView fails with an error when source has no view with this id. The quoted text
    // names the field in that error. castView then assigns the view to the field's declared type.
    target.tvJobName = finder.castView(finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobPrice = finder.castView(finder.findRequiredView(source, R.id.tv_job_price, "field 'tvJobPrice'"), R.id.tv_job_price, "field 'tvJobPrice'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    target.tvAddressAll = finder.castView(finder.findRequiredView(source, R.id.tv_address_all, "field 'tvAddressAll'"), R.id.tv_address_all, "field 'tvAddressAll'");
    target.llAddressAll = finder.castView(finder.findRequiredView(source, R.id.ll_address_all, "field 'llAddressAll'"), R.id.ll_address_all, "field 'llAddressAll'");
    // The description mentions both a field and a method because this one view fills llAddress and
    // also triggers onClick.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // The view is stored because unbindViews must remove its listener after target.llAddress has
    // already been set to null.
    unbinder.addressView = view;
    // Rapid repeat clicks are absorbed by the debouncing listener before they reach doClick. The
    // click then goes to the single onClick switch, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvPosition = finder.castView(finder.findRequiredView(source, R.id.lv_position, "field 'lvPosition'"), R.id.lv_position, "field 'lvPosition'");
    target.llPostBenefits = finder.castView(finder.findRequiredView(source, R.id.ll_post_benefits, "field 'llPostBenefits'"), R.id.ll_post_benefits, "field 'llPostBenefits'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.llTime = finder.castView(finder.findRequiredView(source, R.id.ll_time, "field 'llTime'"), R.id.ll_time, "field 'llTime'");
    target.tvSalary = finder.castView(finder.findRequiredView(source, R.id.tv_salary, "field 'tvSalary'"), R.id.tv_salary, "field 'tvSalary'");
    target.llSalary = finder.castView(finder.findRequiredView(source, R.id.ll_salary, "field 'llSalary'"), R.id.ll_salary, "field 'llSalary'");
    target.tvClearType = finder.castView(finder.findRequiredView(source, R.id.tv_clear_type, "field 'tvClearType'"), R.id.tv_clear_type, "field 'tvClearType'");
    target.llClearType = finder.castView(finder.findRequiredView(source, R.id.ll_clear_type, "field 'llClearType'"), R.id.ll_clear_type, "field 'llClearType'");
    target.tvWorkOther = finder.castView(finder.findRequiredView(source, R.id.tv_work_other, "field 'tvWorkOther'"), R.id.tv_work_other, "field 'tvWorkOther'");
    target.llWorkOther = finder.castView(finder.findRequiredView(source, R.id.ll_work_other, "field 'llWorkOther'"), R.id.ll_work_other, "field 'llWorkOther'");
    target.tvWorkDate = finder.castView(finder.findRequiredView(source, R.id.tv_work_date, "field 'tvWorkDate'"), R.id.tv_work_date, "field 'tvWorkDate'");
    target.llWorkDate = finder.castView(finder.findRequiredView(source, R.id.ll_work_date, "field 'llWorkDate'"), R.id.ll_work_date, "field 'llWorkDate'");
    target.tvWorkTime = finder.castView(finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'"), R.id.tv_work_time, "field 'tvWorkTime'");
    target.llWorkTime = finder.castView(finder.findRequiredView(source, R.id.ll_work_time, "field 'llWorkTime'"), R.id.ll_work_time, "field 'llWorkTime'");
    target.tvWorkDescription = finder.castView(finder.findRequiredView(source, R.id.tv_work_description, "field 'tvWorkDescription'"), R.id.tv_work_description, "field 'tvWorkDescription'");
    target.llWorkDescription = finder.castView(finder.findRequiredView(source, R.id.ll_work_description, "field 'llWorkDescription'"), R.id.ll_work_description, "field 'llWorkDescription'");
    target.llInformation = finder.castView(finder.findRequiredView(source, R.id.ll_information, "field 'llInformation'"), R.id.ll_information, "field 'llInformation'");
    target.tvGender = finder.castView(finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'"), R.id.tv_gender, "field 'tvGender'");
    target.llGender = finder.castView(finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'"), R.id.ll_gender, "field 'llGender'");
    target.tvAge = finder.castView(finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'"), R.id.tv_age, "field 'tvAge'");
    target.llAge = finder.castView(finder.findRequiredView(source, R.id.ll_age, "field 'llAge'"), R.id.ll_age, "field 'llAge'");
    target.tvAcademicRequirements = finder.castView(finder.findRequiredView(source, R.id.tv_academic_requirements, "field 'tvAcademicRequirements'"), R.id.tv_academic_requirements, "field 'tvAcademicRequirements'");
    target.llAcademicRequirements = finder.castView(finder.findRequiredView(source, R.id.ll_academic_requirements, "field 'llAcademicRequirements'"), R.id.ll_academic_requirements, "field 'llAcademicRequirements'");
    target.tvWorkYear = finder.castView(finder.findRequiredView(source, R.id.tv_work_year, "field 'tvWorkYear'"), R.id.tv_work_year, "field 'tvWorkYear'");
    target.llWorkYear = finder.castView(finder.findRequiredView(source, R.id.ll_work_year, "field 'llWorkYear'"), R.id.ll_work_year, "field 'llWorkYear'");
    target.tvHealthCheck = finder.castView(finder.findRequiredView(source, R.id.tv_health_check, "field 'tvHealthCheck'"), R.id.tv_health_check, "field 'tvHealthCheck'");
    target.llHealthCheck = finder.castView(finder.findRequiredView(source, R.id.ll_health_check, "field 'llHealthCheck'"), R.id.ll_health_check, "field 'llHealthCheck'");
    target.tvProfessionalSkills = finder.castView(finder.findRequiredView(source, R.id.tv_professional_skills, "field 'tvProfessionalSkills'"), R.id.tv_professional_skills, "field 'tvProfessionalSkills'");
    target.llProfessionalSkills = finder.castView(finder.findRequiredView(source, R.id.ll_professional_skills, "field 'llProfessionalSkills'"), R.id.ll_professional_skills, "field 'llProfessionalSkills'");
    target.tvOtherRequirements = finder.castView(finder.findRequiredView(source, R.id.tv_other_requirements, "field 'tvOtherRequirements'"), R.id.tv_other_requirements, "field 'tvOtherRequirements'");
    target.llOtherRequirements = finder.castView(finder.findRequiredView(source, R.id.ll_other_requirements, "field 'llOtherRequirements'"), R.id.ll_other_requirements, "field 'llOtherRequirements'");
    target.llRequirements = finder.castView(finder.findRequiredView(source, R.id.ll_requirements, "field 'llRequirements'"), R.id.ll_requirements, "field 'llRequirements'");
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    // Same pattern as the address view: the view serves both as the tvCompanyDesc field and as a
    // click source.
    view = finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc' and method 'onClick'");
    target.tvCompanyDesc = finder.castView(view, R.id.tv_company_desc, "field 'tvCompanyDesc'");
    unbinder.companyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCompanyDetail = finder.castView(finder.findRequiredView(source, R.id.ll_company_detail, "field 'llCompanyDetail'"), R.id.ll_company_detail, "field 'llCompanyDetail'");
    target.svContent = finder.castView(finder.findRequiredView(source, R.id.sv_content, "field 'svContent'"), R.id.sv_content, "field 'svContent'");
    // The collect view is bound the same way. Its text and drawable are later changed by
    // updateCollectState.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    unbinder.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The apply view is bound the same way. updateRequestState later enables or disables it, and a
    // disabled view does not deliver clicks.
    view = finder.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = finder.castView(view, R.id.tv_request, "field 'tvRequest'");
    unbinder.requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAll = finder.castView(finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"), R.id.ll_all, "field 'llAll'");
    target.llTips = finder.castView(finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'"), R.id.ll_tips, "field 'llTips'");
    target.llServicePublishing = finder.castView(finder.findRequiredView(source, R.id.ll_service_publishing, "field 'llServicePublishing'"), R.id.ll_service_publishing, "field 'llServicePublishing'");
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    // tv_phone and v_service have no field in the activity. Only a listener is attached, and the
    // view is kept solely so it can be detached.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_service, "method 'onClick'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawables are resolved with the source context's theme, so any theme-dependent
    // attributes in them match the activity.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // These fill the @BindDrawable fields. They are not views, so unbindViews does not touch them.
    target.dCollectN = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_n);
    target.dCollectP = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_p);
    // The caller keeps this unbinder and calls unbind once to release the activity's view
    // references.
    return unbinder;
  }

  /**
   * This hook lets a subclass binder return an unbinder that clears extra fields in its own
   * unbindViews override.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that received listeners. Its job is to reverse what bind
   * did.
   */
  public static class ViewUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity> implements Unbinder {
    /**
     * Non-null until unbind runs. The null value afterwards marks the bindings as cleared.
     */
    private T target;

    View addressView;

    View companyDescView;

    View collectView;

    View requestView;

    View phoneView;

    View serviceView;

    /**
     * Stores only the target. The six view fields are filled by bind as each clickable view is
     * found.
     */
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and throws, so double unbinding fails instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // The target reference is dropped after unbindViews so that this unbinder no longer keeps
      // the activity reachable.
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching target field is nulled.
     * phoneView and serviceView have no target field, so only their listeners are removed.
     */
    protected void unbindViews(T target) {
      target.tvJobName = null;
      target.tvJobPrice = null;
      target.tvNum = null;
      target.tvDate = null;
      target.tvAddress = null;
      target.tvArea = null;
      target.tvAddressAll = null;
      target.llAddressAll = null;
      // The stored addressView is used because the target field is nulled on the next line.
      addressView.setOnClickListener(null);
      target.llAddress = null;
      target.lvPosition = null;
      target.llPostBenefits = null;
      target.tvTime = null;
      target.llTime = null;
      target.tvSalary = null;
      target.llSalary = null;
      target.tvClearType = null;
      target.llClearType = null;
      target.tvWorkOther = null;
      target.llWorkOther = null;
      target.tvWorkDate = null;
      target.llWorkDate = null;
      target.tvWorkTime = null;
      target.llWorkTime = null;
      target.tvWorkDescription = null;
      target.llWorkDescription = null;
      target.llInformation = null;
      target.tvGender = null;
      target.llGender = null;
      target.tvAge = null;
      target.llAge = null;
      target.tvAcademicRequirements = null;
      target.llAcademicRequirements = null;
      target.tvWorkYear = null;
      target.llWorkYear = null;
      target.tvHealthCheck = null;
      target.llHealthCheck = null;
      target.tvProfessionalSkills = null;
      target.llProfessionalSkills = null;
      target.tvOtherRequirements = null;
      target.llOtherRequirements = null;
      target.llRequirements = null;
      target.tvCompanyName = null;
      companyDescView.setOnClickListener(null);
      target.tvCompanyDesc = null;
      target.llCompanyDetail = null;
      target.svContent = null;
      collectView.setOnClickListener(null);
      target.tvCollect = null;
      requestView.setOnClickListener(null);
      target.tvRequest = null;
      target.llAll = null;
      target.llTips = null;
      target.llServicePublishing = null;
      target.llBottom = null;
      // The last two listeners are removed through the stored views only, since the activity never
      // had fields for them.
      phoneView.setOnClickListener(null);
      serviceView.setOnClickListener(null);
    }
  }
}
