/*
 * Connects FullJobDetailActivity's annotated fields to the views of its layout and wires its click
 * handlers, using Butter Knife's Finder to look up each view by resource id. bind runs once per
 * target. It assigns every view field in the order the fields are declared and gives seven views a
 * debouncing click listener that forwards to the activity's single onClick method. Last, it loads
 * the two collect-state drawables from the context's resources and theme. The seven clicked views
 * are kept in a ViewUnbinder, so unbind can later detach their listeners and null the activity's
 * fields; bind must therefore come first, and unbind may run only once per returned Unbinder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;

/**
 * The type parameter lets a subclass of the activity reuse this binder; the target's fields are
 * assigned directly, so they must stay visible to this class.
 */
public class FullJobDetailActivity$$ViewBinder<T extends FullJobDetailActivity> implements ViewBinder<T> {
  /**
   * Looks up each required view in source, casts it to the declared field type and stores it on
   * target. A missing id or a wrong view type makes the Finder throw, and the quoted description
   * names the field or method in the error. A normal return therefore means every listed field was
   * set. Returns the unbinder that records the clicked views.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clicked view can be recorded on it as soon as it is found;
    // createUnbinder is the hook a subclass can override.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // Reused for every lookup; only the value assigned just before each cast or listener call
    // matters.
    View view;
    view = finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'");
    // castView casts to the type of the assignment target, here a TextView; the id and description
    // serve only its error message.
    target.tvJobName = finder.castView(view, R.id.tv_job_name, "field 'tvJobName'");
    view = finder.findRequiredView(source, R.id.tv_job_price, "field 'tvJobPrice'");
    target.tvJobPrice = finder.castView(view, R.id.tv_job_price, "field 'tvJobPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Row containers are bound next to their text views so the activity can hide a whole row at
    // once.
    view = finder.findRequiredView(source, R.id.ll_pay_back, "field 'llPayBack'");
    target.llPayBack = finder.castView(view, R.id.ll_pay_back, "field 'llPayBack'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // The description names both the field and onClick because this view serves both, so a missing
    // view reports both uses.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    // Stored so clearBindings can detach exactly this view's listener, even after the activity
    // field has been nulled.
    unbinder.addressView = view;
    // The debouncing listener filters repeat clicks that arrive in quick succession before calling
    // doClick; the anonymous class captures the final target, so clicks always reach this activity
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one handler, and the activity tells them apart by
        // the clicked view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_base_pay, "field 'tvBasePay'");
    target.tvBasePay = finder.castView(view, R.id.tv_base_pay, "field 'tvBasePay'");
    view = finder.findRequiredView(source, R.id.ll_base_pay, "field 'llBasePay'");
    target.llBasePay = finder.castView(view, R.id.ll_base_pay, "field 'llBasePay'");
    view = finder.findRequiredView(source, R.id.tv_pay_structure, "field 'tvPayStructure'");
    target.tvPayStructure = finder.castView(view, R.id.tv_pay_structure, "field 'tvPayStructure'");
    view = finder.findRequiredView(source, R.id.ll_pay_structure, "field 'llPayStructure'");
    target.llPayStructure = finder.castView(view, R.id.ll_pay_structure, "field 'llPayStructure'");
    view = finder.findRequiredView(source, R.id.tv_comprehensive_pay, "field 'tvComprehensivePay'");
    target.tvComprehensivePay = finder.castView(view, R.id.tv_comprehensive_pay, "field 'tvComprehensivePay'");
    view = finder.findRequiredView(source, R.id.ll_comprehensive_pay, "field 'llComprehensivePay'");
    target.llComprehensivePay = finder.castView(view, R.id.ll_comprehensive_pay, "field 'llComprehensivePay'");
    view = finder.findRequiredView(source, R.id.tv_pay_data, "field 'tvPayData'");
    target.tvPayData = finder.castView(view, R.id.tv_pay_data, "field 'tvPayData'");
    view = finder.findRequiredView(source, R.id.ll_pay_data, "field 'llPayData'");
    target.llPayData = finder.castView(view, R.id.ll_pay_data, "field 'llPayData'");
    view = finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvWorkTime = finder.castView(view, R.id.tv_work_time, "field 'tvWorkTime'");
    view = finder.findRequiredView(source, R.id.ll_work_time, "field 'llWorkTime'");
    target.llWorkTime = finder.castView(view, R.id.ll_work_time, "field 'llWorkTime'");
    view = finder.findRequiredView(source, R.id.tv_work_environment, "field 'tvWorkEnvironment'");
    target.tvWorkEnvironment = finder.castView(view, R.id.tv_work_environment, "field 'tvWorkEnvironment'");
    view = finder.findRequiredView(source, R.id.ll_work_environment, "field 'llWorkEnvironment'");
    target.llWorkEnvironment = finder.castView(view, R.id.ll_work_environment, "field 'llWorkEnvironment'");
    view = finder.findRequiredView(source, R.id.tv_work_description, "field 'tvWorkDescription'");
    target.tvWorkDescription = finder.castView(view, R.id.tv_work_description, "field 'tvWorkDescription'");
    view = finder.findRequiredView(source, R.id.ll_work_description, "field 'llWorkDescription'");
    target.llWorkDescription = finder.castView(view, R.id.ll_work_description, "field 'llWorkDescription'");
    view = finder.findRequiredView(source, R.id.tv_work_other, "field 'tvWorkOther'");
    target.tvWorkOther = finder.castView(view, R.id.tv_work_other, "field 'tvWorkOther'");
    view = finder.findRequiredView(source, R.id.ll_work_other, "field 'llWorkOther'");
    target.llWorkOther = finder.castView(view, R.id.ll_work_other, "field 'llWorkOther'");
    view = finder.findRequiredView(source, R.id.ll_information, "field 'llInformation'");
    target.llInformation = finder.castView(view, R.id.ll_information, "field 'llInformation'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
    target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.ll_age, "field 'llAge'");
    target.llAge = finder.castView(view, R.id.ll_age, "field 'llAge'");
    view = finder.findRequiredView(source, R.id.tv_academic_requirements, "field 'tvAcademicRequirements'");
    target.tvAcademicRequirements = finder.castView(view, R.id.tv_academic_requirements, "field 'tvAcademicRequirements'");
    view = finder.findRequiredView(source, R.id.ll_academic_requirements, "field 'llAcademicRequirements'");
    target.llAcademicRequirements = finder.castView(view, R.id.ll_academic_requirements, "field 'llAcademicRequirements'");
    view = finder.findRequiredView(source, R.id.tv_work_year, "field 'tvWorkYear'");
    target.tvWorkYear = finder.castView(view, R.id.tv_work_year, "field 'tvWorkYear'");
    view = finder.findRequiredView(source, R.id.ll_work_year, "field 'llWorkYear'");
    target.llWorkYear = finder.castView(view, R.id.ll_work_year, "field 'llWorkYear'");
    view = finder.findRequiredView(source, R.id.tv_health_check, "field 'tvHealthCheck'");
    target.tvHealthCheck = finder.castView(view, R.id.tv_health_check, "field 'tvHealthCheck'");
    view = finder.findRequiredView(source, R.id.ll_health_check, "field 'llHealthCheck'");
    target.llHealthCheck = finder.castView(view, R.id.ll_health_check, "field 'llHealthCheck'");
    view = finder.findRequiredView(source, R.id.tv_professional_skills, "field 'tvProfessionalSkills'");
    target.tvProfessionalSkills = finder.castView(view, R.id.tv_professional_skills, "field 'tvProfessionalSkills'");
    view = finder.findRequiredView(source, R.id.ll_professional_skills, "field 'llProfessionalSkills'");
    target.llProfessionalSkills = finder.castView(view, R.id.ll_professional_skills, "field 'llProfessionalSkills'");
    view = finder.findRequiredView(source, R.id.tv_other_requirements, "field 'tvOtherRequirements'");
    target.tvOtherRequirements = finder.castView(view, R.id.tv_other_requirements, "field 'tvOtherRequirements'");
    view = finder.findRequiredView(source, R.id.ll_other_requirements, "field 'llOtherRequirements'");
    target.llOtherRequirements = finder.castView(view, R.id.ll_other_requirements, "field 'llOtherRequirements'");
    view = finder.findRequiredView(source, R.id.ll_requirements, "field 'llRequirements'");
    target.llRequirements = finder.castView(view, R.id.ll_requirements, "field 'llRequirements'");
    view = finder.findRequiredView(source, R.id.tv_work_food, "field 'tvWorkFood'");
    target.tvWorkFood = finder.castView(view, R.id.tv_work_food, "field 'tvWorkFood'");
    view = finder.findRequiredView(source, R.id.ll_work_food, "field 'llWorkFood'");
    target.llWorkFood = finder.castView(view, R.id.ll_work_food, "field 'llWorkFood'");
    view = finder.findRequiredView(source, R.id.tv_work_stay, "field 'tvWorkStay'");
    target.tvWorkStay = finder.castView(view, R.id.tv_work_stay, "field 'tvWorkStay'");
    view = finder.findRequiredView(source, R.id.ll_work_stay, "field 'llWorkStay'");
    target.llWorkStay = finder.castView(view, R.id.ll_work_stay, "field 'llWorkStay'");
    view = finder.findRequiredView(source, R.id.tv_social_security, "field 'tvSocialSecurity'");
    target.tvSocialSecurity = finder.castView(view, R.id.tv_social_security, "field 'tvSocialSecurity'");
    view = finder.findRequiredView(source, R.id.ll_social_security, "field 'llSocialSecurity'");
    target.llSocialSecurity = finder.castView(view, R.id.ll_social_security, "field 'llSocialSecurity'");
    view = finder.findRequiredView(source, R.id.tv_child_other_benefits, "field 'tvChildOtherBenefits'");
    target.tvChildOtherBenefits = finder.castView(view, R.id.tv_child_other_benefits, "field 'tvChildOtherBenefits'");
    view = finder.findRequiredView(source, R.id.ll_child_other_benefits, "field 'llChildOtherBenefits'");
    target.llChildOtherBenefits = finder.castView(view, R.id.ll_child_other_benefits, "field 'llChildOtherBenefits'");
    view = finder.findRequiredView(source, R.id.tv_traffic, "field 'tvTraffic'");
    target.tvTraffic = finder.castView(view, R.id.tv_traffic, "field 'tvTraffic'");
    view = finder.findRequiredView(source, R.id.ll_traffic, "field 'llTraffic'");
    target.llTraffic = finder.castView(view, R.id.ll_traffic, "field 'llTraffic'");
    view = finder.findRequiredView(source, R.id.ll_other_benefits, "field 'llOtherBenefits'");
    target.llOtherBenefits = finder.castView(view, R.id.ll_other_benefits, "field 'llOtherBenefits'");
    // Same pattern as the address row: bind the field, store the view for unbinding, then attach a
    // forwarding listener.
    view = finder.findRequiredView(source, R.id.ll_line, "field 'llLine' and method 'onClick'");
    target.llLine = finder.castView(view, R.id.ll_line, "field 'llLine'");
    unbinder.lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc' and method 'onClick'");
    target.tvCompanyDesc = finder.castView(view, R.id.tv_company_desc, "field 'tvCompanyDesc'");
    unbinder.companyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_detail, "field 'llCompanyDetail'");
    target.llCompanyDetail = finder.castView(view, R.id.ll_company_detail, "field 'llCompanyDetail'");
    // Cast to the library's ScrollScrollView type, so a layout holding a different view class
    // under this id makes castView throw.
    view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
    target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    unbinder.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = finder.castView(view, R.id.tv_request, "field 'tvRequest'");
    unbinder.requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_address_all, "field 'tvAddressAll'");
    target.tvAddressAll = finder.castView(view, R.id.tv_address_all, "field 'tvAddressAll'");
    view = finder.findRequiredView(source, R.id.ll_address_all, "field 'llAddressAll'");
    target.llAddressAll = finder.castView(view, R.id.ll_address_all, "field 'llAddressAll'");
    // No cast is needed because the field is declared as a plain View, so the looked-up view is
    // assigned as it is.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.ll_service_publishing, "field 'llServicePublishing'");
    target.llServicePublishing = finder.castView(view, R.id.ll_service_publishing, "field 'llServicePublishing'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has no activity field, only a click handler, so the description mentions only the
    // method and the view is kept solely in the unbinder.
    view = finder.findRequiredView(source, R.id.v_service, "method 'onClick'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Drawables are resolved after all views are bound, through the context the Finder derives
    // from source; the theme is passed so themed drawable attributes resolve.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Unselected and selected collect icons, which the activity swaps between in
    // updateCollectState, so both must be loaded before that runs.
    target.dCollectN = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_n);
    target.dCollectP = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_p);
    // The caller needs this object to undo the bindings later; it is the only holder of the stored
    // clicked views.
    return unbinder;
  }

  /**
   * Factory hook called once at the start of bind; the returned unbinder starts with no stored
   * views, and bind fills them in.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Holds the target and the seven views that received click listeners, so unbinding can remove
   * listeners even from views the activity has no field for, such as the service view.
   */
  public static class ViewUnbinder<T extends FullJobDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null marks the bindings
     * as already cleared.
     */
    private T target;

