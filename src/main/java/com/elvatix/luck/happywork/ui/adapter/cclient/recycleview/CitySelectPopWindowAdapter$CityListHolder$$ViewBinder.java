/*
 * Binds a pop-window city row to CitySelectPopWindowAdapter.CityListHolder. bind finds the row
 * layout and tv_area in the item view, assigns them to the holder, and sends row taps to the
 * holder's onClick through ButterKnife's debouncing listener. The returned unbinder remembers the
 * holder and the clickable view, so unbind can detach the listener and null both fields. Calling
 * unbind a second time throws.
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

public class CitySelectPopWindowAdapter$CityListHolder$$ViewBinder<T extends CitySelectPopWindowAdapter.CityListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CitySelectPopWindowAdapter$CityListHolder$$ViewBinder.CitySelectPopWindowHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the id is missing, findRequiredView fails with this description, which names the field
    // and the method tied to it.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'");
    // This is saved before the local view is reassigned to tv_area, because clearViews detaches
    // the listener from exactly this view.
    unbinder.boundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    return unbinder;
  }

  protected CitySelectPopWindowAdapter$CityListHolder$$ViewBinder.CitySelectPopWindowHolderUnbinder<T> createUnbinder(
      T target) {
    return new CitySelectPopWindowAdapter$CityListHolder$$ViewBinder.CitySelectPopWindowHolderUnbinder<T>(target);
  }

  /**
   * Simple convenience class that does two things:
   * <ol>
   * <li>Handles the unbinding action, allowing for subclasses to do custom clean up.</li>
   * <li>Implements Unbinder, so all binding classes match a common interface.</li>
   * </ol>
   */
  public static class CitySelectPopWindowHolderUnbinder<T extends CitySelectPopWindowAdapter.CityListHolder> implements Unbinder {
    private T target;

    View boundView;

    protected CitySelectPopWindowHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      // The listener is removed before the fields are nulled, and boundView itself is left set.
      boundView.setOnClickListener(null);
      target.rlParent = null;
      target.tvArea = null;
    }
  }
}
