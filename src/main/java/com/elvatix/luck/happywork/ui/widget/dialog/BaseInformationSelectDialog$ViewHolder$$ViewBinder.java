/*
 * Connects BaseInformationSelectDialog's ViewHolder to its layout. bind finds the cancel button,
 * the confirm button and the wheel view under source and stores them in the holder's fields.
 * Clicks on both buttons go to the holder's single onClick. It returns an unbinder that later
 * clears those fields and listeners exactly once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Butter Knife view binding for {@link BaseInformationSelectDialog.ViewHolder}.
 */
public class BaseInformationSelectDialog$ViewHolder$$ViewBinder<T extends BaseInformationSelectDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Created before any view is bound so each clickable view can be recorded on it for
        // cleanup.
        BaseInformationSelectDialogUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // If tv_cancel, tv_sure or wv_base_Information is missing from source, findRequiredView
        // fails with the matching description string.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The local view is reused for the confirm button because cancelView has already captured
        // the first one.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The wheel view gets no click listener, so the unbinder keeps no reference to it and only
        // nulls the field.
        target.wvBaseInformation = finder.castView(finder.findRequiredView(source, R.id.wv_base_Information, "field 'wvBaseInformation'"), R.id.wv_base_Information, "field 'wvBaseInformation'");
        return unbinder;
    }

    protected BaseInformationSelectDialogUnbinder<T> createUnbinder(T target) {
        return new BaseInformationSelectDialogUnbinder<>(target);
    }

    public static class BaseInformationSelectDialogUnbinder<T extends BaseInformationSelectDialog.ViewHolder> implements Unbinder {
        private T target;

        View cancelView;
        View sureView;

        protected BaseInformationSelectDialogUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws because target was cleared after the first run.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;

            target.wvBaseInformation = null;
        }
    }
}
