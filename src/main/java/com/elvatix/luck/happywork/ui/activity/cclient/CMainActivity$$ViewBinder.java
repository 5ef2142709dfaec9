/*
 * Binds the main screen's layout to its activity: it looks up the four tab containers and the
 * content pager, stores each on the target, and sends clicks on the four tabs to the target's
 * single onClick through debouncing listeners. bind returns an unbinder that keeps the clickable
 * views, so that unbind can later detach their listeners and null the target's fields. unbind may
 * run only once. createUnbinder lets a subclass supply its own unbinder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.TouchViewPager;

public class CMainActivity$$ViewBinder<T extends CMainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as it is found.
        MainActivityUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is missing from source. The description string names
        // the field and method in that error.
        view = finder.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'onClick'");
        target.rlHome = finder.castView(view, R.id.rl_home, "field 'rlHome'");
        // Keeping the raw view lets unbindViews remove its listener after the target's field has
        // been cleared.
        unbinder.viewHome = view;
        // All four tabs share target.onClick, which tells them apart by view id. Debouncing drops
        // a repeated click that arrives before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onClick'");
        target.rlIntegral = finder.castView(view, R.id.rl_integral, "field 'rlIntegral'");
        unbinder.viewIntegral = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onClick'");
        target.rlMe = finder.castView(view, R.id.rl_me, "field 'rlMe'");
        unbinder.viewMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pager has no click handler, so the unbinder keeps no reference to it and only the
        // field is cleared later.
        target.vpContent = finder.castView((View) finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'"),
                R.id.vp_content, "field 'vpContent'");
        view = finder.findRequiredView(source, R.id.rl_clock_in, "field 'rlClockIn' and method 'onClick'");
        target.rlClockIn = finder.castView(view, R.id.rl_clock_in, "field 'rlClockIn'");
        unbinder.viewClockIn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected MainActivityUnbinder<T> createUnbinder(T target) {
        return new MainActivityUnbinder<>(target);
    }

    public static class MainActivityUnbinder<T extends CMainActivity> implements Unbinder {
        private T target;

        View viewHome;

        View viewIntegral;

        View viewMe;

        View viewClockIn;

        protected MainActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // unbindViews needs the target, so it must run before the reference is dropped.
            unbindViews(target);

            target = null;
        }

        /**
         * Undoes bind field by field, removing the listeners from the three recorded tabs and the
         * home tab before nulling each bound field, including the pager.
         */
        protected void unbindViews(T target) {
            viewHome.setOnClickListener(null);
            target.rlHome = null;

            viewIntegral.setOnClickListener(null);
            target.rlIntegral = null;

            viewMe.setOnClickListener(null);
            target.rlMe = null;

            target.vpContent = null;

            viewClockIn.setOnClickListener(null);
            target.rlClockIn = null;

        }
    }
}
