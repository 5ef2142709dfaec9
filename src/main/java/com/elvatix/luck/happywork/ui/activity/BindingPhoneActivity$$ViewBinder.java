/*
 * Wires BindingPhoneActivity's annotated fields and handlers to its views. bind looks up each
 * required view in source and stores it on the activity. It keeps a reference in a
 * BindingPhoneUnbinder and attaches a listener that forwards to onClick or onTextChanged. The
 * returned unbinder later detaches those listeners and clears the fields. bind must run after the
 * layout exists, because every lookup is required.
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

public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    BindingPhoneUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and the method in that error.
    view = finder.findRequiredView(source, R.id.v_close, "field 'vClose' and method 'onClick'");
    // vClose is declared as a plain View, so it needs no castView.
    target.vClose = view;
    unbinder.closeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the activity's
    // shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'onTextChanged'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    unbinder.phoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneWatcher = new TextWatcher() {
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
    });
    view = finder.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onClick'");
    target.llClean = finder.castView(view, R.id.ll_clean, "field 'llClean'");
    unbinder.cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply an unbinder that clears more bindings.
   */
  protected BindingPhoneUnbinder<T> createUnbinder(T target) {
    return new BindingPhoneUnbinder<>(target);
  }

  public static class BindingPhoneUnbinder<T extends BindingPhoneActivity> implements Unbinder {
    private T target;

    View closeView;

    View phoneView;

    TextWatcher phoneWatcher;

    View cleanView;

    View sendView;

    protected BindingPhoneUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      closeView.setOnClickListener(null);
      target.vClose = null;
      ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
      target.etPhone = null;
      cleanView.setOnClickListener(null);
      target.llClean = null;
      sendView.setOnClickListener(null);
      target.btnSend = null;
    }
  }
}
