/*
 * Generated binding for ExchangeListActivity that assigns the list view and refresh layout from
 * source. It returns an unbinder that nulls both fields again, and unbind throws if called twice.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeListActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ExchangeListActivityUnbinder<T> unbinder = createUnbinder(target);
    // Both ids are required; a missing view makes binding throw, naming the field.
    target.lvExchange = finder.castView(finder.findRequiredView(source, R.id.lv_exchange, "field 'lvExchange'"), R.id.lv_exchange, "field 'lvExchange'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    return unbinder;
  }

  protected ExchangeListActivityUnbinder<T> createUnbinder(T target) {
    return new ExchangeListActivityUnbinder<T>(target);
  }

  public static class ExchangeListActivityUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity> implements Unbinder {
    /**
     * Held only until the first unbind, which sets it to null and so blocks a second call.
     */
    private T target;

    protected ExchangeListActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.lvExchange = null;
      target.prlRefresh = null;
    }
  }
}
