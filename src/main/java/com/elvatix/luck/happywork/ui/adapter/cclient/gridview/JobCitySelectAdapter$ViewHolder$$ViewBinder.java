/*
 * Binds the tv_area text view into JobCitySelectAdapter's view holder and clears it again, in
 * ButterKnife's binder form. bind finds and casts the view into tvArea and returns an unbinder.
 * The unbinder nulls tvArea on its first unbind and throws on any later call.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobCitySelectAdapter$ViewHolder$$ViewBinder<T extends JobCitySelectAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    JobCitySelectViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The id is tv_area, not a city id, because the holder uses the same item_grid_job_area layout
    // as the area grid.
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    return viewBinding;
  }

  protected JobCitySelectViewUnbinder<T> createUnbinder(T target) {
    return new JobCitySelectViewUnbinder<T>(target);
  }

  public static class JobCitySelectViewUnbinder<T extends JobCitySelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected JobCitySelectViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is set to null after the first unbind, so a second call fails immediately.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvArea = null;
    }
  }
}
