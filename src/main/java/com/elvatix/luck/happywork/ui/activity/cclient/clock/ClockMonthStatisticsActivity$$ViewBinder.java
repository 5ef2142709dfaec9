/*
 * Binds the monthly clock-in statistics screen to its activity. It looks up the total text fields,
 * the calendar, the scroll container, the record list and the two arrow views, and stores them on
 * the target. Three containers, left, right and month, also get debouncing listeners that forward
 * to the target's onClick. The returned unbinder keeps those three views so it can remove their
 * listeners, and nulls every field bind set. Calling unbind a second time throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.elvatix.luck.happywork.R;

public class ClockMonthStatisticsActivity$$ViewBinder<T extends ClockMonthStatisticsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder must exist before the clickable views are found, so each one can be
        // recorded on it as it is bound.
        ClockMonthStatisticsUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails when the id is absent from source, and castView fails when the
        // view does not fit the field's type. The description string names the field in either
        // error.
        target.tvMonthTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_month_title, "field 'tvMonthTitle'"),
                R.id.tv_month_title, "field 'tvMonthTitle'");
        target.tvRepayTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_repay_total, "field 'tvRepayTotal'"),
                R.id.tv_repay_total, "field 'tvRepayTotal'");
        target.tvWorkHourTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_work_hour_total, "field 'tvWorkHourTotal'"),
                R.id.tv_work_hour_total, "field 'tvWorkHourTotal'");
        target.tvLoss = finder.castView((View) finder.findRequiredView(source, R.id.tv_loss, "field 'tvLoss'"),
                R.id.tv_loss, "field 'tvLoss'");
        // A single local is reused for each clickable view, and it is recorded on the unbinder
        // before it moves on to the next one.
        View view;
        view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
        target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
        // Stored so unbindViews can clear the listener through this reference after the target's
        // field is gone.
        unbinder.viewLeft = view;
        // Left, right and month all share target.onClick, which switches on the view id.
        // Debouncing drops a repeated click that arrives before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvMonth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"),
                R.id.tv_month, "field 'tvMonth'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
        unbinder.viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cvClockDate = finder.castView((View) finder.findRequiredView(source, R.id.cv_clock_date, "field 'cvClockDate'"),
                R.id.cv_clock_date, "field 'cvClockDate'");
        target.tvRules = finder.castView((View) finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'"),
                R.id.tv_rules, "field 'tvRules'");
        target.tvNoRecord = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_record, "field 'tvNoRecord'"),
                R.id.tv_no_record, "field 'tvNoRecord'");
        target.llClockData = finder.castView((View) finder.findRequiredView(source, R.id.ll_clock_data, "field 'llClockData'"),
                R.id.ll_clock_data, "field 'llClockData'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"),
                R.id.tv_money, "field 'tvMoney'");
        target.nslParent = finder.castView((View) finder.findRequiredView(source, R.id.nsl_parent, "field 'nslParent'"),
                R.id.nsl_parent, "field 'nslParent'");
        // The month container is the third clickable view, and its reference goes to viewMonth for
        // later listener removal.
        view = finder.findRequiredView(source, R.id.rl_month, "field 'rlMonth' and method 'onClick'");
        target.rlMonth = finder.castView(view, R.id.rl_month, "field 'rlMonth'");
        unbinder.viewMonth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The arrow views are plain View fields, so they are stored without castView, and the
        // description string appears only in a missing-view error.
        target.vLeft = (View) finder.findRequiredView(source, R.id.v_left, "field 'vLeft'");
        target.vRight = (View) finder.findRequiredView(source, R.id.v_right, "field 'vRight'");
        return unbinder;
    }

    /**
     * A subclass can override this to return its own unbinder, provided the unbinder still accepts
     * the target and the three view fields are set.
     */
    protected ClockMonthStatisticsUnbinder<T> createUnbinder(T target) {
        return new ClockMonthStatisticsUnbinder<>(target);
    }

    public static class ClockMonthStatisticsUnbinder<T extends ClockMonthStatisticsActivity> implements Unbinder {
        private T target;

        View viewLeft;

        View viewRight;

        View viewMonth;

        /**
         * The target is held until unbind. That link keeps the activity reachable for as long as
         * the unbinder is.
         */
        protected ClockMonthStatisticsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after the first unbind, which is what makes a repeat call fail
            // here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The views are unbound while the target is still set, because unbindViews writes to
            // its fields.
            unbindViews(target);

            target = null;
        }

        /**
         * Mirrors bind in the same order. The three recorded containers have their listeners
         * removed before their fields are nulled, and every other field is just nulled.
         */
        protected void unbindViews(T target) {
            target.tvMonthTitle = null;
            target.tvRepayTotal = null;
            target.tvWorkHourTotal = null;
            target.tvLoss = null;

            viewLeft.setOnClickListener(null);
            target.rlLeft = null;

            target.tvMonth = null;

            viewRight.setOnClickListener(null);
            target.rlRight = null;

            target.cvClockDate = null;
            target.tvRules = null;
            target.tvNoRecord = null;
            target.llClockData = null;
            target.tvMoney = null;
            target.nslParent = null;

            viewMonth.setOnClickListener(null);
            target.rlMonth = null;

            target.vLeft = null;
            target.vRight = null;


        }
    }
}
