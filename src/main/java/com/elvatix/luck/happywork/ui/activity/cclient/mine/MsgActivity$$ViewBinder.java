/*
 * Binds the message screen's list view, refresh layout and empty-state layout into a MsgActivity,
 * and returns an unbinder that nulls those three fields. None of these views gets a click listener
 * here, so unbinding only clears the target's references. The unbinder holds the target until its
 * single permitted unbind call.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class MsgActivity$$ViewBinder<T extends MsgActivity> implements ViewBinder<T> {
    @Override
@SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
         MsgUnbinder<T> unbinder = createUnbinder(target);
        View view;
    // A view of the wrong type makes castView fail at bind time, with the field description given
    // here in its error text.
    view = finder.castView(finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'"); target.ivJob = (ListView) view;
    view = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'"); target.prlRefresh = (ProgressRefreshLayout) view;
    view = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'"); target.llEmpty = (LinearLayout) view;
         return unbinder;
}
     protected MsgUnbinder<T> createUnbinder(T target) {
         return new MsgUnbinder<T>(target);
    }
      
    public static class MsgUnbinder<T extends MsgActivity> implements Unbinder {
        private T target;

        protected MsgUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A repeated call throws, since the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.ivJob = null;
            target.prlRefresh = null;
            target.llEmpty = null;
            
        }
    }}
