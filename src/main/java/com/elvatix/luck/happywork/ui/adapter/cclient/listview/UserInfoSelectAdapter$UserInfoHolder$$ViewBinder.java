/*
 * Attaches the views of a user-info row to its holder. For each view id it finds a required view
 * in the source, casts it, and stores it in the matching holder field. The resume text, the
 * checkbox and the select layout also get a debouncing click listener that forwards to the
 * holder's onClick. The returned unbinder keeps those three clickable views so it can later remove
 * their listeners and null every field set here. Unbinding works once; a second call throws
 * IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class UserInfoSelectAdapter$UserInfoHolder$$ViewBinder<T extends UserInfoSelectAdapter.UserInfoHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so each clickable view can be recorded on it as soon as it is
        // found.
        UserInfoHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        target.tvNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field \'tvNum\'"), R.id.tv_num, "field \'tvNum\'");
        // One lookup serves both the field and the click binding, so the same view is cast, stored
        // and given a listener.
        view = (View) finder.findRequiredView(source, R.id.tv_user_resume, "field \'tvUserResume\' and method \'onClick\'");
        target.tvUserResume = (TextView) finder.castView(view, R.id.tv_user_resume, "field \'tvUserResume\'");
        // Recorded on the unbinder so clearFields can detach this listener without going through
        // the holder field it nulls.
        unbinder.userResumeView = view;
        // The debouncing base class ignores repeat clicks that come before the first one is
        // handled, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivHeader = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field \'ivHeader\'"), R.id.iv_header, "field \'ivHeader\'");
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'"), R.id.tv_name, "field \'tvName\'");
        target.tvDeliverNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_deliver_num, "field \'tvDeliverNum\'"), R.id.tv_deliver_num, "field \'tvDeliverNum\'");
        target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field \'tvDesc\'"), R.id.tv_desc, "field \'tvDesc\'");
        target.tvNoResume = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_resume, "field \'tvNoResume\'"), R.id.tv_no_resume, "field \'tvNoResume\'");
        target.tvAuthentication = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_authentication, "field \'tvAuthentication\'"), R.id.tv_authentication, "field \'tvAuthentication\'");
        // The checkbox and the select layout are bound the same way, and both end in the same
        // onClick.
        view = (View) finder.findRequiredView(source, R.id.cb_select, "field \'cbSelect\' and method \'onClick\'");
        target.cbSelect = (CheckBox) finder.castView(view, R.id.cb_select, "field \'cbSelect\'");
        unbinder.cbSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_select, "field \'llSelect\' and method \'onClick\'");
        target.llSelect = (LinearLayout) finder.castView(view, R.id.ll_select, "field \'llSelect\'");
        unbinder.llSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The caller must keep this unbinder to release the row's views later.
        return unbinder;
    }

    /**
     * Protected so a subclass can return its own unbinder type while reusing bind.
     */
    protected UserInfoHolderUnbinder<T> createUnbinder(T target) {
        return new UserInfoHolderUnbinder<T>(target);
    }

    /**
     * Holds the bound holder and the three views that carry listeners; holder becomes null after
     * the first unbind.
     */
    public static class UserInfoHolderUnbinder<T extends UserInfoSelectAdapter.UserInfoHolder>
            implements Unbinder {
        private T holder;
        View userResumeView;
        View cbSelectView;
        View llSelectView;

        protected UserInfoHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // A null holder means unbind already ran, so a second call fails instead of clearing
            // twice.
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Fields are cleared before the holder is dropped, because clearFields needs the
            // target.
            clearFields(holder);
            holder = null;
        }

        protected void clearFields(T target) {
            target.tvNum = null;
            // Each listener is removed through the stored view, since the holder's own field for
            // it may already be null.
            userResumeView.setOnClickListener(null);
            target.tvUserResume = null;
            target.ivHeader = null;
            target.tvName = null;
            target.tvDeliverNum = null;
            target.tvDesc = null;
            target.tvNoResume = null;
            target.tvAuthentication = null;
            cbSelectView.setOnClickListener(null);
            target.cbSelect = null;
            llSelectView.setOnClickListener(null);
            target.llSelect = null;
        }
    }
}
