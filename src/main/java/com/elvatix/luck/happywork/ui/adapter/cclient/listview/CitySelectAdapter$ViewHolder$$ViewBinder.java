/*
 * Fills the city-row fields of CitySelectAdapter.ViewHolder. tv_city is bound as a text view,
 * lv_city as a labels view, gv_city as the grid that shows hot cities, and v_line as a plain view.
 * Each lookup fails if its id is missing from the row layout. The returned unbinder nulls the four
 * fields once, and a repeated unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.GridViewForScrollView;

public class CitySelectAdapter$ViewHolder$$ViewBinder<T extends CitySelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CitySelectAdapter$ViewHolder$$ViewBinder.CitySelectViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.lv_city, "field 'lvCity'");
    // Both lv_city and gv_city are required, so the row layout must contain both ids for bind to
    // succeed.
    target.lvCity = finder.castView(view, R.id.lv_city, "field 'lvCity'");
    view = finder.findRequiredView(source, R.id.gv_city, "field 'gvCity'");
    target.gvCity = finder.castView(view, R.id.gv_city, "field 'gvCity'");
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // vLine is typed View, so the found view is assigned without a cast.
    target.vLine = view;
    return viewBinding;
  }

  protected CitySelectAdapter$ViewHolder$$ViewBinder.CitySelectViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new CitySelectAdapter$ViewHolder$$ViewBinder.CitySelectViewHolderUnbinder<T>(target);
  }

  public static class CitySelectViewHolderUnbinder<T extends CitySelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CitySelectViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Nulling target after clearing is what makes any later unbind throw.
      target = null;
    }

    protected void clearFields(T target) {
      target.tvCity = null;
      target.lvCity = null;
      target.gvCity = null;
      target.vLine = null;
    }
  }
}
