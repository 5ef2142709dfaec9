/*
 * Connects a ProvinceListHolder from the dialog adapter to its row views through ButterKnife. bind
 * finds rl_parent, tv_first and tv_area in the source, stores them in the holder's fields and
 * sends clicks on rl_parent to the holder's onClick. The returned unbinder keeps the holder and
 * the clicked view, so a later unbind can detach the click listener and null the three fields; it
 * may be called only once.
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

public class ProvinceSelectDialogAdapter$ProvinceListHolder$$ViewBinder<T extends ProvinceSelectDialogAdapter.ProvinceListHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the clickable view can be recorded on it as soon as it
        // is found.
        ProvinceDialogListHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with this description when rl_parent is absent from source, so
        // every layout bound here must contain all three ids.
        view = (View)finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
        target.rlParent = (RelativeLayout)finder.castView(view, R.id.rl_parent, "field 'rlParent'");
        // Kept so unbindViews can remove the click listener from this same view.
        unbinder.clickedView = view;
        // ButterKnife's debouncing listener merges rapid repeat taps before they reach the
        // holder's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvFirst = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'"), R.id.tv_first, "field 'tvFirst'");
        target.tvArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
        return unbinder;
    }

    protected ProvinceDialogListHolderUnbinder<T> createUnbinder(T target) {
        return new ProvinceDialogListHolderUnbinder<>(target);
    }


    public static class ProvinceDialogListHolderUnbinder<T extends ProvinceSelectDialogAdapter.ProvinceListHolder>
            implements Unbinder {
        private T target;

        View clickedView;

        protected ProvinceDialogListHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                // Reached on a second unbind, because the first call sets target to null.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbindViews(target);
                target = null;
            }
        }

        protected void unbindViews(T target) {
            clickedView.setOnClickListener(null);
            target.rlParent = null;
            target.tvFirst = null;
            target.tvArea = null;
        }
    }
}
