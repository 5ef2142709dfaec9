/*
 * Binds the progress dialog's view holder: bind finds the title view by id in source and casts it
 * into the holder's tvTitle. The returned unbinder clears that field on unbind. No click listeners
 * are attached, so unbinding just nulls the one field.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ProgressDialog$ViewHolder$$ViewBinder<T extends ProgressDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // Holds the target until unbind clears it.
        ProgressUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        return unbinder;
    }

    protected ProgressUnbinder<T> createUnbinder(T target) {
        return new ProgressUnbinder<>(target);
    }

    public static class ProgressUnbinder<T extends ProgressDialog.ViewHolder> implements Unbinder {

        private T target;

        protected ProgressUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, since target is set to null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.tvTitle = null;
        }
    }
}
