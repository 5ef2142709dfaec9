/*
 * Binds the single content TextView of ShuttleBusLineActivity to its field and clears that field
 * on unbind, which may run only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ShuttleBusLineActivity$$ViewBinder<T extends ShuttleBusLineActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ShuttleBusLineUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView raises an error carrying the description string if tv_content is absent
        // or of the wrong type.
        target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        return unbinder;
    }

    protected ShuttleBusLineUnbinder<T> createUnbinder(T target) {
        return new ShuttleBusLineUnbinder<>(target);
    }

    public static class ShuttleBusLineUnbinder<T extends ShuttleBusLineActivity> implements Unbinder {
        private T target;

        protected ShuttleBusLineUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, so a repeat call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.tvContent = null;
        }
    }
}
