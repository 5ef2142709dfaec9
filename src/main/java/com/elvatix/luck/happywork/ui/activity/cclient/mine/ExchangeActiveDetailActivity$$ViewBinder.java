/*
 * Connects ExchangeActiveDetailActivity's view fields to the views of its layout and undoes that
 * link later. bind looks up and casts each required view into its target field. The returned
 * DetailViewUnbinder keeps the target so unbind can null those fields once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeActiveDetailActivity$$ViewBinder<T extends ExchangeActiveDetailActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description if its id is missing from source. No
   * listeners are attached, so the unbinder only needs the target.
   */
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DetailViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_exchange_date, "field 'tvExchangeDate'");
    target.tvExchangeDate = finder.castView(view, R.id.tv_exchange_date, "field 'tvExchangeDate'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tv_exchange_consumption, "field 'tvExchangeConsumption'");
    target.tvExchangeConsumption = finder.castView(view, R.id.tv_exchange_consumption, "field 'tvExchangeConsumption'");
    view = finder.findRequiredView(source, R.id.tv_exchange_phone, "field 'tvExchangePhone'");
    target.tvExchangePhone = finder.castView(view, R.id.tv_exchange_phone, "field 'tvExchangePhone'");
    view = finder.findRequiredView(source, R.id.tv_active_date, "field 'tvActiveDate'");
    target.tvActiveDate = finder.castView(view, R.id.tv_active_date, "field 'tvActiveDate'");
    view = finder.findRequiredView(source, R.id.tv_active_address, "field 'tvActiveAddress'");
    target.tvActiveAddress = finder.castView(view, R.id.tv_active_address, "field 'tvActiveAddress'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    return viewBinding;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder type.
   */
  protected DetailViewUnbinder<T> createUnbinder(T target) {
    return new DetailViewUnbinder<>(target);
  }

  public static class DetailViewUnbinder<T extends ExchangeActiveDetailActivity> implements Unbinder {
    private T target;

    protected DetailViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws rather than clearing the fields
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Nulls the same eight fields bind assigned, so the activity keeps no view references after
     * unbinding.
     */
    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.tvExchangeDate = null;
      target.tvState = null;
      target.tvExchangeConsumption = null;
      target.tvExchangePhone = null;
      target.tvActiveDate = null;
      target.tvActiveAddress = null;
      target.llContent = null;
    }
  }
}
