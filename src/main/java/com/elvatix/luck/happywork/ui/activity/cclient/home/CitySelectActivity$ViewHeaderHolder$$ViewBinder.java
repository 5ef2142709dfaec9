/*
 * Binds the two location text views of the city list header holder and sends clicks on both to the
 * holder's single onClick, which tells them apart by view id. The unbinder keeps both views, so
 * unbind can clear their click listeners and null the fields. It works once and throws if called a
 * second time.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class CitySelectActivity$ViewHeaderHolder$$ViewBinder<T extends CitySelectActivity.ViewHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ViewHeaderHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_now_location, "field 'tvNowLocation' and method 'onClick'");
    target.tvNowLocation = (TextView) finder.castView(view, R.id.tv_now_location, "field 'tvNowLocation'");
    // Recorded so unbindViews can clear this view's listener; the local variable is then reused
    // for the relocation view.
    unbinder.nowLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_relocation, "field 'tvRelocation' and method 'onClick'");
    target.tvRelocation = (TextView) finder.castView(view, R.id.tv_relocation, "field 'tvRelocation'");
    unbinder.relocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    return unbinder;
  }

  protected ViewHeaderHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHeaderHolderUnbinder<>(target);
  }

  public static class ViewHeaderHolderUnbinder<T extends CitySelectActivity.ViewHeaderHolder> implements Unbinder {
    private T target;

    View nowLocationView;

    View relocationView;

    protected ViewHeaderHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so this check turns a repeat call into an
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Each listener is cleared before its field is nulled, so no further click reaches the
      // holder after unbinding.
      nowLocationView.setOnClickListener(null);
      target.tvNowLocation = null;
      relocationView.setOnClickListener(null);
      target.tvRelocation = null;
    }
  }
}
