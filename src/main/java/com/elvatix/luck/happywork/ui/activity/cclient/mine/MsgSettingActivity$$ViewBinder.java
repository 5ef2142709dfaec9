/*
 * Binds the single message-setting checkbox into a MsgSettingActivity and returns an unbinder that
 * clears that field. There are no listeners to detach, so unbinding just nulls cbMsg and drops the
 * target reference. A second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class MsgSettingActivity$$ViewBinder<T extends MsgSettingActivity> implements ViewBinder<T> {
    @Override
@SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
         MsgSettingUnbinder<T> unbinder = createUnbinder(target);
        View view;
    // findRequiredView fails if cb_msg is absent, and castView fails if the view is not a
    // CheckBox.
    view = finder.castView(finder.findRequiredView(source, R.id.cb_msg, "field 'cbMsg'"), R.id.cb_msg, "field 'cbMsg'"); target.cbMsg = (CheckBox) view;
         return unbinder;
}
     protected MsgSettingUnbinder<T> createUnbinder(T target) {
         return new MsgSettingUnbinder<T>(target);
    }
      
    public static class MsgSettingUnbinder<T extends MsgSettingActivity> implements Unbinder {
        private T target;

        protected MsgSettingUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.cbMsg = null;
            
        }
    }}
