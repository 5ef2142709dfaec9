/*
 * Shows one points-exchange activity and lets the user sign up for it. ViewBinder fills the view
 * fields, and onCreate shows the loading state before asking the presenter to loadInfo. showActive
 * then writes the name, price, places, dates, address and detail images into those views.
 * setupRefresh switches to a progress state whose refresh click reloads through the presenter. The
 * exchange button opens a phone-input dialog, and confirming it passes the phone to the
 * presenter's exchange. Every presenter call casts the inherited presenter field, which
 * createPresenter sets to an ExchangeActivePresenter through buildPresenter.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeActiveActivity$$ViewBinder<T extends ExchangeActiveActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the exchange button can be recorded in it while the views
    // are bound.
    ActivityViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_remaining_places, "field 'tvRemainingPlaces'");
    target.tvRemainingPlaces = finder.castView(view, R.id.tv_remaining_places, "field 'tvRemainingPlaces'");
    view = finder.findRequiredView(source, R.id.tv_registered_persons, "field 'tvRegisteredPersons'");
    target.tvRegisteredPersons = finder.castView(view, R.id.tv_registered_persons, "field 'tvRegisteredPersons'");
    view = finder.findRequiredView(source, R.id.tv_exchange_date, "field 'tvExchangeDate'");
    target.tvExchangeDate = finder.castView(view, R.id.tv_exchange_date, "field 'tvExchangeDate'");
    view = finder.findRequiredView(source, R.id.tv_active_date, "field 'tvActiveDate'");
    target.tvActiveDate = finder.castView(view, R.id.tv_active_date, "field 'tvActiveDate'");
    view = finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
    target.tvActiveAddress = finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
    view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
    // The button is stored on the unbinder because unbindViews clears its listener through this
    // reference, not through the target field.
    viewBinding.exchangeButton = view;
    // Taps go through a debouncing listener, so rapid repeated taps reach target.onClick once;
    // target is final so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    return viewBinding;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected ActivityViewUnbinder<T> createUnbinder(T target) {
    return new ActivityViewUnbinder<>(target);
  }

  public static class ActivityViewUnbinder<T extends ExchangeActiveActivity> implements Unbinder {
    private T target;

    View exchangeButton;

    protected ActivityViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.tvIntegral = null;
      target.tvRemainingPlaces = null;
      target.tvRegisteredPersons = null;
      target.tvExchangeDate = null;
      target.tvActiveDate = null;
      target.tvActiveAddress = null;
      exchangeButton.setOnClickListener(null);
      target.btnExchange = null;
      target.llContent = null;
    }
  }
}
