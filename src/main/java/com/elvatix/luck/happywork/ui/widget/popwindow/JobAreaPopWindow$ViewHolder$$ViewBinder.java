/*
 * Binds the one grid view of the job area popup's holder by id and returns an unbinder that clears
 * that field. No click listeners are attached here, because the holder registers its own item
 * click handler.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobAreaPopWindow$ViewHolder$$ViewBinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.JobAreaPopWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_area, "field 'gvArea'");
    target.gvArea = finder.castView(view, R.id.gv_area, "field 'gvArea'");
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  public static class ViewUnbinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.JobAreaPopWindow.ViewHolder> implements Unbinder {
    private T target;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A nulled target marks the binding as already released, so a second unbind throws instead
      // of clearing the field again.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.gvArea = null;
    }
  }
}
