/*
 * Connects the five row views of an exchange-gifts list holder to their layout ids, and clears
 * them again later. bind looks up each view by id in the source, casts it to the field's type and
 * stores it on the holder. It then returns an unbinder made for that holder. Calling unbind on
 * that object nulls the same five fields, so the holder cannot show data after that.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeListAdapter$ExchangeGiftsListViewHolder$$ViewBinder<T extends ExchangeListAdapter.ExchangeGiftsListViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. If a required view is missing, the lookup
        // throws and the unbinder is never returned.
        ExchangeGiftsListUnbinder<T> viewBinding = createUnbinder(target);
        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header,
                "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral,
                "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state,
                "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvExchange = finder.castView(finder.findRequiredView(source, R.id.tv_exchange,
                "field 'tvExchange'"), R.id.tv_exchange, "field 'tvExchange'");
        return viewBinding;
    }

    protected ExchangeGiftsListUnbinder<T> createUnbinder(T target) {
        return new ExchangeGiftsListUnbinder<T>(target);
    }

    public static class ExchangeGiftsListUnbinder<T extends ExchangeListAdapter.ExchangeGiftsListViewHolder> implements Unbinder {
        private T target;

        protected ExchangeGiftsListUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.ivHeader = null;
            target.tvTitle = null;
            target.tvIntegral = null;
            target.tvState = null;
            target.tvExchange = null;
        }
    }
}
