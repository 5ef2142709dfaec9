/*
 * Connects the back-confirmation detail screen's five views to the activity's fields. It sends
 * clicks on the confirm button and on the phone row to the activity's onClick, and returns an
 * unbinder that later nulls those fields and removes both listeners. bind must run before the
 * activity reads any of these fields. unbind may run only once, because the unbinder's target
 * reference also serves as its bound flag. createUnbinder is the single place the unbinder is
 * built, so a subclass can override it to return a subclass.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryBackSureDetailActivity$$ViewBinder<T extends SalaryBackSureDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryBackSureDetailActivity$$ViewBinder.SalaryBackSureDetailBinderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that error message.
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.btn_yes, "field 'btnYes' and method 'onClick'");
        target.btnYes = finder.castView(view, R.id.btn_yes, "field 'btnYes'");
        // The raw view is also kept on the unbinder, so clearFields can remove its listener
        // through a reference that does not depend on the activity's field.
        unbinder.btnYesView = view;
        // The debouncing listener stops rapid repeated taps from each reaching the handler. It
        // passes the view on, so target.onClick can tell the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This row shares the same onClick as the confirm button; the activity chooses the action
        // by switching on the view id.
        view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick'");
        target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
        unbinder.llPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected SalaryBackSureDetailActivity$$ViewBinder.SalaryBackSureDetailBinderUnbinder<T> createUnbinder(T target) {
        return new SalaryBackSureDetailActivity$$ViewBinder.SalaryBackSureDetailBinderUnbinder<T>(target);
    }

    public static class SalaryBackSureDetailBinderUnbinder<T extends  SalaryBackSureDetailActivity> implements Unbinder {
        private  T target;

        View btnYesView;

        View llPhoneView;

        protected SalaryBackSureDetailBinderUnbinder(T target) {
            this.target = (T) target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind has already run, so a second call throws instead of
            // touching views that were already cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.tvCompany = null;
            target.tvDate = null;
            target.tvMoney = null;
            // Removing the listener drops the view's reference to the anonymous listener, which
            // holds the target activity.
            btnYesView.setOnClickListener(null);
            target.btnYes = null;
            llPhoneView.setOnClickListener(null);
            target.llPhone = null;
        }
    }
}
