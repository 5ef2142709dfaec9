/*
 * Connects the four row views of an exchange-record holder to their layout ids, and clears them
 * again. bind looks up each required view by id, casts it and assigns it to the holder, then
 * returns an unbinder tied to that holder. unbind nulls the same four fields and can be called
 * only once.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeRecordAdapter$ExchangeRecordViewHolder$$ViewBinder<T extends ExchangeRecordAdapter.ExchangeRecordViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        // The lookups throw when a view id is absent from the inflated layout, naming the field in
        // the message. The layout and the fields must therefore stay in step.
        ExchangeRecordUnbinder<T> viewBinding = createUnbinder(target);
        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header,
                "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title,
                "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral,
                "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
        target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state,
                "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        return viewBinding;
    }

    protected ExchangeRecordUnbinder<T> createUnbinder(T target) {
        return new ExchangeRecordUnbinder<T>(target);
    }

    public static class ExchangeRecordUnbinder<T extends ExchangeRecordAdapter.ExchangeRecordViewHolder> implements Unbinder {
        private T target;

        protected ExchangeRecordUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Clearing target makes any repeated unbind throw instead of touching the holder
            // again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            target.ivHeader = null;
            target.tvTitle = null;
            target.tvIntegral = null;
            target.tvState = null;
        }
    }
}
