/*
 * Generated binding for ExchangeGiftsDetailActivity. bind finds each required view in source,
 * casts it and assigns it to the matching field, and the returned unbinder nulls those fields
 * again. There are no click bindings here, so unbinding only clears fields, and unbind may be
 * called only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeGiftsDetailActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // findRequiredView throws if any of these ids is missing from the layout, naming the field
    // given in the message.
    ExchangeGiftsDetailActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvExchangeDate = finder.castView(finder.findRequiredView(source, R.id.tv_exchange_date, "field 'tvExchangeDate'"), R.id.tv_exchange_date, "field 'tvExchangeDate'");
    target.tvState = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
    target.tvExchangeConsumption = finder.castView(finder.findRequiredView(source, R.id.tv_exchange_consumption, "field 'tvExchangeConsumption'"), R.id.tv_exchange_consumption, "field 'tvExchangeConsumption'");
    target.tvExchangePhone = finder.castView(finder.findRequiredView(source, R.id.tv_exchange_phone, "field 'tvExchangePhone'"), R.id.tv_exchange_phone, "field 'tvExchangePhone'");
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  protected ExchangeGiftsDetailActivityUnbinder<T> createUnbinder(T target) {
    return new ExchangeGiftsDetailActivityUnbinder<T>(target);
  }

  public static class ExchangeGiftsDetailActivityUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsDetailActivity> implements Unbinder {
    private T target;

    protected ExchangeGiftsDetailActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Clears every field set in bind, so the activity holds no view references after unbinding.
     */
    protected void unbindFields(T target) {
      target.tvTitle = null;
      target.tvExchangeDate = null;
      target.tvState = null;
      target.tvExchangeConsumption = null;
      target.tvExchangePhone = null;
      target.llContent = null;
    }
  }
}
