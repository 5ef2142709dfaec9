/*
 * Binds the three text views of a BMsgAdapter message row to the holder's fields and returns an
 * unbinder that later sets those fields back to null. Each id is looked up in the source through
 * the Finder with a description naming the field, then cast to TextView. The unbinder keeps the
 * same target, and unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class BMsgAdapter$MsgViewHolder$$ViewBinder<T extends BMsgAdapter.MsgViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any field is set and wraps the same target, so unbinding
        // clears exactly what this call assigned.
        MsgViewHolderUnbinder<T> createUnbinder = createUnbinder(target);
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvMsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'"), R.id.tv_msg, "field 'tvMsg'");
        return createUnbinder;
    }

    /**
     * This is an overridable hook, so a subclass can return its own unbinder type without changing
     * bind.
     */
    protected MsgViewHolderUnbinder<T> createUnbinder(T target) {
        return new MsgViewHolderUnbinder<>(target);
    }

    public static class MsgViewHolderUnbinder<T extends BMsgAdapter.MsgViewHolder> implements Unbinder {
        private T target;

        protected MsgViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, so a second unbind throws.
            if (this.target != null) {
                T t = this.target;
                clearFields(t);
                // Dropping the reference releases the holder and arms the check above for any
                // later call.
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        protected void clearFields(T target) {
            target.tvTitle = null;
            target.tvDate = null;
            target.tvMsg = null;
        }
    }
}
