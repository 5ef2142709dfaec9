/*
 * Wires the dialog's ViewHolder to its layout: bind looks up the cancel and confirm labels and the
 * two wheels by id, stores them in the holder's fields, and routes clicks on both labels through
 * debouncing listeners to the holder's onClick. The returned unbinder keeps the two clickable
 * views so that unbind can detach their listeners and null every bound field. bind must run before
 * unbind, and unbind may run only once.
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

public class WorkTimeFrameSelectDialog$ViewHolder$$ViewBinder<T extends WorkTimeFrameSelectDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        WorkTimeHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description when the id is absent from source, so
        // each of these four ids must exist in the bound layout.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        // Kept on the unbinder so unbindViews can clear this view's listener through its own
        // reference rather than the holder's field.
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wvStart = finder.castView(finder.findRequiredView(source, R.id.wv_start, "field 'wvStart'"), R.id.wv_start, "field 'wvStart'");
        target.wvEnd = finder.castView(finder.findRequiredView(source, R.id.wv_end, "field 'wvEnd'"), R.id.wv_end, "field 'wvEnd'");
        return unbinder;
    }

    protected WorkTimeHolderUnbinder<T> createUnbinder(T target) {
        return new WorkTimeHolderUnbinder<T>(target);
    }

    public static class WorkTimeHolderUnbinder<T extends WorkTimeFrameSelectDialog.ViewHolder> implements Unbinder {
        private T target;
        View cancelView;
        View sureView;

        protected WorkTimeHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call throws, because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
            target.wvStart = null;
            target.wvEnd = null;
        }
    }
}
