/*
 * Binds the salary confirmation screen's list view and refresh layout into the activity's fields;
 * there are no click handlers. The returned unbinder nulls both fields when unbind is called once,
 * and a second call throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

@SuppressWarnings("unchecked")
public class SalaryBackSureActivity$$ViewBinder<T extends SalaryBackSureActivity>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SalaryBackSureUnbinder<T> unbinder = createUnbinder(target);

        // Both ids must exist in source with views that fit the field types, ListView and
        // ProgressRefreshLayout, or binding throws before the activity can use them.
        target.ivContent = finder.castView(finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'");
        target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
        return unbinder;
    }

    protected SalaryBackSureUnbinder<T> createUnbinder(T target) {
        return new SalaryBackSureUnbinder<>(target);
    }

    public static class SalaryBackSureUnbinder<T extends SalaryBackSureActivity> implements Unbinder {
        private T target;

        protected SalaryBackSureUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        protected void unbindViews(T target) {

            target.ivContent = null;
            target.prlRefresh = null;
        }
    }
}
