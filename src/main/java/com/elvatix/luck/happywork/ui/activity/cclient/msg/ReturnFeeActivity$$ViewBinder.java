/*
 * Assigns ReturnFeeActivity's four text view fields from its layout and returns an unbinder that
 * nulls them again. bind attaches no listeners, so unbinding only clears fields. The unbinder
 * holds the activity until unbind runs and throws on a second call.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ReturnFeeActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        ReturnFeeUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        // Every lookup is required: a layout missing one of these ids makes bind fail, with the
        // description string naming the field.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
        target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        return viewBinding;
    }

    protected ReturnFeeUnbinder<T> createUnbinder(T target) {
        return new ReturnFeeUnbinder<T>(target);
    }

    public static class ReturnFeeUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity>
            implements Unbinder {
        private T target;

        protected ReturnFeeUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            // Clearing target makes unbind usable only once and drops the reference to the
            // activity.
            target = null;
        }

        /**
         * Clears the four fields in the same order bind set them; being protected, it can be
         * extended to clear more.
         */
        protected void unbindViews(T target) {
            target.tvDate = null;
            target.tvName = null;
            target.tvPosition = null;
            target.tvContent = null;
        }
    }
}
