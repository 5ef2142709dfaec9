/*
 * Assigns IntegralDetailActivity's list and refresh-layout fields from the inflated layout and
 * clears them on unbind. bind looks up each id in source and casts the view to the field's type.
 * No listeners are attached, so the unbinder only holds the target and sets its fields to null.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class IntegralDetailActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IntegralDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this field name when the id is missing.
    view = finder.findRequiredView(source, R.id.iv_integral, "field 'ivIntegral'");
    target.ivIntegral = (ListView) finder.castView(view, R.id.iv_integral, "field 'ivIntegral'");
    view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'");
    target.prlRefresh = (ProgressRefreshLayout) finder.castView(view, R.id.prl_refresh, "field 'prlRefresh'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder.
   */
  protected IntegralDetailUnbinder<T> createUnbinder(T target) {
    return new IntegralDetailUnbinder<T>(target);
  }

  public static class IntegralDetailUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralDetailActivity> implements Unbinder {
    private T target;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, so the fields are cleared only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.ivIntegral = null;
      target.prlRefresh = null;
    }
  }
}
