/*
 * Binds the tips screen's single text view into an IntegralTipsActivity and returns an unbinder
 * that clears it again. bind looks up the required view by id, casts it and stores it in the
 * target's field. The unbinder holds the target until unbind is called once, and then drops the
 * reference.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IntegralTipsActivity$$ViewBinder<T extends IntegralTipsActivity> implements ViewBinder<T> {
    @Override
@SuppressWarnings("unchecked")
    public Unbinder bind(final Finder finder, final T target, Object source) {
         IntegralTipsUnbinder<T> unbinder = createUnbinder(target);
        View view;
    // findRequiredView fails when the layout has no view with this id, so the activity layout must
    // contain tv_tips.
    view = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'"); target.tvTips = (TextView) view;
         return unbinder;
}
     protected IntegralTipsUnbinder<T> createUnbinder(T target) {
         return new IntegralTipsUnbinder<T>(target);
    }
      
    public static class IntegralTipsUnbinder<T extends IntegralTipsActivity> implements Unbinder {
        private T target;

        protected IntegralTipsUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the first call set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.tvTips = null;
            
        }
    }}
