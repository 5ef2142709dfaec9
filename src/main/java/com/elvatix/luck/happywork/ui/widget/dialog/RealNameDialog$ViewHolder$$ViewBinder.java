/*
 * Binds the real-name dialog's view holder. bind looks up the title, cancel and confirm views by
 * id in source and stores them in the holder's fields. It attaches a debouncing click listener to
 * cancel and to confirm, and both call the holder's single onClick. The returned unbinder
 * remembers both clickable views, so unbind can detach their listeners and null all three fields,
 * once per bind.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class RealNameDialog$ViewHolder$$ViewBinder<T extends RealNameDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        RealNameUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        // Cancel and confirm share onClick; the holder tells them apart by the view id.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // Saved on the unbinder so its listener can be removed in releaseViews.
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        // Same handler as cancel: a tap on either ends in onClick with that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected RealNameUnbinder<T> createUnbinder(T target) {
        return new RealNameUnbinder<>(target);
    }

    public static class RealNameUnbinder<T extends RealNameDialog.ViewHolder> implements Unbinder {

        View cancelView;
        View sureView;

        private T target;

        protected RealNameUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Guards against a second unbind; target is null after the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.tvTitle = null;
            // Each listener is cleared before its field is nulled, in the same order the views
            // were bound.
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
        }
    }
}
