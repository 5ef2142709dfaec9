/*
 * Connects a SalaryHolder to its single tv_salary view through ButterKnife. The same view fills
 * the holder's field and receives debounced clicks that go to the holder's onClick. The returned
 * unbinder keeps the holder and that view, so unbind can remove the listener and null the field,
 * once only.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalarySelectAdapter$SalaryHolder$$ViewBinder<T extends SalarySelectAdapter.SalaryHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // tv_salary serves as both the bound field and the click target, so a single lookup covers
        // both.
        view = (View)finder.findRequiredView(source, R.id.tv_salary, "field 'tvSalary' and method 'onClick'");
        target.tvSalary = (TextView)finder.castView(view, R.id.tv_salary, "field 'tvSalary'");
        unbinder.clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected SalaryHolderUnbinder<T> createUnbinder(T target) {
        return new SalaryHolderUnbinder<>(target);
    }


    public static class SalaryHolderUnbinder<T extends SalarySelectAdapter.SalaryHolder>
            implements Unbinder {
        private T target;
        View clickedView;

        protected SalaryHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbindViews(target);
                target = null;
            }
        }

        protected void unbindViews(T target) {
            // Removing the listener stops clicks from reaching a holder whose field has been
            // cleared.
            clickedView.setOnClickListener(null);
            target.tvSalary = null;
        }
    }
}
