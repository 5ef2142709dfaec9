/*
 * Wires WalletActivity's balance text and withdrawal button. bind looks up both required views and
 * stores them on the activity. For the button it also records the view in the unbinder and
 * attaches a debouncing listener that forwards clicks to target.onClick. unbind must be called
 * once; it clears both fields and removes the listener.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        WalletUnbinder<T> unbinder = createUnbinder(target);
        // tvBalance is display-only, so it is bound without a listener or unbinder slot.
        target.tvBalance = finder.castView(finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'"), R.id.tv_balance,
                "field 'tvBalance'");
        View view = finder.findRequiredView(source, R.id.btn_withdrawal, "field 'btnWithdrawal' and method 'onClick'");
        target.btnWithdrawal = finder.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'");
        // Stored so unbind can remove the listener from this exact view.
        unbinder.withdrawalView = view;
        // The debouncing listener suppresses rapid repeated taps, so a double tap does not stack
        // two withdrawal dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    protected WalletUnbinder<T> createUnbinder(T target) {
        return new WalletUnbinder<>(target);
    }

    public static class WalletUnbinder<T extends WalletActivity> implements Unbinder {
        private T target;
        View withdrawalView;

        protected WalletUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // After the first unbind target is null, so a repeated call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            target.tvBalance = null;
            // Removing the listener drops the view's reference to the listener that captured the
            // activity.
            withdrawalView.setOnClickListener(null);
            target.btnWithdrawal = null;
        }
    }
}
