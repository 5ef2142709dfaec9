/*
 * Connects the views of a MsgVerifyActivity to its fields and handlers. bind looks up each
 * required view by id in source, stores it in the target's field (cast to TextView or EditText
 * where the field is typed that way), and attaches listeners that pass clicks to target.onClick
 * and text edits to target.onTextChanged. The returned MsgVerifyUnbinder keeps every view that got
 * a listener, plus the TextWatcher instance, so unbind can remove exactly those listeners and null
 * the fields. unbind works once; a second call throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * The type bound lets this binder fill fields declared on MsgVerifyActivity for any subclass
 * passed as target.
 */
public class MsgVerifyActivity$$ViewBinder<T extends MsgVerifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as it
    // is bound; createUnbinder is protected so a subclass binder can supply its own unbinder.
    MsgVerifyUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is passed to the finder to describe this binding; findRequiredView is
    // used because every view here is mandatory.
    view = finder.findRequiredView(source, R.id.v_close, "field 'vClose' and method 'onClick'");
    // vClose is declared as a plain View, so unlike the fields below no castView step is needed.
    target.vClose = view;
    unbinder.closeView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so all clicks
    // bound in this method share one handler, target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPhone gets no listener, so the unbinder keeps no reference to its view and only nulls the
    // field later.
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_code1, "field 'tvCode1' and method 'onClick'");
    // castView gives the typed TextView for the field, while the unbinder keeps the raw View,
    // which is all it needs to clear the click listener.
    target.tvCode1 = finder.castView(view, R.id.tv_code1, "field 'tvCode1'");
    unbinder.codeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code2, "field 'tvCode2' and method 'onClick'");
    target.tvCode2 = finder.castView(view, R.id.tv_code2, "field 'tvCode2'");
    unbinder.codeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code3, "field 'tvCode3' and method 'onClick'");
    target.tvCode3 = finder.castView(view, R.id.tv_code3, "field 'tvCode3'");
    unbinder.codeView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code4, "field 'tvCode4' and method 'onClick'");
    target.tvCode4 = finder.castView(view, R.id.tv_code4, "field 'tvCode4'");
    unbinder.codeView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code5, "field 'tvCode5' and method 'onClick'");
    target.tvCode5 = finder.castView(view, R.id.tv_code5, "field 'tvCode5'");
    unbinder.codeView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code6, "field 'tvCode6' and method 'onClick'");
    target.tvCode6 = finder.castView(view, R.id.tv_code6, "field 'tvCode6'");
    unbinder.codeView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // etCode only gets a text listener, not a click listener.
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onTextChanged'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    unbinder.codeInputView = view;
    // The watcher is kept on the unbinder instead of being created inline because
    // removeTextChangedListener needs the same instance that was added.
    unbinder.codeInputWatcher = new TextWatcher() {
      // afterTextChanged and beforeTextChanged do nothing; only onTextChanged is forwarded, with
      // its four arguments unchanged.
      @Override
      public void afterTextChanged(Editable p0) {

      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.codeInputWatcher);
    view = finder.findRequiredView(source, R.id.tv_send_msg, "field 'tvSendMsg' and method 'onClick'");
    target.tvSendMsg = finder.castView(view, R.id.tv_send_msg, "field 'tvSendMsg'");
    unbinder.sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected MsgVerifyUnbinder<T> createUnbinder(T target) {
    return new MsgVerifyUnbinder<T>(target);
  }

  /**
   * Holds the target plus each bound view that carries a listener, so unbinding can detach what
   * bind attached.
   */
  public static class MsgVerifyUnbinder<T extends MsgVerifyActivity> implements Unbinder {
    /**
     * Cleared after unbind; a null value marks the bindings as already released.
     */
    private T target;

    View closeView;

    View codeView1;

    View codeView2;

    View codeView3;

    View codeView4;

    View codeView5;

    View codeView6;

    View codeInputView;

    TextWatcher codeInputWatcher;

    View sendMsgView;

    protected MsgVerifyUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target null and fails here instead of touching views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Mirrors the order of bind: each listener is removed from its view before the matching target
     * field is set to null.
     */
    protected void unbindViews(T target) {
      closeView.setOnClickListener(null);
      target.vClose = null;
      target.tvPhone = null;
      codeView1.setOnClickListener(null);
      target.tvCode1 = null;
      codeView2.setOnClickListener(null);
      target.tvCode2 = null;
      codeView3.setOnClickListener(null);
      target.tvCode3 = null;
      codeView4.setOnClickListener(null);
      target.tvCode4 = null;
      codeView5.setOnClickListener(null);
      target.tvCode5 = null;
      codeView6.setOnClickListener(null);
      target.tvCode6 = null;
      ((TextView) codeInputView).removeTextChangedListener(codeInputWatcher);
      // The watcher is dropped only after it has been removed from the EditText.
      codeInputWatcher = null;
      target.etCode = null;
      sendMsgView.setOnClickListener(null);
      target.tvSendMsg = null;
    }
  }
}
