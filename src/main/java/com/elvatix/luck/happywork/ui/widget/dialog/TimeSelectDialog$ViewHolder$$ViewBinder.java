/*
 * Binds TimeSelectDialog.ViewHolder's cancel and confirm text views and its two wheel views from
 * the layout, and routes both buttons' clicks to the holder's onClick. bind performs required
 * lookups by id, casts the results into the holder fields, and keeps the clickable views on the
 * unbinder it returns. unbind removes the two listeners and nulls the four fields. It works once;
 * a repeated call throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

public class TimeSelectDialog$ViewHolder$$ViewBinder<T extends TimeSelectDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before the lookups so cancelView and sureView can be filled in as each button is
        // bound.
        TimeSelectViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        // DebouncingOnClickListener hands clicks to doClick; both buttons end in target.onClick,
        // which switches on the view id.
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
        target.wvStart = finder.castView(finder.findRequiredView(source, R.id.wv_start, "field 'wvStart'"), R.id.wv_start, "field 'wvStart'");
        target.wvEnd = finder.castView(finder.findRequiredView(source, R.id.wv_end, "field 'wvEnd'"), R.id.wv_end, "field 'wvEnd'");
        return unbinder;
    }

    /**
     * Protected factory so a subclass can return an unbinder with extra release steps.
     */
    protected TimeSelectViewHolderUnbinder<T> createUnbinder(T target) {
        return new TimeSelectViewHolderUnbinder<>(target);
    }

    public static class TimeSelectViewHolderUnbinder<T extends TimeSelectDialog.ViewHolder> implements Unbinder {
        private T holder;

        View cancelView;
        View sureView;

        protected TimeSelectViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // A null holder means the bindings were already released.
            if (this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.holder);
                this.holder = null;
            }
        }

        /**
         * Listeners are removed through the stored views because the holder's button fields are
         * nulled right after.
         */
        protected void releaseViews(T holder) {
            this.cancelView.setOnClickListener(null);
            holder.tvCancel = null;
            this.sureView.setOnClickListener(null);
            holder.tvSure = null;
            holder.wvStart = null;
            holder.wvEnd = null;
        }
    }
}
