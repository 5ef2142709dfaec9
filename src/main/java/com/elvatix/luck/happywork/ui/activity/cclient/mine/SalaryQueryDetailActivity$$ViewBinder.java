/*
 * Connects the payroll result screen's fourteen views to the activity's fields, and attaches a
 * debouncing click listener to the close view that calls the activity's onClick. The unbinder
 * keeps that close view so it can remove the listener before nulling every field. As in the other
 * binders, bind must run before the fields are used, and unbind works only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryQueryDetailActivity$$ViewBinder<T extends SalaryQueryDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryQueryDetailActivity$$ViewBinder.SalaryQueryDetailBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Every lookup is required; if any id is missing from the layout, binding stops with the
        // quoted field name in the error.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.tv_employee_id, "field 'tvEmployeeId'");
        target.tvEmployeeId = finder.castView(view, R.id.tv_employee_id, "field 'tvEmployeeId'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.ll_salary, "field 'llSalary'");
        target.llSalary = finder.castView(view, R.id.ll_salary, "field 'llSalary'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'");
        target.tvWorkName = finder.castView(view, R.id.tv_work_name, "field 'tvWorkName'");
        view = finder.findRequiredView(source, R.id.tv_need_pay, "field 'tvNeedPay'");
        target.tvNeedPay = finder.castView(view, R.id.tv_need_pay, "field 'tvNeedPay'");
        view = finder.findRequiredView(source, R.id.tv_deductions_total, "field 'tvDeductionsTotal'");
        target.tvDeductionsTotal = finder.castView(view, R.id.tv_deductions_total, "field 'tvDeductionsTotal'");
        view = finder.findRequiredView(source, R.id.tv_real_wages, "field 'tvRealWages'");
        target.tvRealWages = finder.castView(view, R.id.tv_real_wages, "field 'tvRealWages'");
        // vClose and vSendFrom are declared as plain View, so they are assigned directly with no
        // castView step.
        view = finder.findRequiredView(source, R.id.v_close, "field 'vClose' and method 'onClick'");
        target.vClose = view;
        // This reference lets clearFields remove the listener even though target.vClose is nulled
        // in the same pass.
        unbinder.closeView = view;
        // Taps on the close view are debounced and then passed to target.onClick, which hides the
        // title bar.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send_from, "field 'tvSendFrom'");
        target.tvSendFrom = finder.castView(view, R.id.tv_send_from, "field 'tvSendFrom'");
        view = finder.findRequiredView(source, R.id.ll_send_from, "field 'llSendFrom'");
        target.llSendFrom = finder.castView(view, R.id.ll_send_from, "field 'llSendFrom'");
        // This divider gets no listener; the activity shows or hides it together with the supplier
        // row.
        view = finder.findRequiredView(source, R.id.v_send_from, "field 'vSendFrom'");
        target.vSendFrom = view;
        return unbinder;
    }

    protected SalaryQueryDetailActivity$$ViewBinder.SalaryQueryDetailBinderUnbinder<T> createUnbinder(T target) {
        return new SalaryQueryDetailActivity$$ViewBinder.SalaryQueryDetailBinderUnbinder<T>(target);
    }

    public static class SalaryQueryDetailBinderUnbinder<T extends  SalaryQueryDetailActivity> implements Unbinder {
        private  T target;

        View closeView;

        protected SalaryQueryDetailBinderUnbinder(T target) {
            this.target = (T) target;
        }

        @Override
        public final void unbind() {
            // The null target doubles as the "already unbound" marker, so a second unbind throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvDate = null;
            target.tvCompanyName = null;
            target.tvEmployeeId = null;
            target.llContent = null;
            target.llSalary = null;
            target.rlTitle = null;
            target.tvWorkName = null;
            target.tvNeedPay = null;
            target.tvDeductionsTotal = null;
            target.tvRealWages = null;
            // The listener is removed before the field is nulled, which drops the view's link to
            // the anonymous listener that holds the activity.
            closeView.setOnClickListener(null);
            target.vClose = null;
            target.tvSendFrom = null;
            target.llSendFrom = null;
            target.vSendFrom = null;
        }
    }
}
