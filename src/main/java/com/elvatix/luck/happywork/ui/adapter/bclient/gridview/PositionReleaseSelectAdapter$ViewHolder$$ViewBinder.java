/*
 * Binds the tv_type text view of PositionReleaseSelectAdapter's row holder and returns an unbinder
 * that clears it again. The unbinder keeps the holder until unbind runs. unbind may run only once,
 * because the target is set to null after the first call.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionReleaseSelectAdapter$ViewHolder$$ViewBinder
        <T extends com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionReleaseSelectAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        PositionReleaseViewHolderUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        // A row layout without tv_type makes bind fail, with the description naming the field.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        return viewBinding;
    }

    protected PositionReleaseViewHolderUnbinder<T> createUnbinder(T target) {
        return new PositionReleaseViewHolderUnbinder<T>(target);
    }

    public static class PositionReleaseViewHolderUnbinder
            <T extends com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionReleaseSelectAdapter.ViewHolder>
            implements Unbinder {
        private T target;

        protected PositionReleaseViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * This is the only field bind sets, and bind attaches no listener, so nothing else needs
         * undoing.
         */
        protected void unbindViews(T target) {
            target.tvType = null;
        }
    }
}
