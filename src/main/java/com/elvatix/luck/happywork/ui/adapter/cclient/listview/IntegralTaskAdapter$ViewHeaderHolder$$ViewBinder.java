/*
 * Finds the single title view of a task section header in the source view and stores it on the
 * holder. It returns an unbinder that sets the field back to null. The lookup fails, naming the
 * field, if the id is absent or the view is not a TextView.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IntegralTaskAdapter$ViewHeaderHolder$$ViewBinder<T extends IntegralTaskAdapter.ViewHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IntegralTaskHeaderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    return unbinder;
  }

  protected IntegralTaskHeaderUnbinder<T> createUnbinder(T target) {
    return new IntegralTaskHeaderUnbinder<T>(target);
  }

  public static class IntegralTaskHeaderUnbinder<T extends IntegralTaskAdapter.ViewHeaderHolder> implements Unbinder {
    private T target;

    protected IntegralTaskHeaderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeat call, because target is nulled after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;
    }
  }
}
