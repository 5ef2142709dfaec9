/*
 * Wires SelectDialog.ViewHolder's fields to views in the dialog layout through ButterKnife's
 * Finder and ViewBinder contract, and routes clicks on the cancel and confirm text views to the
 * holder's onClick. bind looks up each required view by id, casts it into the matching holder
 * field, and records the two clickable views on the unbinder it returns. That unbinder later
 * detaches both click listeners and nulls every bound field. It may be used once: a second unbind
 * throws IllegalStateException.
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

public class SelectDialog$ViewHolder$$ViewBinder<T extends SelectDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored on it as
        // it is found; releaseViews needs those references to remove the listeners.
        SelectViewHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        // DebouncingOnClickListener forwards to doClick, and both buttons end in the same
        // target.onClick, which tells them apart by view id.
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
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.wvOne = finder.castView(finder.findRequiredView(source, R.id.wv_one, "field 'wvOne'"), R.id.wv_one, "field 'wvOne'");
        target.wvTwo = finder.castView(finder.findRequiredView(source, R.id.wv_two, "field 'wvTwo'"), R.id.wv_two, "field 'wvTwo'");
        return unbinder;
    }

    /**
     * Protected factory so a subclass can return its own unbinder with extra release steps.
     */
    protected SelectViewHolderUnbinder<T> createUnbinder(T target) {
        return new SelectViewHolderUnbinder<>(target);
    }

    public static class SelectViewHolderUnbinder<T extends SelectDialog.ViewHolder> implements Unbinder {
        private T holder;

        View cancelView;
        View sureView;

        protected SelectViewHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // holder doubles as the still-bound flag: it becomes null after the first unbind, so a
            // second call fails fast instead of touching cleared views.
            if (this.holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.releaseViews(this.holder);
                this.holder = null;
            }
        }

        /**
         * Listeners are removed through the views stored on the unbinder, because the holder's own
         * fields are nulled in the same pass.
         */
        protected void releaseViews(T holder) {
            this.cancelView.setOnClickListener(null);
            holder.tvCancel = null;
            this.sureView.setOnClickListener(null);
            holder.tvSure = null;
            holder.tvTitle = null;
            holder.wvOne = null;
            holder.wvTwo = null;
        }
    }
}
