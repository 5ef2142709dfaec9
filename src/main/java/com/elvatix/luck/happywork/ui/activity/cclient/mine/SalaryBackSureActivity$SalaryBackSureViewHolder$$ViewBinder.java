/*
 * Binds the name, number and empty-text views of the salary list header into a
 * SalaryBackSureViewHolder's fields. There are no click handlers, and the unbinder only nulls the
 * three fields and refuses a second unbind.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

@SuppressWarnings("unchecked")
public class SalaryBackSureActivity$SalaryBackSureViewHolder$$ViewBinder<T extends SalaryBackSureActivity.SalaryBackSureViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryBackSureViewHolderUnbinder<T> unbinder = createUnbinder(target);

        // Each id must be found in source and be a TextView, or binding throws. tvNull is the view
        // that showSalaryData toggles for an empty list.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvId = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
        target.tvNull = finder.castView(finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'"), R.id.tv_null, "field 'tvNull'");
        return unbinder;
    }

    protected SalaryBackSureViewHolderUnbinder<T> createUnbinder(T target) {
        return new SalaryBackSureViewHolderUnbinder<>(target);
    }

    /**
     * Keeps the holder only until unbind, which clears target so a second call fails with
     * IllegalStateException.
     */
    public static class SalaryBackSureViewHolderUnbinder<T extends SalaryBackSureActivity.SalaryBackSureViewHolder> implements Unbinder {
        private T target;

        protected SalaryBackSureViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        protected void unbindViews(T target) {

            target.tvName = null;
            target.tvId = null;
            target.tvNull = null;
        }
    }
}
