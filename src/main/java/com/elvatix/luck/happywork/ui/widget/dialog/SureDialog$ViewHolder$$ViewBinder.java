/*
 * Binds SureDialog.ViewHolder's title, cancel, confirm and divider views from the layout and sends
 * clicks on cancel and confirm to the holder's onClick. bind fills each field from a required
 * lookup by id and stores the two clickable views on the unbinder it returns. unbind clears those
 * two listeners and nulls all four fields. A second call throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SureDialog$ViewHolder$$ViewBinder<T extends SureDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before the lookups so cancelView and sureView can be recorded as each button is
        // bound.
        SureViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        // Clicks pass through DebouncingOnClickListener to doClick, and both buttons land in
        // target.onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // vLine is stored as a plain View without a cast, matching the holder's View field.
        target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        return unbinder;
    }

    /**
     * Protected so a subclass can supply its own unbinder.
     */
    protected SureViewHolderUnbinder<T> createUnbinder(T target) {
        return new SureViewHolderUnbinder<>(target);
    }

    public static class SureViewHolderUnbinder<T extends SureDialog.ViewHolder> implements Unbinder {
        private T holder;

        View cancelView;
        View sureView;

        protected SureViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // A null holder marks a binding that has already been released.
            if (this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.holder);
                this.holder = null;
            }
        }

        /**
         * Listeners are cleared through the saved views, since the holder's button fields are set
         * to null in this same method.
         */
        protected void releaseViews(T holder) {
            holder.tvTitle = null;
            this.cancelView.setOnClickListener(null);
            holder.tvCancel = null;
            this.sureView.setOnClickListener(null);
            holder.tvSure = null;
            holder.vLine = null;
        }
    }
}
