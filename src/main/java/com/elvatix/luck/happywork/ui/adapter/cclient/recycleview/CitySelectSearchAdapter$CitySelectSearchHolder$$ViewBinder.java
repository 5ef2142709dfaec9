/*
 * Binds the single city text view of a search-result row to
 * CitySelectSearchAdapter.CitySelectSearchHolder. bind finds tv_city in the item view, stores it
 * in the holder, and forwards its taps to the holder's onClick via ButterKnife's debouncing
 * listener. The returned unbinder keeps the holder and that view, so one call to unbind can remove
 * the listener and clear the field.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class CitySelectSearchAdapter$CitySelectSearchHolder$$ViewBinder<T extends CitySelectSearchAdapter.CitySelectSearchHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CitySelectSearchAdapter$CitySelectSearchHolder$$ViewBinder.CitySelectSearchHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    // Here the clickable view is also the only bound field, and clearViews relies on this
    // reference to detach the listener.
    unbinder.boundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected CitySelectSearchAdapter$CitySelectSearchHolder$$ViewBinder.CitySelectSearchHolderUnbinder<T> createUnbinder(
      T target) {
    return new CitySelectSearchAdapter$CitySelectSearchHolder$$ViewBinder.CitySelectSearchHolderUnbinder<T>(target);
  }

  /**
   * Simple convenience class that does two things:
   * <ol>
   * <li>Handles the unbinding action, allowing for subclasses to do custom clean up.</li>
   * <li>Implements Unbinder, so all binding classes match a common interface.</li>
   * </ol>
   */
  public static class CitySelectSearchHolderUnbinder<T extends CitySelectSearchAdapter.CitySelectSearchHolder> implements Unbinder {
    private T target;

    View boundView;

    protected CitySelectSearchHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so this check turns a repeated unbind into an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      boundView.setOnClickListener(null);
      target.tvCity = null;
    }
  }
}
