/*
 * Wires a city-list row's views into its CityListHolder. bind finds the row layout, tv_first and
 * tv_area in the item view, stores them in the holder's fields, and routes taps on the row layout
 * to the holder's onClick through ButterKnife's debouncing listener. The returned unbinder keeps
 * the holder and the clickable view so unbind can later drop the listener and null the fields.
 * bind must run first, and unbind may run only once.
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

public class CitySelectDialogAdapter$CityListHolder$$ViewBinder<T extends CitySelectDialogAdapter.CityListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CitySelectDialogAdapter$CityListHolder$$ViewBinder.CitySelectDialogHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description when the id is absent from the inflated layout,
    // so each id looked up here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'");
    // The view is captured now because the local variable is reused for the next two lookups, and
    // clearViews needs this exact view to remove the listener.
    unbinder.boundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvFirst = finder.castView(view, R.id.tv_first, "field 'tvFirst'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    return unbinder;
  }

  protected CitySelectDialogAdapter$CityListHolder$$ViewBinder.CitySelectDialogHolderUnbinder<T> createUnbinder(
      T target) {
    return new CitySelectDialogAdapter$CityListHolder$$ViewBinder.CitySelectDialogHolderUnbinder<T>(target);
  }

  /**
   * Simple convenience class that does two things:
   * <ol>
   * <li>Handles the unbinding action, allowing for subclasses to do custom clean up.</li>
   * <li>Implements Unbinder, so all binding classes match a common interface.</li>
   * </ol>
   */
  public static class CitySelectDialogHolderUnbinder<T extends CitySelectDialogAdapter.CityListHolder> implements Unbinder {
    private T target;

    View boundView;

    protected CitySelectDialogHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing again, since the first call sets target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      boundView.setOnClickListener(null);
      target.rlParent = null;
      target.tvFirst = null;
      target.tvArea = null;
    }
  }
}
