/*
 * Binds the single text field of SignTipsActivity. bind requires tv_tips in the source, casts it
 * and stores it on the activity, then returns an unbinder holding the activity. Calling unbind
 * once nulls the field; any later call throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SignTipsActivity$$ViewBinder<T extends SignTipsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        SignTipsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails with the given description when activity_tips has no tv_tips, so
        // the layout and this id must stay in step.
        target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips,
                "field 'tvTips'");
        return unbinder;
    }

    protected SignTipsUnbinder<T> createUnbinder(T target) {
        return new SignTipsUnbinder<>(target);
    }

    public static class SignTipsUnbinder<T extends SignTipsActivity> implements Unbinder {
        private T target;

        protected SignTipsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The target reference is nulled after the first unbind, so this check catches a
            // repeated unbind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            // No listeners were attached, so clearing the field is all the cleanup needed.
            target.tvTips = null;
        }
    }
}
