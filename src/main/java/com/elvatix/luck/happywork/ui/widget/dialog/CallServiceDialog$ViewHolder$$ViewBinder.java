/*
 * Connects CallServiceDialog's ViewHolder to its layout. bind finds the ll_call view in source,
 * stores it in the holder's llCall field and sends its clicks to the holder's onClick. It returns
 * an unbinder that removes the listener and clears the field exactly once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Butter Knife view binding for {@link CallServiceDialog.ViewHolder}.
 */
public class CallServiceDialog$ViewHolder$$ViewBinder<T extends CallServiceDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder exists before binding so the clickable view can be saved on it for later
        // cleanup.
        CallServiceDialogUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with this description string when source has no ll_call view.
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        unbinder.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return unbinder;
    }

    protected CallServiceDialogUnbinder<T> createUnbinder(T target) {
        return new CallServiceDialogUnbinder<>(target);
    }

    /**
     * Holds the target and the clickable view from bind until unbind. unbind may run only once,
     * because target is set to null after the views are released.
     */
    public static class CallServiceDialogUnbinder<T extends CallServiceDialog.ViewHolder> implements Unbinder {
        private T target;

        View view;

        protected CallServiceDialogUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            view.setOnClickListener(null);
            target.llCall = null;
        }
    }
}
