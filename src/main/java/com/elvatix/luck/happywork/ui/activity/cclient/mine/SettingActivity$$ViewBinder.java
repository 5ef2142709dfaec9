/*
 * Wires SettingActivity's views and clicks. For each required view, bind looks it up in the
 * source, casts it and stores it on the matching activity field. For the eight clickable views it
 * also records the raw view in the unbinder and installs a debouncing listener that forwards to
 * target.onClick. tvVersion is the only field bound without a listener. The returned
 * SettingUnbinder must be called once when the views are released; it removes every listener and
 * nulls every field.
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

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded in it as soon
        // as it is found.
        SettingUnbinder<T> unbinder = createUnbinder(target);
        // The description names both the field and the method, so the error for a missing view
        // says which binding needed it.
        View view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
        target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
        // Kept here so unbind can detach the listener from the exact view it was set on,
        // independent of the activity field.
        unbinder.clearCacheView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not
        // open the same dialog or screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the view keeps the activity reachable
                // until unbind removes the listener.
                target.onClick(p0);
            }
        });
        // tvVersion has no click method, so it gets no listener and no slot in the unbinder.
        target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version,
                "field 'tvVersion'");
        // view is reused for each lookup; the previous view has already been stored in its
        // unbinder slot.
        view = finder.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onClick'");
        target.llAboutUs = finder.castView(view, R.id.ll_about_us, "field 'llAboutUs'");
        unbinder.aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_version_update, "field 'llVersionUpdate' and method 'onClick'");
        target.llVersionUpdate = finder.castView(view, R.id.ll_version_update, "field 'llVersionUpdate'");
        unbinder.versionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logout button is bound the same way as the rows; the only difference is that the
        // field is cast to Button instead of LinearLayout.
        view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
        unbinder.logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_complaints_suggestions, "field 'llComplaintsSuggestions' and method 'onClick'");
        target.llComplaintsSuggestions = finder.castView(view, R.id.ll_complaints_suggestions, "field 'llComplaintsSuggestions'");
        unbinder.complaintsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_tips, "field 'llUserTips' and method 'onClick'");
        target.llUserTips = finder.castView(view, R.id.ll_user_tips, "field 'llUserTips'");
        unbinder.userTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_privacy_tips, "field 'llPrivacyTips' and method 'onClick'");
        target.llPrivacyTips = finder.castView(view, R.id.ll_privacy_tips, "field 'llPrivacyTips'");
        unbinder.privacyTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_account_safe, "field 'llAccountSafe' and method 'onClick'");
        target.llAccountSafe = finder.castView(view, R.id.ll_account_safe, "field 'llAccountSafe'");
        unbinder.accountSafeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The caller must keep this unbinder and call unbind when the views go away, otherwise the
        // listeners keep referencing the activity.
        return unbinder;
    }

    protected SettingUnbinder<T> createUnbinder(T target) {
        return new SettingUnbinder<>(target);
    }

    /**
     * Holds the activity until unbind, plus one view for each click binding. The view fields are
     * package-private so that bind can fill them directly.
     */
    public static class SettingUnbinder<T extends SettingActivity> implements Unbinder {
        private T target;
        View clearCacheView;
        View aboutUsView;
        View versionUpdateView;
        View logoutView;
        View complaintsView;
        View userTipsView;
        View privacyTipsView;
        View accountSafeView;

        protected SettingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, so a second call throws rather than
            // touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            // Dropping the reference releases the activity and arms the guard above.
            target = null;
        }

        /**
         * Clears the fields in the same order bind set them. Each listener is removed through the
         * stored view, and the matching activity field is nulled beside it.
         */
        protected void unbindViews(T target) {
            // Setting the listener to null breaks the link from the view to the listener that
            // captured target.
            clearCacheView.setOnClickListener(null);
            target.llClearCache = null;
            // tvVersion has no listener, so nulling the field is enough.
            target.tvVersion = null;
            aboutUsView.setOnClickListener(null);
            target.llAboutUs = null;
            versionUpdateView.setOnClickListener(null);
            target.llVersionUpdate = null;
            logoutView.setOnClickListener(null);
            target.btnLogout = null;
            complaintsView.setOnClickListener(null);
            target.llComplaintsSuggestions = null;
            userTipsView.setOnClickListener(null);
            target.llUserTips = null;
            privacyTipsView.setOnClickListener(null);
            target.llPrivacyTips = null;
            accountSafeView.setOnClickListener(null);
            target.llAccountSafe = null;
        }
    }
}
