/*
 * Connects the salary query screen's five views (name, id, empty-state text, content container and
 * tips) to the activity's fields, and returns an unbinder that nulls them. None of these views has
 * a click handler, so unlike the other binders it keeps no view references of its own. unbind
 * throws if it is called a second time.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryQueryActivity$$ViewBinder<T extends SalaryQueryActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryQueryActivity$$ViewBinder.SalaryQueryBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup is required, so the layout must contain all five ids or binding fails, with
        // the quoted field name in the error.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
        target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
        view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
        target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        return unbinder;
    }

    protected SalaryQueryActivity$$ViewBinder.SalaryQueryBinderUnbinder<T> createUnbinder(T target) {
        return new SalaryQueryActivity$$ViewBinder.SalaryQueryBinderUnbinder<T>(target);
    }

    public static class SalaryQueryBinderUnbinder<T extends  SalaryQueryActivity> implements Unbinder {
        private  T target;

        protected SalaryQueryBinderUnbinder(T target) {
            this.target = (T) target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, which turns a repeated unbind
            // into an IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        /**
         * Only the fields are nulled here, because no listeners were attached in bind.
         */
        protected void clearFields(T target) {
            target.tvName = null;
            target.tvId = null;
            target.tvNull = null;
            target.llContent = null;
            target.tvTips = null;
        }
    }
}
