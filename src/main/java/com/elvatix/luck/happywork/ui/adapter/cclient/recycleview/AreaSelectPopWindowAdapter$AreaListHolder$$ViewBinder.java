/*
 * Connects a pop-up area row holder to its container and area-name text, and later undoes that.
 * bind stores the container in the unbinder and gives it a debouncing listener that calls the
 * holder's onClick. It then fills the text field. unbind removes that listener, nulls both fields,
 * and fails if called again.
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

public class AreaSelectPopWindowAdapter$AreaListHolder$$ViewBinder<T extends AreaSelectPopWindowAdapter.AreaListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made before the lookups so the container can be saved into it right after it is found.
    AreaPopListHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and the click method; findRequiredView reports it if the id
    // is missing.
    view = finder.findRequiredView(source, R.id.rl_parent, "field 'rlParent' and method 'onClick'");
    target.rlParent = finder.castView(view, R.id.rl_parent, "field 'rlParent'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    return unbinder;
  }

  protected AreaPopListHolderUnbinder<T> createUnbinder(T target) {
    return new AreaPopListHolderUnbinder<T>(target);
  }

  public static class AreaPopListHolderUnbinder<T extends AreaSelectPopWindowAdapter.AreaListHolder> implements Unbinder {
    private T holder;

    View view;

    protected AreaPopListHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      if (holder == null) {
        // Reached on a repeated unbind, since the first call nulled holder.
        throw new IllegalStateException("Bindings already cleared.");
      }
      T holder = this.holder;
      clearFields(holder);
      this.holder = null;
    }

    protected void clearFields(T holder) {
      // The container stored during bind is the only view with a listener to remove.
      view.setOnClickListener(null);
      holder.rlParent = null;
      holder.tvArea = null;
    }
  }
}
