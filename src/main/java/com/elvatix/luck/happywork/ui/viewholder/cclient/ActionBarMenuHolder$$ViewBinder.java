/*
 * Connects an ActionBarMenuHolder to its icon, container and text views, and routes taps on the
 * container to the holder's onClick. bind fills the three fields and attaches a click listener to
 * ll_menu. The returned unbinder keeps that same view in clickView, so unbind can detach the
 * listener and then null the fields.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ActionBarMenuHolder$$ViewBinder<T extends ActionBarMenuHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ActionBarMenuUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu' and method 'onClick'");
    target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
    // Kept on the unbinder because the holder's llMenu field is nulled on unbind, while the
    // listener must still be removed from the view itself.
    unbinder.clickView = view;
    // The debouncing listener drops taps that come in quick succession, so onClick runs once per
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_menu, "field 'tvMenu'");
    target.tvMenu = finder.castView(view, R.id.tv_menu, "field 'tvMenu'");
    return unbinder;
  }

  protected ActionBarMenuUnbinder<T> createUnbinder(T target) {
    return new ActionBarMenuUnbinder<T>(target);
  }

  public static class ActionBarMenuUnbinder<T extends ActionBarMenuHolder> implements Unbinder {
    View clickView;

    private T target;

    protected ActionBarMenuUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.ivMenu = null;
      clickView.setOnClickListener(null);
      target.llMenu = null;
      target.tvMenu = null;
    }
  }
}
