/*
 * Connects the title and content text views of one payroll detail row to the fields of
 * SalaryQueryDetailActivity.PayrollItemHolder, and returns an unbinder that nulls them.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryQueryDetailActivity$PayrollItemHolder$$ViewBinder<T extends SalaryQueryDetailActivity.PayrollItemHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryQueryDetailActivity$PayrollItemHolder$$ViewBinder.PayrollItemHolderBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Both views are required; the lookups search the given source, so they must be inside
        // that holder's row layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        return unbinder;
    }

    protected SalaryQueryDetailActivity$PayrollItemHolder$$ViewBinder.PayrollItemHolderBinderUnbinder<T> createUnbinder(T target) {
        return new SalaryQueryDetailActivity$PayrollItemHolder$$ViewBinder.PayrollItemHolderBinderUnbinder<T>(target);
    }

    public static class PayrollItemHolderBinderUnbinder<T extends SalaryQueryDetailActivity.PayrollItemHolder> implements Unbinder {
        private  T target;

        protected PayrollItemHolderBinderUnbinder(T target) {
            this.target = (T) target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because the target has already been set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * There are no listeners to detach, so clearing is just nulling both fields.
         */
        protected void clearFields(T target) {
            target.tvTitle = null;
            target.tvContent = null;
        }
    }
}
