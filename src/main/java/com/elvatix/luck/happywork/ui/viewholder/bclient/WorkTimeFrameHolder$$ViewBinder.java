/*
 * Connects a WorkTimeFrameHolder to its two wheel pickers. bind looks up the views with ids
 * wv_start and wv_end in the source, casts them and stores them on the holder. It then returns an
 * unbinder that later nulls those same two fields.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkTimeFrameHolder$$ViewBinder<T extends WorkTimeFrameHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WorkTimeFrameUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming 'wvStart' if the id is absent, so a layout
    // without this picker stops binding here.
    view = finder.findRequiredView(source, R.id.wv_start, "field 'wvStart'");
    target.wvStart = finder.castView(view, R.id.wv_start, "field 'wvStart'");
    view = finder.findRequiredView(source, R.id.wv_end, "field 'wvEnd'");
    target.wvEnd = finder.castView(view, R.id.wv_end, "field 'wvEnd'");
    return unbinder;
  }

  protected WorkTimeFrameUnbinder<T> createUnbinder(T target) {
    return new WorkTimeFrameUnbinder<T>(target);
  }

  public static class WorkTimeFrameUnbinder<T extends WorkTimeFrameHolder> implements Unbinder {
    private T target;

    protected WorkTimeFrameUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.wvStart = null;
      target.wvEnd = null;
    }
  }
}
