/*
 * Connects LoginActivity's six annotated views to its fields and handlers. bind finds each view in
 * source and assigns the field. For the four clickable views and the phone field, it also stores
 * the view in a LoginUnbinder and attaches a listener that forwards to onClick or onTextChanged.
 * tvTip is bound as a field only, so the unbinder just clears it. Calling unbind detaches the
 * listeners and nulls every field, after which the activity must not use them.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LoginUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.v_close, "field 'vClose' and method 'onClick'");
    // vClose is typed as View, so it is assigned without castView; the other views are cast to
    // their declared field types.
    target.vClose = view;
    unbinder.closeView = view;
    // Each click listener is a DebouncingOnClickListener, which drops rapid repeat taps. All four
    // call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onTextChanged'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    unbinder.phoneView = view;
    unbinder.phoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.phoneViewTextWatcher);
    view = finder.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onClick'");
    target.llClean = finder.castView(view, R.id.ll_clean, "field 'llClean'");
    unbinder.cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tip text needs no listener and no unbinder entry, because its spans handle their own
    // taps.
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass can return an unbinder that clears extra bindings.
   */
  protected LoginUnbinder<T> createUnbinder(T target) {
    return new LoginUnbinder<>(target);
  }

  public static class LoginUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View closeView;

    View phoneView;

    TextWatcher phoneViewTextWatcher;

    View cleanView;

    View sendView;

    View wechatView;

    protected LoginUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws IllegalStateException
      // rather than clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      closeView.setOnClickListener(null);
      target.vClose = null;
      ((TextView) phoneView).removeTextChangedListener(phoneViewTextWatcher);
      phoneViewTextWatcher = null;
      target.etPhone = null;
      cleanView.setOnClickListener(null);
      target.llClean = null;
      target.tvTip = null;
      sendView.setOnClickListener(null);
      target.btnSend = null;
      wechatView.setOnClickListener(null);
      target.llWechat = null;
    }
  }
}
