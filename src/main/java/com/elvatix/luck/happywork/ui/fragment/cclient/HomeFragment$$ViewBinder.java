/*
 * Connects HomeFragment's view fields to views in its layout by id, and sends clicks on the city,
 * search and service views to the fragment's onClick. bind finds each view with findRequiredView,
 * which fails if the id is absent. It casts each view to its field's type and stores the three
 * clickable views on the returned unbinder. unbind later detaches those listeners and nulls every
 * bound field, and it works only once per bind.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollListView;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it while binding
    // goes on.
    ViewBinderUnbinder<T> unbinder = createUnbinder(target);
    target.tvLoc = finder.castView(finder.findRequiredView(source, R.id.tv_loc, "field 'tvLoc'"), R.id.tv_loc, "field 'tvLoc'");
    target.vLoc = finder.findRequiredView(source, R.id.v_loc, "field 'vLoc'");
    // One lookup serves both the field and the click listener, and the description names both uses
    // so a missing view reports each of them.
    View view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    // Kept on the unbinder so the listener can still be removed after the fragment's field is
    // cleared or reassigned.
    unbinder.cityClickView = view;
    // The debouncing listener drops a further click that arrives before the pending one has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vSearch = finder.findRequiredView(source, R.id.v_search, "field 'vSearch'");
    target.tvSearch = finder.castView(finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    unbinder.searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivContent = finder.castView(finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    view = finder.findRequiredView(source, R.id.v_service, "field 'vService' and method 'onClick'");
    // vService is a plain View, so no cast is needed.
    target.vService = view;
    unbinder.serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable so that a subclass can supply its own unbinder type.
   */
  protected ViewBinderUnbinder<T> createUnbinder(T target) {
    return new ViewBinderUnbinder<>(target);
  }

  public static class ViewBinderUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View cityClickView;

    View searchClickView;

    View serviceClickView;

    protected ViewBinderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled at the end of the first unbind, so a second call fails here instead
      // of touching the views again.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvLoc = null;
      target.vLoc = null;
      cityClickView.setOnClickListener(null);
      target.llCity = null;
      target.vSearch = null;
      target.tvSearch = null;
      searchClickView.setOnClickListener(null);
      target.llSearch = null;
      target.ivContent = null;
      target.prlRefresh = null;
      serviceClickView.setOnClickListener(null);
      target.vService = null;
    }
  }
}
