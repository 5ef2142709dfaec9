/*
 * Binds the result screen's two status blocks and two buttons into the activity and sends taps on
 * the replay and go buttons to its onClick. The clickable views are recorded on the returned
 * unbinder. Its single allowed unbind nulls the four fields and detaches both listeners.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

@SuppressWarnings("unchecked")
public class RealNameAuthenticationResultActivity$$ViewBinder<T extends RealNameAuthenticationResultActivity>
        implements ViewBinder<T> {
    /**
     * If any of the four ids is missing from source, or its view's class does not fit the field,
     * the lookup throws during binding.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        RealNameAuthenticationResultUnbinder<T> unbinder = createUnbinder(target);

        View view;
        target.llGoing = finder.castView(finder.findRequiredView(source, R.id.ll_going, "field 'llGoing'"), R.id.ll_going, "field 'llGoing'");
        view = finder.findRequiredView(source, R.id.btn_replay, "field 'btnReplay' and method 'onClick'");
        target.btnReplay = finder.castView(view, R.id.btn_replay, "field 'btnReplay'");
        // Stored so unbindViews can still remove the listener after it nulls target.btnReplay.
        unbinder.replayClickView = view;
        // The debouncing listener ignores a repeat tap that arrives before the previous one is
        // handled, so replay cannot open the scan screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.llFailed = finder.castView(finder.findRequiredView(source, R.id.ll_failed, "field 'llFailed'"), R.id.ll_failed, "field 'llFailed'");
        view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
        target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
        unbinder.goClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    protected RealNameAuthenticationResultUnbinder<T> createUnbinder(T target) {
        return new RealNameAuthenticationResultUnbinder<>(target);
    }

    public static class RealNameAuthenticationResultUnbinder<T extends RealNameAuthenticationResultActivity> implements Unbinder {
        private T target;

        View replayClickView;
        View goClickView;

        protected RealNameAuthenticationResultUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is nulled after clearing, so a second unbind throws IllegalStateException.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        protected void unbindViews(T target) {

            target.llGoing = null;
            replayClickView.setOnClickListener(null);
            target.btnReplay = null;
            target.llFailed = null;
            goClickView.setOnClickListener(null);
            target.btnGo = null;
        }
    }
}
