/*
 * Assigns the tv_type text view of PositionTypeSelectAdapter's row holder from its layout and
 * returns an unbinder that later clears it. The unbinder keeps the holder reference until unbind
 * runs, and throws if unbind is called a second time.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionTypeSelectAdapter$ViewHolder$$ViewBinder
        <T extends com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionTypeSelectAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        PositionTypeViewHolderUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        // This lookup is required: a row layout without tv_type makes bind fail, with the
        // description naming the field.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        return viewBinding;
    }

    protected PositionTypeViewHolderUnbinder<T> createUnbinder(T target) {
        return new PositionTypeViewHolderUnbinder<T>(target);
    }

    public static class PositionTypeViewHolderUnbinder
            <T extends com.elvatix.luck.happywork.ui.adapter.bclient.gridview.PositionTypeSelectAdapter.ViewHolder>
            implements Unbinder {
        private T target;

        protected PositionTypeViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        /**
         * Clears the single field; bind attached nothing else that would need undoing.
         */
        protected void unbindViews(T target) {
            target.tvType = null;
        }
    }
}
