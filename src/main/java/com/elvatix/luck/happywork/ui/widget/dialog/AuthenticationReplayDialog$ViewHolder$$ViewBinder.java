/*
 * Connects AuthenticationReplayDialog's ViewHolder to its layout. bind finds the ll_call view in
 * source, stores it in the holder's llCall field and sends its clicks to the holder's onClick. It
 * returns an unbinder that can undo both steps exactly once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Butter Knife view binding for {@link AuthenticationReplayDialog.ViewHolder}.
 */
public class AuthenticationReplayDialog$ViewHolder$$ViewBinder<T extends AuthenticationReplayDialog.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is made first so the clickable view can be recorded on it as soon as it is
        // bound.
        AuthenticationReplayDialogUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView fails with this description string if source has no ll_call view, so
        // binding stops here for such a layout.
        view = finder.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'onClick'");
        target.llCall = finder.castView(view, R.id.ll_call, "field 'llCall'");
        unbinder.view = view;
        // Rapid repeated clicks are filtered out before they are forwarded to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return unbinder;
    }

    protected AuthenticationReplayDialogUnbinder<T> createUnbinder(T target) {
        return new AuthenticationReplayDialogUnbinder<>(target);
    }

    public static class AuthenticationReplayDialogUnbinder<T extends AuthenticationReplayDialog.ViewHolder> implements Unbinder {
        private T target;

        /**
         * Keeps the ll_call view so unbindViews can detach its click listener.
         */
        View view;

        protected AuthenticationReplayDialogUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target is cleared after the first unbind, so a second call throws instead of
            // touching released views.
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
