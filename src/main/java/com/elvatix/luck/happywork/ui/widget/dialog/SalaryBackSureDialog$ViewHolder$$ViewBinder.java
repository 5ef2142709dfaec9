/*
 * Binds the reward dialog's view holder: bind finds the title and the go button by id in source
 * and stores them in the holder. It attaches a debouncing listener that sends go-button clicks to
 * the holder's onClick. The returned unbinder keeps the button view so unbind can detach that
 * listener and null both fields; calling unbind twice throws.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryBackSureDialog$ViewHolder$$ViewBinder<T extends SalaryBackSureDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SalaryBackSureUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
        target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
        // Stored so releaseViews can remove the listener from the same view.
        unbinder.btnGoView = view;
        // Repeat taps arriving before the first is handled are dropped, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    protected SalaryBackSureUnbinder<T> createUnbinder(T target) {
        return new SalaryBackSureUnbinder<>(target);
    }

    public static class SalaryBackSureUnbinder<T extends SalaryBackSureDialog.ViewHolder> implements Unbinder {

        View btnGoView;

        private T target;

        protected SalaryBackSureUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is null after the first unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.tvTitle = null;
            // The listener is removed before the field is cleared.
            btnGoView.setOnClickListener(null);
            target.btnGo = null;
        }
    }
}
