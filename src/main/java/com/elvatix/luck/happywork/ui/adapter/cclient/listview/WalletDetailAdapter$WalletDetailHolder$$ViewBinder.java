/*
 * Attaches a wallet row's three text views, title, date and amount, to the holder fields. It finds
 * each required view by id, casts it and stores it. The returned unbinder nulls those fields once;
 * a second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WalletDetailAdapter$WalletDetailHolder$$ViewBinder<T extends WalletDetailAdapter.WalletDetailHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // No view here takes a click, so the unbinder only needs the holder.
        WalletDetailHolderUnbinder<T> unbinder = createUnbinder(target);
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field \'tvTitle\'"), R.id.tv_title, "field \'tvTitle\'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field \'tvDate\'"), R.id.tv_date, "field \'tvDate\'");
        target.tvMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field \'tvMoney\'"), R.id.tv_money, "field \'tvMoney\'");
        return unbinder;
    }

    protected WalletDetailHolderUnbinder<T> createUnbinder(T target) {
        return new WalletDetailHolderUnbinder<T>(target);
    }

    public static class WalletDetailHolderUnbinder<T extends WalletDetailAdapter.WalletDetailHolder>
            implements Unbinder {
        private T holder;

        protected WalletDetailHolderUnbinder(T holder) {
            this.holder = holder;
        }

        @Override
        public final void unbind() {
            // The holder is nulled after the first unbind, so a repeat call is caught here.
            if (holder == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(holder);
            holder = null;
        }

        /**
         * Only fields are cleared, as no listeners were set.
         */
        protected void clearFields(T target) {
            target.tvTitle = null;
            target.tvDate = null;
            target.tvMoney = null;
        }
    }
}
