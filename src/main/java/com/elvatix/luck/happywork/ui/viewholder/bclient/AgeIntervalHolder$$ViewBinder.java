/*
 * Wires the two wheel views of an AgeIntervalHolder to views found by id in the source, and
 * returns an unbinder that later clears those fields. bind must run before the holder touches
 * wvStart or wvEnd. unbind may run only once, because a second call throws.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AgeIntervalHolder$$ViewBinder<T extends AgeIntervalHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and keeps the target, so that unbind can later clear the same
    // fields that bind sets.
    AgeIntervalUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.wv_start, "field 'wvStart'");
    target.wvStart = finder.castView(view, R.id.wv_start, "field 'wvStart'");
    view = finder.findRequiredView(source, R.id.wv_end, "field 'wvEnd'");
    target.wvEnd = finder.castView(view, R.id.wv_end, "field 'wvEnd'");
    return unbinder;
  }

  protected AgeIntervalUnbinder<T> createUnbinder(T target) {
    return new AgeIntervalUnbinder<>(target);
  }

  public static class AgeIntervalUnbinder<T extends AgeIntervalHolder> implements Unbinder {
    private T target;

    protected AgeIntervalUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.wvStart = null;
      target.wvEnd = null;
    }
  }
}
