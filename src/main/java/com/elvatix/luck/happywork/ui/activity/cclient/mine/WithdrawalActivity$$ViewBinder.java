/*
 * Wires the withdrawal screen: it looks up eight views by id into the activity's fields, forwards
 * text changes of the amount field to onTextChanged, and forwards clicks on three views to
 * onClick. The unbinder keeps each view that carries a listener, together with the text watcher,
 * so unbind can detach every listener before nulling the fields. It may be called once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WithdrawalActivity$$ViewBinder<T extends WithdrawalActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WithdrawalUnbinder<T> unbinder = createUnbinder(target);

    View view;

    // One lookup serves both the field cast and the listener, so both bindings act on the same
    // view instance.
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney' and method " +
        "'onTextChanged'" );
    target.etMoney = finder
        .castView(view, R.id.et_money, "field 'etMoney'");
    // Kept on the unbinder because the watcher has to be removed from the same view it was added
    // to.
    unbinder.etMoneyView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the activity sees
    // each edit once, with the updated text in s.
    unbinder.etMoneyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.etMoneyTextWatcher);

    view = finder.findRequiredView(source, R.id.ll_money, "field 'llMoney' and method " +
        "'onClick'" );
    target.llMoney = finder
        .castView(view, R.id.ll_money, "field 'llMoney'");
    unbinder.llMoneyView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable it posts
    // re-enables them, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // Fields without a listener are cast directly and need no reference on the unbinder; unbind
    // only nulls them.
    target.tvMoneyAll = finder
        .castView(finder.findRequiredView(source, R.id.tv_money_all, "field 'tvMoneyAll'"), R.id
        .tv_money_all, "field 'tvMoneyAll'");

    view = finder.findRequiredView(source, R.id.v_clear_money, "field 'vClearMoney' and method " +
        "'onClick'" );
    // vClearMoney is declared as a plain View, so no cast is made.
    target.vClearMoney = view;
    unbinder.vClearMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    target.rbWechat = finder
        .castView(finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat'"), R.id
        .rb_wechat, "field 'rbWechat'");
    target.rbAlipay = finder
        .castView(finder.findRequiredView(source, R.id.rb_alipay, "field 'rbAlipay'"), R.id
        .rb_alipay, "field 'rbAlipay'");

    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'" );
    target.btnSure = finder
        .castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    target.tvMoney = finder
        .castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money,
            "field 'tvMoney'");

    return unbinder;
  }

  protected WithdrawalUnbinder<T> createUnbinder(T target) {
    return new WithdrawalUnbinder<>(target);
  }

  public static class WithdrawalUnbinder<T extends WithdrawalActivity> implements Unbinder {
    private T target;

    View etMoneyView;

    TextWatcher etMoneyTextWatcher;

    View llMoneyView;

    View vClearMoneyView;

    View btnSureView;

    protected WithdrawalUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a second unbind finds null here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    /**
     * Each listener is detached through the view kept at bind time before the fields are nulled.
     * The watcher is removed with the same object that was added, which is why both were stored.
     */
    protected void unbindViews(T target) {
      ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
      etMoneyTextWatcher = null;
      target.etMoney = null;

      llMoneyView.setOnClickListener(null);
      target.llMoney = null;
      target.tvMoneyAll = null;

      vClearMoneyView.setOnClickListener(null);
      target.vClearMoney = null;
      target.rbWechat = null;
      target.rbAlipay = null;

      btnSureView.setOnClickListener(null);
      target.btnSure = null;
      target.tvMoney = null;
    }
  }
}
