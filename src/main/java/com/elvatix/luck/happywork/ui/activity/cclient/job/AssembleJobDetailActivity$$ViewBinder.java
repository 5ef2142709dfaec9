/*
 * Links AssembleJobDetailActivity's annotated fields and click handler to its layout, and can undo
 * that link. bind looks up each id in source through the Finder, casts the view to the field's
 * type and assigns it. For the eight clickable ids it also installs a DebouncingOnClickListener
 * that forwards to target.onClick, and records that view in the unbinder. It then loads the two
 * collect drawables with the context's theme. The returned unbinder may be called once: unbind
 * detaches the recorded listeners and nulls every view field.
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

import com.stx.xmarqueeview.XMarqueeView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;

/**
 * Typed on T, so a subclass of AssembleJobDetailActivity is bound with the same field wiring and
 * the same onClick forwarding.
 */
public class AssembleJobDetailActivity$$ViewBinder<T extends AssembleJobDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored in it
        // right after its listener is set.
        AssembleJobDetailViewUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout. castView checks the view against the field's type. The description text only
        // appears in those failure messages.
        target.tvJobName = finder.castView(finder.findRequiredView(source,
                R.id.tv_job_name, "field 'tvJobName'"),
                R.id.tv_job_name, "field 'tvJobName'");
        target.tvJobPrice = finder.castView(finder.findRequiredView(source,
                R.id.tv_job_price, "field 'tvJobPrice'"),
                R.id.tv_job_price, "field 'tvJobPrice'");
        target.tvNum = finder.castView(finder.findRequiredView(source,
                R.id.tv_num, "field 'tvNum'"),
                R.id.tv_num, "field 'tvNum'");
        target.tvDate = finder.castView(finder.findRequiredView(source,
                R.id.tv_date, "field 'tvDate'"),
                R.id.tv_date, "field 'tvDate'");
        target.tvBack = finder.castView(finder.findRequiredView(source,
                R.id.tv_back, "field 'tvBack'"),
                R.id.tv_back, "field 'tvBack'");
        target.llPayBack = finder.castView(finder.findRequiredView(source,
                R.id.ll_pay_back, "field 'llPayBack'"),
                R.id.ll_pay_back, "field 'llPayBack'");
        target.tvReward = finder.castView(finder.findRequiredView(source,
                R.id.tv_reward, "field 'tvReward'"),
                R.id.tv_reward, "field 'tvReward'");
        // A clickable id is looked up once into the local view, which is reused for the field, the
        // unbinder and the listener, so all three refer to the same view object.
        View view = finder.findRequiredView(source,
                R.id.tv_all_assemble, "field 'tvAllAssemble' and method 'onClick'");
        target.tvAllAssemble = finder.castView(view,
                R.id.tv_all_assemble, "field 'tvAllAssemble'");
        // Recorded so clearFields can detach this listener without reading the activity's field,
        // which it nulls right after.
        unbinder.allAssembleView = view;
        // Debouncing drops a click that arrives while a previous one is still being handled. Every
        // bound click goes into the same onClick switch, which routes tv_all_assemble to
        // openGroupList.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view at mv_assemble must be an XMarqueeView, because the activity calls setAdapter,
        // startFlipping and stopFlipping on this field.
        target.mvAssemble = finder.castView(finder.findRequiredView(source,
                R.id.mv_assemble, "field 'mvAssemble'"),
                R.id.mv_assemble, "field 'mvAssemble'");
        target.tvAddress = finder.castView(finder.findRequiredView(source,
                R.id.tv_address, "field 'tvAddress'"),
                R.id.tv_address, "field 'tvAddress'");
        target.tvArea = finder.castView(finder.findRequiredView(source,
                R.id.tv_area, "field 'tvArea'"),
                R.id.tv_area, "field 'tvArea'");
        target.tvAddressAll = finder.castView(finder.findRequiredView(source,
                R.id.tv_address_all, "field 'tvAddressAll'"),
                R.id.tv_address_all, "field 'tvAddressAll'");
        target.llAddressAll = finder.castView(finder.findRequiredView(source,
                R.id.ll_address_all, "field 'llAddressAll'"),
                R.id.ll_address_all, "field 'llAddressAll'");
        // The shared local view is overwritten by each clickable lookup, so each one must be
        // stored in the unbinder before the next lookup replaces it. Clicks here lead to
        // openAddressList.
        view = finder.findRequiredView(source,
                R.id.ll_address, "field 'llAddress' and method 'onClick'");
        target.llAddress = finder.castView(view,
                R.id.ll_address, "field 'llAddress'");
        unbinder.addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here the bindings are plain label and row fields without clicks. showJobDetail
        // writes the labels and toggles the rows' visibility.
        target.tvBasePay = finder.castView(finder.findRequiredView(source,
                R.id.tv_base_pay, "field 'tvBasePay'"),
                R.id.tv_base_pay, "field 'tvBasePay'");
        target.llBasePay = finder.castView(finder.findRequiredView(source,
                R.id.ll_base_pay, "field 'llBasePay'"),
                R.id.ll_base_pay, "field 'llBasePay'");
        target.tvPayStructure = finder.castView(finder.findRequiredView(source,
                R.id.tv_pay_structure, "field 'tvPayStructure'"),
                R.id.tv_pay_structure, "field 'tvPayStructure'");
        target.llPayStructure = finder.castView(finder.findRequiredView(source,
                R.id.ll_pay_structure, "field 'llPayStructure'"),
                R.id.ll_pay_structure, "field 'llPayStructure'");
        target.tvComprehensivePay = finder.castView(finder.findRequiredView(source,
                R.id.tv_comprehensive_pay, "field 'tvComprehensivePay'"),
                R.id.tv_comprehensive_pay, "field 'tvComprehensivePay'");
        target.llComprehensivePay = finder.castView(finder.findRequiredView(source,
                R.id.ll_comprehensive_pay, "field 'llComprehensivePay'"),
                R.id.ll_comprehensive_pay, "field 'llComprehensivePay'");
        target.tvPayData = finder.castView(finder.findRequiredView(source,
                R.id.tv_pay_data, "field 'tvPayData'"),
                R.id.tv_pay_data, "field 'tvPayData'");
        target.llPayData = finder.castView(finder.findRequiredView(source,
                R.id.ll_pay_data, "field 'llPayData'"),
                R.id.ll_pay_data, "field 'llPayData'");
        target.tvWorkTime = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_time, "field 'tvWorkTime'"),
                R.id.tv_work_time, "field 'tvWorkTime'");
        target.llWorkTime = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_time, "field 'llWorkTime'"),
                R.id.ll_work_time, "field 'llWorkTime'");
        target.tvWorkEnvironment = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_environment, "field 'tvWorkEnvironment'"),
                R.id.tv_work_environment, "field 'tvWorkEnvironment'");
        target.llWorkEnvironment = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_environment, "field 'llWorkEnvironment'"),
                R.id.ll_work_environment, "field 'llWorkEnvironment'");
        target.tvWorkDescription = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_description, "field 'tvWorkDescription'"),
                R.id.tv_work_description, "field 'tvWorkDescription'");
        target.llWorkDescription = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_description, "field 'llWorkDescription'"),
                R.id.ll_work_description, "field 'llWorkDescription'");
        target.tvWorkOther = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_other, "field 'tvWorkOther'"),
                R.id.tv_work_other, "field 'tvWorkOther'");
        target.llWorkOther = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_other, "field 'llWorkOther'"),
                R.id.ll_work_other, "field 'llWorkOther'");
        // Bound like the other rows even though showJobDetail does not write to it. Each one still
        // requires its id in the layout, or bind fails.
        target.llInformation = finder.castView(finder.findRequiredView(source,
                R.id.ll_information, "field 'llInformation'"),
                R.id.ll_information, "field 'llInformation'");
        target.tvGender = finder.castView(finder.findRequiredView(source,
                R.id.tv_gender, "field 'tvGender'"),
                R.id.tv_gender, "field 'tvGender'");
        target.llGender = finder.castView(finder.findRequiredView(source,
                R.id.ll_gender, "field 'llGender'"),
                R.id.ll_gender, "field 'llGender'");
        target.tvAge = finder.castView(finder.findRequiredView(source,
                R.id.tv_age, "field 'tvAge'"),
                R.id.tv_age, "field 'tvAge'");
        target.llAge = finder.castView(finder.findRequiredView(source,
                R.id.ll_age, "field 'llAge'"),
                R.id.ll_age, "field 'llAge'");
        target.tvAcademicRequirements = finder.castView(finder.findRequiredView(source,
                R.id.tv_academic_requirements, "field 'tvAcademicRequirements'"),
                R.id.tv_academic_requirements, "field 'tvAcademicRequirements'");
        target.llAcademicRequirements = finder.castView(finder.findRequiredView(source,
                R.id.ll_academic_requirements, "field 'llAcademicRequirements'"),
                R.id.ll_academic_requirements, "field 'llAcademicRequirements'");
        target.tvWorkYear = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_year, "field 'tvWorkYear'"),
                R.id.tv_work_year, "field 'tvWorkYear'");
        target.llWorkYear = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_year, "field 'llWorkYear'"),
                R.id.ll_work_year, "field 'llWorkYear'");
        target.tvHealthCheck = finder.castView(finder.findRequiredView(source,
                R.id.tv_health_check, "field 'tvHealthCheck'"),
                R.id.tv_health_check, "field 'tvHealthCheck'");
        target.llHealthCheck = finder.castView(finder.findRequiredView(source,
                R.id.ll_health_check, "field 'llHealthCheck'"),
                R.id.ll_health_check, "field 'llHealthCheck'");
        target.tvProfessionalSkills = finder.castView(finder.findRequiredView(source,
                R.id.tv_professional_skills, "field 'tvProfessionalSkills'"),
                R.id.tv_professional_skills, "field 'tvProfessionalSkills'");
        target.llProfessionalSkills = finder.castView(finder.findRequiredView(source,
                R.id.ll_professional_skills, "field 'llProfessionalSkills'"),
                R.id.ll_professional_skills, "field 'llProfessionalSkills'");
        target.tvOtherRequirements = finder.castView(finder.findRequiredView(source,
                R.id.tv_other_requirements, "field 'tvOtherRequirements'"),
                R.id.tv_other_requirements, "field 'tvOtherRequirements'");
        target.llOtherRequirements = finder.castView(finder.findRequiredView(source,
                R.id.ll_other_requirements, "field 'llOtherRequirements'"),
                R.id.ll_other_requirements, "field 'llOtherRequirements'");
        // Container rows for the requirement and benefit groups are required views too. Removing
        // one from the layout breaks bind even if no code in the activity touches it.
        target.llRequirements = finder.castView(finder.findRequiredView(source,
                R.id.ll_requirements, "field 'llRequirements'"),
                R.id.ll_requirements, "field 'llRequirements'");
        target.tvWorkFood = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_food, "field 'tvWorkFood'"),
                R.id.tv_work_food, "field 'tvWorkFood'");
        target.llWorkFood = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_food, "field 'llWorkFood'"),
                R.id.ll_work_food, "field 'llWorkFood'");
        target.tvWorkStay = finder.castView(finder.findRequiredView(source,
                R.id.tv_work_stay, "field 'tvWorkStay'"),
                R.id.tv_work_stay, "field 'tvWorkStay'");
        target.llWorkStay = finder.castView(finder.findRequiredView(source,
                R.id.ll_work_stay, "field 'llWorkStay'"),
                R.id.ll_work_stay, "field 'llWorkStay'");
        target.tvSocialSecurity = finder.castView(finder.findRequiredView(source,
                R.id.tv_social_security, "field 'tvSocialSecurity'"),
                R.id.tv_social_security, "field 'tvSocialSecurity'");
        target.llSocialSecurity = finder.castView(finder.findRequiredView(source,
                R.id.ll_social_security, "field 'llSocialSecurity'"),
                R.id.ll_social_security, "field 'llSocialSecurity'");
        target.tvChildOtherBenefits = finder.castView(finder.findRequiredView(source,
                R.id.tv_child_other_benefits, "field 'tvChildOtherBenefits'"),
                R.id.tv_child_other_benefits, "field 'tvChildOtherBenefits'");
        target.llChildOtherBenefits = finder.castView(finder.findRequiredView(source,
                R.id.ll_child_other_benefits, "field 'llChildOtherBenefits'"),
                R.id.ll_child_other_benefits, "field 'llChildOtherBenefits'");
        target.tvTraffic = finder.castView(finder.findRequiredView(source,
                R.id.tv_traffic, "field 'tvTraffic'"),
                R.id.tv_traffic, "field 'tvTraffic'");
        target.llTraffic = finder.castView(finder.findRequiredView(source,
                R.id.ll_traffic, "field 'llTraffic'"),
                R.id.ll_traffic, "field 'llTraffic'");
        target.llOtherBenefits = finder.castView(finder.findRequiredView(source,
                R.id.ll_other_benefits, "field 'llOtherBenefits'"),
                R.id.ll_other_benefits, "field 'llOtherBenefits'");
        // The bus line row is both a field, shown or hidden by showJobDetail, and a click target
        // that leads to openShuttleBusLine.
        view = finder.findRequiredView(source,
                R.id.ll_line, "field 'llLine' and method 'onClick'");
        target.llLine = finder.castView(view,
                R.id.ll_line, "field 'llLine'");
        unbinder.lineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCompanyName = finder.castView(finder.findRequiredView(source,
                R.id.tv_company_name, "field 'tvCompanyName'"),
                R.id.tv_company_name, "field 'tvCompanyName'");
        // Company description clicks lead to openCompanyDesc. showJobDetail never writes this
        // label, so its text comes from the layout.
        view = finder.findRequiredView(source,
                R.id.tv_company_desc, "field 'tvCompanyDesc' and method 'onClick'");
        target.tvCompanyDesc = finder.castView(view,
                R.id.tv_company_desc, "field 'tvCompanyDesc'");
        unbinder.companyDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCompanyDetail = finder.castView(finder.findRequiredView(source,
                R.id.ll_company_detail, "field 'llCompanyDetail'"),
                R.id.ll_company_detail, "field 'llCompanyDetail'");
        // Must be a ScrollScrollView in the layout, because castView checks against that field
        // type.
        target.svContent = finder.castView(finder.findRequiredView(source,
                R.id.sv_content, "field 'svContent'"),
                R.id.sv_content, "field 'svContent'");
        // Collect clicks lead to refreshJoinStatus. The icon and text on this view are set by
        // updateCollectState using the two drawables bound below.
        view = finder.findRequiredView(source,
                R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
        target.tvCollect = finder.castView(view,
                R.id.tv_collect, "field 'tvCollect'");
        unbinder.collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The request button's text is read back in onClick, so this must be the same TextView
        // that updateRequestState writes.
        view = finder.findRequiredView(source,
                R.id.tv_request, "field 'tvRequest' and method 'onClick'");
        target.tvRequest = finder.castView(view,
                R.id.tv_request, "field 'tvRequest'");
        unbinder.requestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llAll = finder.castView(finder.findRequiredView(source,
                R.id.ll_all, "field 'llAll'"),
                R.id.ll_all, "field 'llAll'");
        // vLine is declared as a plain View, so no castView step is needed.
        target.vLine = finder.findRequiredView(source,
                R.id.v_line, "field 'vLine'");
        // Phone clicks make onClick dial through PhoneUtils.
        view = finder.findRequiredView(source,
                R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = finder.castView(view,
                R.id.tv_phone, "field 'tvPhone'");
        unbinder.phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // v_service has no activity field. The unbinder's reference is the only handle to it, used
        // here and again in clearFields.
        unbinder.serviceView = finder.findRequiredView(source,
                R.id.v_service, "method 'onClick'");
        unbinder.serviceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Drawables are resolved with the Resources and Theme of the same context the views came
        // from, so themed values resolve the same way the layout's do.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Assigned only after all views are bound. updateCollectState calls setBounds on both, so
        // they must be non-null before the presenter reports a collect state.
        target.dCollectN = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_n);
        target.dCollectP = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_p);
        // Returning the unbinder hands ownership of the recorded views to the caller, who must
        // call unbind once when the activity goes away.
        return unbinder;
    }

    /**
     * Overridable factory, so a subclass binder can return its own unbinder subclass while reusing
     * bind.
     */
    protected AssembleJobDetailViewUnbinder<T> createUnbinder(T target){
        return new AssembleJobDetailViewUnbinder<>(
                target);
    }

    /**
     * Holds the bound activity and the eight click-bound views from bind until unbind.
     */
    public static class AssembleJobDetailViewUnbinder<T extends AssembleJobDetailActivity> implements Unbinder {
        /**
         * Set to null by unbind and used as the already-unbound flag.
         */
        private T boundTarget;
        /**
         * All eight view fields are filled by bind before the unbinder is returned. clearFields
         * calls them without null checks, so it only works on an unbinder that bind produced.
         */
        View serviceView;
        View requestView;
        View phoneView;
        View lineView;
        View collectView;
        View companyDescView;
        View allAssembleView;
        View addressView;

        /**
         * The constructor only records the target. The view fields stay null until bind fills
         * them.
         */
        protected AssembleJobDetailViewUnbinder(T target) {
            this.boundTarget = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws IllegalStateException instead of clearing the fields again.
            if (boundTarget == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared while boundTarget is still set, and the target is dropped only
            // afterwards, which is what makes a repeated call detectable.
            clearFields(boundTarget);
            boundTarget = null;
        }

        /**
         * For each clickable view, its listener is removed before the matching field is nulled, so
         * the views stop forwarding into the activity. Every bound view field ends up null. The
         * drawables dCollectN and dCollectP are left set.
         */
        protected void clearFields(T target) {
            target.tvJobName = null;
            target.tvJobPrice = null;
            target.tvNum = null;
            target.tvDate = null;
            target.tvBack = null;
            target.llPayBack = null;
            target.tvReward = null;
            // Clicks on the all-groups link stop reaching onClick from here on.
            allAssembleView.setOnClickListener(null);
            target.tvAllAssemble = null;
            target.mvAssemble = null;
            target.tvAddress = null;
            target.tvArea = null;
            target.tvAddressAll = null;
            target.llAddressAll = null;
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
            // Row containers are nulled like the labels. Any activity code that runs after unbind
            // and touches these fields would get null.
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
            // The bus line listener is detached from the view held by the unbinder, then the field
            // is cleared.
            lineView.setOnClickListener(null);
            target.llLine = null;
            target.tvCompanyName = null;
            companyDescView.setOnClickListener(null);
            target.tvCompanyDesc = null;
            target.llCompanyDetail = null;
            target.svContent = null;
            // Detaching this listener stops refreshJoinStatus from being triggered after unbind.
            collectView.setOnClickListener(null);
            target.tvCollect = null;
            requestView.setOnClickListener(null);
            target.tvRequest = null;
            target.llAll = null;
            target.vLine = null;
            // The phone view's listener goes before its field, matching the order used for every
            // other clickable view.
            phoneView.setOnClickListener(null);
            target.tvPhone = null;
            // The service view has no field to null, so detaching its listener is all that unbind
            // does for it.
            serviceView.setOnClickListener(null);
        }
    }
}
