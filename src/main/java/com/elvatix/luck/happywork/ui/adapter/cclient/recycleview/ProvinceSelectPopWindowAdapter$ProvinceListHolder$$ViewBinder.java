/*
 * Connects a ProvinceListHolder from the pop-up window adapter to its row views through
 * ButterKnife. bind stores rl_parent and tv_area in the holder and sends debounced clicks on
 * rl_parent to the holder's onClick. The returned unbinder remembers the holder and the clicked
 * view, so unbind can remove the listener and null both fields; a second unbind throws.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ProvinceSelectPopWindowAdapter$ProvinceListHolder$$ViewBinder<T extends ProvinceSelectPopWindowAdapter.ProvinceListHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ProvincePopWindowListHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with this description if rl_parent is missing from the inflated
        // row.
        view = (View)finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
        target.rlParent = (RelativeLayout)finder.castView(view, R.id.rl_parent, "field 'rlParent'");
        // Stored so unbindViews can later detach the listener from this exact view.
        unbinder.clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
        return unbinder;
    }

    protected ProvincePopWindowListHolderUnbinder<T> createUnbinder(T target) {
        return new ProvincePopWindowListHolderUnbinder<>(target);
    }


    public static class ProvincePopWindowListHolderUnbinder<T extends ProvinceSelectPopWindowAdapter.ProvinceListHolder>
            implements Unbinder {
        private T target;

        View clickedView;

        protected ProvincePopWindowListHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                // target is null only after an earlier unbind, so repeated calls are rejected
                // here.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbindViews(target);
                target = null;
            }
        }

        protected void unbindViews(T target) {
            clickedView.setOnClickListener(null);
            target.rlParent = null;
            target.tvArea = null;
        }
    }
}
