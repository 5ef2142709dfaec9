/*
 * Wires an IntegralTaskHolder to its views. bind looks up each required view by id in source,
 * casts it into the holder's matching field, and gives tv_sure a debounced click listener that
 * forwards to the holder's onClick. The returned unbinder keeps the holder and the tv_sure view;
 * its unbind nulls those fields and removes the listener, and it may be called only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IntegralTaskHolder$$ViewBinder<T extends IntegralTaskHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that the tv_sure view can be stored on it below.
    IntegralTaskHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    target.pv = finder.castView(finder.findRequiredView(source, R.id.pv, "field 'pv'"), R.id.pv, "field 'pv'");
    target.tvPercent = finder.castView(finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'");
    target.llPercent = finder.castView(finder.findRequiredView(source, R.id.ll_percent, "field 'llPercent'"), R.id.ll_percent, "field 'llPercent'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    // Holds the tv_sure view so that clear can detach its click listener later.
    unbinder.rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected IntegralTaskHolderUnbinder<T> createUnbinder(T target) {
    return new IntegralTaskHolderUnbinder<T>(target);
  }

  public static class IntegralTaskHolderUnbinder<T extends IntegralTaskHolder> implements Unbinder {
    private T holder;

    View rootView;

    protected IntegralTaskHolderUnbinder(T target) {
      this.holder = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first one sets holder to null after clearing.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      clear(holder);
      holder = null;
    }

    protected void clear(T target) {
      target.tvTitle = null;
      target.tvIntegral = null;
      target.pv = null;
      target.tvPercent = null;
      target.llPercent = null;
      // Depends on bind having run, since rootView is only assigned there.
      rootView.setOnClickListener(null);
      target.tvSure = null;
    }
  }
}
