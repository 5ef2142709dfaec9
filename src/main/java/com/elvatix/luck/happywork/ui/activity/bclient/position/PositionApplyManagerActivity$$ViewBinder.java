/*
 * Binds PositionApplyManagerActivity's views. findRequiredView throws if an id is missing from the
 * layout. Views that only display are cast and assigned. The select-all row, refuse and employ
 * controls also get debounced listeners that forward to target.onClick, and each of these three is
 * kept on the unbinder. Unbinding detaches those listeners and nulls every field it set.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class PositionApplyManagerActivity$$ViewBinder<T extends PositionApplyManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PositionApplyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tlPosition = finder.castView(finder.findRequiredView(source, R.id.tl_position, "field 'tlPosition'"), R.id.tl_position, "field 'tlPosition'");
    target.lvResume = finder.castView(finder.findRequiredView(source, R.id.lv_resume, "field 'lvResume'"), R.id.lv_resume, "field 'lvResume'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    // vAllSelect is declared as a plain View, so no castView is needed.
    target.vAllSelect = finder.findRequiredView(source, R.id.v_all_select, "field 'vAllSelect'");
    view = finder.findRequiredView(source, R.id.ll_all_select, "field 'llAllSelect' and method 'onClick'");
    target.llAllSelect = finder.castView(view, R.id.ll_all_select, "field 'llAllSelect'");
    // The three clickable views are kept here so that their listeners can be detached after the
    // fields are nulled.
    unbinder.selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_refuse, "field 'tvAllRefuse' and method 'onClick'");
    target.tvAllRefuse = finder.castView(view, R.id.tv_all_refuse, "field 'tvAllRefuse'");
    unbinder.refuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_employed, "field 'tvEmployed' and method 'onClick'");
    target.tvEmployed = finder.castView(view, R.id.tv_employed, "field 'tvEmployed'");
    unbinder.employedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llBottom is only shown or hidden by the activity, so it has no click binding.
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder type.
   */
  protected PositionApplyUnbinder<T> createUnbinder(T target) {
    return new PositionApplyUnbinder<T>(target);
  }

  public static class PositionApplyUnbinder<T extends PositionApplyManagerActivity> implements Unbinder {
    View selectAllView;

    View refuseView;

    View employedView;

    private T target;

    protected PositionApplyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first clearBindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are detached only for the three views saved at bind time; the display-only fields
     * are simply nulled.
     */
    protected void clearBindings(T target) {
      target.tlPosition = null;
      target.lvResume = null;
      target.prlRefresh = null;
      target.vAllSelect = null;
      selectAllView.setOnClickListener(null);
      target.llAllSelect = null;
      refuseView.setOnClickListener(null);
      target.tvAllRefuse = null;
      employedView.setOnClickListener(null);
      target.tvEmployed = null;
      target.llBottom = null;
    }
  }
}
