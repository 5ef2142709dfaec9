/*
 * Binds the area text view of JobAreaSelectAdapter's view holder and releases it later, in
 * ButterKnife's binder form. bind looks up tv_area in the source, casts it into tvArea and returns
 * an unbinder. The unbinder nulls that field on its only permitted unbind call.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobAreaSelectAdapter$ViewHolder$$ViewBinder<T extends JobAreaSelectAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    JobAreaSelectViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws if tv_area is absent from the source, and the error message names
    // the tvArea field.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    return viewBinding;
  }

  protected JobAreaSelectViewUnbinder<T> createUnbinder(T target) {
    return new JobAreaSelectViewUnbinder<T>(target);
  }

  public static class JobAreaSelectViewUnbinder<T extends JobAreaSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected JobAreaSelectViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind the target is null, so a repeated call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvArea = null;
    }
  }
}
