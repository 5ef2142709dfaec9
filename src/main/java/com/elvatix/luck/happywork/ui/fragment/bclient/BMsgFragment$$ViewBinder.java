/*
 * Binds the message fragment's list view and refresh layout from its layout by resource id, and
 * returns an unbinder that nulls both fields when unbind is called.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class BMsgFragment$$ViewBinder<T extends BMsgFragment> implements ViewBinder<T> {

    /**
     * Unbinding is allowed once; the second call throws because target has already been cleared.
     */
    public static class BMsgFragmentUnbinder<T extends BMsgFragment> implements Unbinder {
        private T target;

        protected BMsgFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbindFields(target);
            target = null;
        }

        protected void unbindFields(T target) {
            target.lvMsg = null;
            target.prlRefresh = null;
        }
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BMsgFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // A missing id or a view of the wrong type makes binding fail with a message that includes
        // the description string.
        view = finder.findRequiredView(source, R.id.lv_msg, "field 'lvMsg'");
        target.lvMsg = finder.castView(view, R.id.lv_msg, "field 'lvMsg'");
        view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'");
        target.prlRefresh = finder.castView(view, R.id.prl_refresh, "field 'prlRefresh'");
        return unbinder;
    }

    protected BMsgFragmentUnbinder<T> createUnbinder(T target) {
        return new BMsgFragmentUnbinder<>(target);
    }
}
