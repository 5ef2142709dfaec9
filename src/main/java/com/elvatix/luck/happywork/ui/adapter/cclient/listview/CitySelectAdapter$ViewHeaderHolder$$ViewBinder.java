/*
 * Fills the header holder of CitySelectAdapter. It looks up tv_letter and ll_header and casts them
 * to their field types, and keeps v_margin_top and v_line as plain views. Each lookup fails if its
 * id is missing from the header layout. The returned unbinder holds the target and nulls all four
 * fields on its single allowed unbind; later calls throw IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class CitySelectAdapter$ViewHeaderHolder$$ViewBinder<T extends CitySelectAdapter.ViewHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CitySelectAdapter$ViewHeaderHolder$$ViewBinder.CitySelectHeaderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_letter, "field 'tvLetter'");
    target.tvLetter = finder.castView(view, R.id.tv_letter, "field 'tvLetter'");
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    view = finder.findRequiredView(source, R.id.v_margin_top, "field 'vMarginTop'");
    // vMarginTop and vLine are typed View, so no cast is needed, but the required lookup still
    // fails when the id is absent.
    target.vMarginTop = view;
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    return viewBinding;
  }

  /**
   * Overridable, so a subclass can supply an unbinder that clears more fields.
   */
  protected CitySelectAdapter$ViewHeaderHolder$$ViewBinder.CitySelectHeaderUnbinder<T> createUnbinder(
      T target) {
    return new CitySelectAdapter$ViewHeaderHolder$$ViewBinder.CitySelectHeaderUnbinder<T>(target);
  }

  public static class CitySelectHeaderUnbinder<T extends CitySelectAdapter.ViewHeaderHolder> implements Unbinder {
    private T target;

    protected CitySelectHeaderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Dropping the reference marks the bindings as cleared, so a second unbind reaches the throw
      // above.
      target = null;
    }

    protected void clearFields(T target) {
      target.tvLetter = null;
      target.llHeader = null;
      target.vMarginTop = null;
      target.vLine = null;
    }
  }
}