    /**
     * Package-visible so bind can set these directly; each is assigned once during bind.
     */
    View addressView;

    View lineView;

    View companyDescView;

    View collectView;

    View requestView;

    View phoneView;

    /**
     * The only clicked view with no matching activity field.
     */
    View serviceView;

    /**
     * Keeps the target whose fields clearBindings will later null.
     */
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Checks, clears fields and listeners, then drops the target reference, in that order. A
     * second call finds target null and throws instead of clearing twice, so callers must unbind
     * at most once.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs while target is still set; if clearBindings throws, target stays non-null and unbind
      // can be called again.
      clearBindings(target);
      target = null;
    }

    /**
     * Nulls every view field bind assigned and detaches the listener from each of the seven stored
     * views, which removes the references those views hold back to the activity through the
     * anonymous listeners. The two drawable fields are left untouched. bind must have run first,
     * since the stored views are dereferenced without null checks.
     */
    protected void clearBindings(T target) {
      target.tvJobName = null;
      target.tvJobPrice = null;
      target.tvNum = null;
      target.tvDate = null;
      target.tvBack = null;
      target.llPayBack = null;
      target.tvAddress = null;
      target.tvArea = null;
      // Each listener is removed just before the matching field is nulled, following the order
      // used in bind.
      addressView.setOnClickListener(null);
      target.llAddress = null;
      target.tvBasePay = null;
      target.llBasePay = null;
      target.tvPayStructure = null;
      target.llPayStructure = null;
      target.tvComprehensivePay = null;
      target.llComprehensivePay = null;
      target.tvPayData = null;
      target.llPayData = null;
      target.tvWorkTime = null;
      target.llWorkTime = null;
      target.tvWorkEnvironment = null;
      target.llWorkEnvironment = null;
      target.tvWorkDescription = null;
      target.llWorkDescription = null;
      target.tvWorkOther = null;
      target.llWorkOther = null;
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
      target.tvWorkFood = null;
      target.llWorkFood = null;
      target.tvWorkStay = null;
      target.llWorkStay = null;
      target.tvSocialSecurity = null;
      target.llSocialSecurity = null;
      target.tvChildOtherBenefits = null;
      target.llChildOtherBenefits = null;
      target.tvTraffic = null;
      target.llTraffic = null;
      target.llOtherBenefits = null;
      lineView.setOnClickListener(null);
      target.llLine = null;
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
      target.tvAddressAll = null;
      target.llAddressAll = null;
      target.vLine = null;
      target.llServicePublishing = null;
      target.llBottom = null;
      phoneView.setOnClickListener(null);
      target.tvPhone = null;
      // The service view has no field to null, so removing its listener is the final step.
      serviceView.setOnClickListener(null);
    }
  }
}
