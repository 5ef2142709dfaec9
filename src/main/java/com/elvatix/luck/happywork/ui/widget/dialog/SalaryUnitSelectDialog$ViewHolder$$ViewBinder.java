/*
 * Binds the salary-unit picker's view holder: bind looks up the cancel and confirm texts, the
 * wheel and the money field by id in source and stores each in the holder. Cancel and confirm get
 * debouncing listeners that both forward to the holder's onClick, which tells them apart by id.
 * The returned unbinder keeps the two clickable views, so unbind can clear their listeners and
 * null all four fields; a second unbind throws.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

public class SalaryUnitSelectDialog$ViewHolder$$ViewBinder<T extends SalaryUnitSelectDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SalaryUnitSelectUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent; the last argument names the expected field
        // and handler in that failure message.
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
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
        // Confirm shares the cancel handler; onClick branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The wheel and money field get no listeners here; the holder configures the wheel itself.
        view = finder.findRequiredView(source, R.id.wv_base_Information, "field 'wvBaseInformation'");
        target.wvBaseInformation = finder.castView(view, R.id.wv_base_Information, "field 'wvBaseInformation'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
        return unbinder;
    }

    protected SalaryUnitSelectUnbinder<T> createUnbinder(T target) {
        return new SalaryUnitSelectUnbinder<>(target);
    }

    public static class SalaryUnitSelectUnbinder<T extends SalaryUnitSelectDialog.ViewHolder> implements Unbinder {

        View cancelView;
        View sureView;

        private T target;

        protected SalaryUnitSelectUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            // Cancel and confirm are the two views given listeners in bind, so those are the two
            // cleared before the fields are nulled.
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
            target.wvBaseInformation = null;
            target.etMoney = null;
        }
    }
}
