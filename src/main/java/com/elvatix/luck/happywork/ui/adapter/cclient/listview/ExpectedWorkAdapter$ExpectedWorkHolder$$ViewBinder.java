/*
 * Connects the name view of an expected-work holder and sends its clicks to the holder's onClick.
 * bind looks up the required view, stores it on both the holder and the unbinder, and attaches a
 * debouncing listener. unbind later removes that listener and nulls the field.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExpectedWorkAdapter$ExpectedWorkHolder$$ViewBinder<T extends ExpectedWorkAdapter.ExpectedWorkHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        ExpectedWorkUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        // The unbinder keeps its own reference to the view, so it can remove the listener in the
        // same step that nulls the holder's field.
        viewBinding.clickedView = view;
        // The debouncing listener ignores repeat clicks until it re-enables itself on the main
        // thread, then passes the view on to the holder.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return viewBinding;
    }

    protected ExpectedWorkUnbinder<T> createUnbinder(T target) {
        return new ExpectedWorkUnbinder<T>(target);
    }

    public static class ExpectedWorkUnbinder<T extends ExpectedWorkAdapter.ExpectedWorkHolder> implements Unbinder {
        private T target;

        View clickedView;

        protected ExpectedWorkUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Once target is null, a second unbind throws instead of clearing the listener again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearFields(target);
            target = null;
        }

        protected void clearFields(T target) {
            clickedView.setOnClickListener(null);
            target.tvName = null;
        }
    }
}
