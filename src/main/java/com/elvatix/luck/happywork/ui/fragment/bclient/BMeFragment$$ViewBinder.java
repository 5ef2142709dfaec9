/*
 * Binds the fragment's views from its layout into its fields by resource id and wires two of them,
 * the company and setting rows, to the fragment's onClick through debounced listeners. It returns
 * an unbinder that later clears those fields and detaches both listeners, so the fragment holds no
 * stale views after its view is torn down. bind must run before the unbinder is used, and the
 * unbinder may be used only once.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class BMeFragment$$ViewBinder<T extends BMeFragment> implements ViewBinder<T> {

    /**
     * Keeps the target and the two clickable views between bind and unbind; unbind may run only
     * once, because clearing target makes a second call throw.
     */
    public static class BMeFragmentUnbinder<T extends BMeFragment> implements Unbinder {
        private T target;

        /**
         * Set in bind so unbindFields can remove the listeners it attached; neither view is stored
         * as a field elsewhere.
         */
        View companyClickView;
        View settingClickView;

        protected BMeFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared before target is nulled, since unbindFields needs the target to
            // reach them.
            unbindFields(target);
            target = null;
        }

        protected void unbindFields(T target) {
            target.ivHeader = null;
            target.tvName = null;
            target.tvDesc = null;
            target.tvCompanyState = null;
            // Detaching the listener stops the row from calling back into a fragment whose view is
            // gone.
            companyClickView.setOnClickListener(null);
            target.llCompany = null;
            target.llFeedBack = null;
            target.llCollect = null;
            target.llMoney = null;
            settingClickView.setOnClickListener(null);
            target.llSetting = null;
        }
    }

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BMeFragmentUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with a message that includes the description string when the id
        // is absent from the layout, and castView does the same if the view has the wrong type.
        view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
        target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        view = finder.findRequiredView(source, R.id.tv_company_state, "field 'tvCompanyState'");
        target.tvCompanyState = finder.castView(view, R.id.tv_company_state, "field 'tvCompanyState'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onClick'");
        target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
        // The same view is both stored in the field and kept here for unbinding.
        unbinder.companyClickView = view;
        // ButterKnife's debouncing listener ignores repeated clicks that arrive before the first
        // one is handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack'");
        target.llFeedBack = finder.castView(view, R.id.ll_feed_back, "field 'llFeedBack'");
        view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect'");
        target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
        view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney'");
        target.llMoney = finder.castView(view, R.id.ll_money, "field 'llMoney'");
        view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
        target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
        unbinder.settingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        return unbinder;
    }

    /**
     * Subclasses can override this to supply their own unbinder, for example one that clears extra
     * fields.
     */
    protected BMeFragmentUnbinder<T> createUnbinder(T target) {
        return new BMeFragmentUnbinder<>(target);
    }
}
