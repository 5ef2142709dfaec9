/*
 * Binds the hour and minute wheel views of a TimeHolder by id and returns an unbinder that nulls
 * both. unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class TimeHolder$$ViewBinder<T extends TimeHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    TimeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the id is absent, and castView fails if the view does not match the
    // field's type. In both cases the quoted text names the field.
    view = finder.findRequiredView(source, R.id.wv_hour, "field 'wvHour'");
    target.wvHour = finder.castView(view, R.id.wv_hour, "field 'wvHour'");
    view = finder.findRequiredView(source, R.id.wv_min, "field 'wvMin'");
    target.wvMin = finder.castView(view, R.id.wv_min, "field 'wvMin'");
    return unbinder;
  }

  protected TimeUnbinder<T> createUnbinder(T target) {
    return new TimeUnbinder<>(target);
  }

  public static class TimeUnbinder<T extends TimeHolder> implements Unbinder {
    private T target;

    protected TimeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that are already cleared, so a repeated unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.wvHour = null;
      target.wvMin = null;
    }
  }
}
