/*
 * Generated binding for ExchangeGiftsActivity. bind finds each annotated view in source, casts it
 * and stores it in the activity's fields. It also routes the exchange button's clicks to onClick
 * through a debouncing listener. The returned unbinder keeps the activity and the button view, so
 * unbind can null every field and detach the listener, and it may run only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExchangeGiftsActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups, so the button view can be stored in it during
    // binding.
    ExchangeGiftsActivityUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    target.tvRules = finder.castView(finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'"), R.id.tv_rules, "field 'tvRules'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    // A single lookup serves both the field and the click handler; the view is saved as clickView
    // so unbinding can detach its listener.
    View view = finder.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = finder.castView(view, R.id.btn_exchange, "field 'btnExchange'");
    unbinder.clickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the event to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  protected ExchangeGiftsActivityUnbinder<T> createUnbinder(T target) {
    return new ExchangeGiftsActivityUnbinder<T>(target);
  }

  public static class ExchangeGiftsActivityUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsActivity> implements Unbinder {
    private T target;

    View clickView;

    protected ExchangeGiftsActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared by the first call, so a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.tvTitle = null;
      target.tvIntegral = null;
      target.tvRules = null;
      target.tvNum = null;
      target.tvDate = null;
      // Removing the listener stops the button from keeping a reference back to the activity.
      clickView.setOnClickListener(null);
      target.btnExchange = null;
      target.llContent = null;
    }
  }
}
