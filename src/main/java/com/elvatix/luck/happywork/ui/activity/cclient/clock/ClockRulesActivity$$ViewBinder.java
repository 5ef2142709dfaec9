package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Binds the clock rules views; the service row also forwards clicks to onClick.
 */
public class ClockRulesActivity$$ViewBinder<T extends ClockRulesActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ClockRulesUnbinder<T> unbinder = createUnbinder(target);
        // Both views are required, so a missing id in activity_clock_rules throws while binding.
        target.tvRules = finder.castView((View) finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'"),
                R.id.tv_rules, "field 'tvRules'");
        View view;
        view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
        unbinder.viewService = view;
        // Debounced, so a fast double tap opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected ClockRulesUnbinder<T> createUnbinder(T target) {
        return new ClockRulesUnbinder<>(target);
    }

    /**
     * Only the service row is kept, because its listener is the only one to remove.
     */
    public static class ClockRulesUnbinder<T extends ClockRulesActivity> implements Unbinder {
        private T target;

        View viewService;

        protected ClockRulesUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // unbind may run only once; a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.tvRules = null;

            viewService.setOnClickListener(null);
            target.llService = null;
        }
    }
}
