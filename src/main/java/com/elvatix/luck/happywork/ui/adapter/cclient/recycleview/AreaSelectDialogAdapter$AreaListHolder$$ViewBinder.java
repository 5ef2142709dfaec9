/*
 * Connects an area list row holder to its views and later undoes that. bind finds the row
 * container first, stores it in the unbinder, and gives it a debouncing listener that calls the
 * holder's onClick. It then fills the first-letter and area-name text fields. unbind removes the
 * listener through the stored container, nulls all three fields, and refuses a second call.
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

public class AreaSelectDialogAdapter$AreaListHolder$$ViewBinder<T extends AreaSelectDialogAdapter.AreaListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the clickable container can be recorded in it during lookup.
    AreaListHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names the field and the click method; findRequiredView uses it in its error
    // message if the id is absent.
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
    target.tvFirst = finder.castView(finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'"), R.id.tv_first, "field 'tvFirst'");
    target.tvArea = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'");
    return unbinder;
  }

  protected AreaListHolderUnbinder<T> createUnbinder(T target) {
    return new AreaListHolderUnbinder<T>(target);
  }

  public static class AreaListHolderUnbinder<T extends AreaSelectDialogAdapter.AreaListHolder> implements Unbinder {
    private T holder;

    View view;

    protected AreaListHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // holder is null after the first unbind, so repeating the call fails here.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      T holder = this.holder;
      clearFields(holder);
      this.holder = null;
    }

    protected void clearFields(T holder) {
      // Only the row container received a listener, so it is the only view that needs clearing.
      view.setOnClickListener(null);
      holder.rlParent = null;
      holder.tvFirst = null;
      holder.tvArea = null;
    }
  }
}
