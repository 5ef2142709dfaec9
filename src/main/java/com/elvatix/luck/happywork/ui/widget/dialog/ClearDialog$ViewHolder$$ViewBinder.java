/*
 * Connects ClearDialog's ViewHolder to its layout. bind stores the title text view, then stores
 * the cancel and confirm buttons and routes both to the holder's onClick. It returns an unbinder
 * that nulls all three fields and detaches both listeners exactly once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Butter Knife view binding for {@link ClearDialog.ViewHolder}.
 */
public class ClearDialog$ViewHolder$$ViewBinder<T extends ClearDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Made first so each clickable view can be saved on it as it is bound.
        ClearDialogUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // The title has no click handler, so only the field is set and the unbinder keeps no view
        // for it.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

        // Each findRequiredView call fails with its description string if source lacks that id.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The local view is reused for the confirm button after cancelView has captured the first
        // one.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return unbinder;
    }

    protected ClearDialogUnbinder<T> createUnbinder(T target) {
        return new ClearDialogUnbinder<>(target);
    }

    public static class ClearDialogUnbinder<T extends ClearDialog.ViewHolder> implements Unbinder {
        private T target;

        View cancelView;
        View sureView;

        protected ClearDialogUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeat unbind throws, since target is cleared once the bindings are released.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.tvTitle = null;
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
        }
    }
}
