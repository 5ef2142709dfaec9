/*
 * Connects ExchangeRecordActivity's annotated fields and its btnLook click handler to the views of
 * an inflated layout, and undoes that on unbind. bind looks up each id in source, casts the view
 * to the field's type and stores it on the target. It returns an unbinder that keeps the btnLook
 * view so that its listener can be removed later. unbind may run only once for each binding.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class ExchangeRecordActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ExchangeRecordUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and this text names the field in that error.
    view = finder.findRequiredView(source, R.id.tl_position, "field 'tlPosition'");
    target.tlPosition = (TabLayout) finder.castView(view, R.id.tl_position, "field 'tlPosition'");
    view = finder.findRequiredView(source, R.id.iv_record, "field 'ivRecord'");
    target.ivRecord = (ListView) finder.castView(view, R.id.iv_record, "field 'ivRecord'");
    view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'");
    target.prlRefresh = (ProgressRefreshLayout) finder.castView(view, R.id.prl_refresh, "field 'prlRefresh'");
    view = finder.findRequiredView(source, R.id.btn_look, "field 'btnLook' and method 'onClick'");
    target.btnLook = (Button) finder.castView(view, R.id.btn_look, "field 'btnLook'");
    // Kept because unbindViews clears target.btnLook but still has to remove the listener from
    // this view.
    unbinder.btnLook = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, and then calls onClick on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = (LinearLayout) finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected ExchangeRecordUnbinder<T> createUnbinder(T target) {
    return new ExchangeRecordUnbinder<T>(target);
  }

  public static class ExchangeRecordUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeRecordActivity> implements Unbinder {
    private T target;

    View btnLook;

    protected ExchangeRecordUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running unbindViews on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tlPosition = null;
      target.ivRecord = null;
      target.prlRefresh = null;
      // Clearing the listener stops later clicks from reaching the unbound activity.
      btnLook.setOnClickListener(null);
      target.btnLook = null;
      target.llEmpty = null;
    }
  }
}
