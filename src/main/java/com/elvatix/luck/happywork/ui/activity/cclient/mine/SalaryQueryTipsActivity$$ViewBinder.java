/*
 * Binds the single text field of SalaryQueryTipsActivity. bind looks up tv_tips in the source,
 * casts it to TextView and stores it on the activity, then returns an unbinder that holds the
 * activity. Calling unbind once clears the field; calling it again throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryQueryTipsActivity$$ViewBinder<T extends SalaryQueryTipsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // createUnbinder is protected, so a subclass can supply its own unbinder type before any
        // view is looked up.
        SalaryQueryTipsUnbinder<T> unbinder = createUnbinder(target);
        target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips,
                "field 'tvTips'");
        return unbinder;
    }

    protected SalaryQueryTipsUnbinder<T> createUnbinder(T target) {
        return new SalaryQueryTipsUnbinder<>(target);
    }

    public static class SalaryQueryTipsUnbinder<T extends SalaryQueryTipsActivity> implements Unbinder {
        private T target;

        protected SalaryQueryTipsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is set to null after the first unbind, so this guard makes a repeated unbind
            // fail loudly instead of touching a released activity.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        /**
         * Only the field is nulled, because this binder attaches no listeners.
         */
        protected void unbindViews(T target) {
            target.tvTips = null;
        }
    }
}
