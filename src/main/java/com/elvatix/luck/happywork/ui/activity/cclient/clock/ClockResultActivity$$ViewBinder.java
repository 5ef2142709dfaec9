/*
 * Connects ClockResultActivity's annotated fields and click handler to the views of its layout,
 * and undoes that link later. bind looks up each view by id under source, casts it into the
 * matching field, wires the button through a debouncing listener, and returns an unbinder that
 * holds the target and the button view. unbind must come after bind and only once; it nulls the
 * same fields and detaches the listener.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Binds the clock result views; the button also forwards clicks to onClick.
 */
public class ClockResultActivity$$ViewBinder<T extends ClockResultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is made first so the button view can be stored on it while binding.
        ClockResultUnbinder<T> unbinder = createUnbinder(target);
        // Every view here is required, so a missing id in activity_clock_result throws while
        // binding instead of leaving a null field.
        target.tvResultTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_result_title, "field 'tvResultTitle'"),
                R.id.tv_result_title, "field 'tvResultTitle'");
        target.tvPunchTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_punch_time, "field 'tvPunchTime'"),
                R.id.tv_punch_time, "field 'tvPunchTime'");
        target.tvDuration = finder.castView((View) finder.findRequiredView(source, R.id.tv_duration, "field 'tvDuration'"),
                R.id.tv_duration, "field 'tvDuration'");
        target.tvTodayMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_today_money, "field 'tvTodayMoney'"),
                R.id.tv_today_money, "field 'tvTodayMoney'");
        target.tvSumMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_sum_money, "field 'tvSumMoney'"),
                R.id.tv_sum_money, "field 'tvSumMoney'");
        target.tvTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"),
                R.id.tv_tips, "field 'tvTips'");
        View view;
        // The description names both the field and the click method, so a missing button reports
        // both uses.
        view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
        // Kept on the unbinder because btnSure is nulled during unbind, yet the listener still has
        // to be removed from this view.
        unbinder.viewSure = view;
        // Debounced, so a fast double tap finishes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected, so a subclass of this binder can return its own unbinder with more views to
     * clear.
     */
    protected ClockResultUnbinder<T> createUnbinder(T target) {
        return new ClockResultUnbinder<>(target);
    }

    /**
     * Only the button is kept, because its listener is the only one to remove.
     */
    public static class ClockResultUnbinder<T extends ClockResultActivity> implements Unbinder {
        private T target;

        View viewSure;

        protected ClockResultUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because the first one set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.tvResultTitle = null;
            target.tvPunchTime = null;
            target.tvDuration = null;
            target.tvTodayMoney = null;
            target.tvSumMoney = null;
            target.tvTips = null;

            // The anonymous listener holds target, so removing it drops the view's last reference
            // to the activity.
            viewSure.setOnClickListener(null);
            target.btnSure = null;
        }
    }
}
