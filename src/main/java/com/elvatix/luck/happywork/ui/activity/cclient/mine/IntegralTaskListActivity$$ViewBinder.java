/*
 * Assigns IntegralTaskListActivity's sticky-header list and refresh-layout fields from the
 * inflated layout and clears them on unbind. bind looks up each id in source and casts the view to
 * the field's type. No listeners are attached, so the unbinder only keeps the target so that
 * unbindViews can set those two fields to null.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class IntegralTaskListActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralTaskListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    IntegralTaskListUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the message names the field.
    view = finder.findRequiredView(source, R.id.lv_task, "field 'lvTask'");
    target.lvTask = (StickyListHeadersListView) finder.castView(view, R.id.lv_task, "field 'lvTask'");
    view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'");
    target.prlRefresh = (ProgressRefreshLayout) finder.castView(view, R.id.prl_refresh, "field 'prlRefresh'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder.
   */
  protected IntegralTaskListUnbinder<T> createUnbinder(T target) {
    return new IntegralTaskListUnbinder<T>(target);
  }

  public static class IntegralTaskListUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralTaskListActivity> implements Unbinder {
    private T target;

    protected IntegralTaskListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind; target is set to null afterwards, which is what makes this
      // check trip.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lvTask = null;
      target.prlRefresh = null;
    }
  }
}
