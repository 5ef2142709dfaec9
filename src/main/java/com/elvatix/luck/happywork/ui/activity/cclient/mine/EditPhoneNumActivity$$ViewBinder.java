/*
 * Binds EditPhoneNumActivity's phone-change form and routes its events back to the activity. The
 * phone input gets a focus listener and a text watcher, and the code input gets a text watcher.
 * The get-code label, change button and clear button each get a debouncing click listener. Both
 * watchers forward to the same onTextChanged, and all three click listeners call the same onClick,
 * which tells them apart by view id. EditPhoneNumUnbinder saves every view that got a listener,
 * plus both watcher objects, because a TextWatcher can be removed only by passing back the same
 * instance.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class EditPhoneNumActivity$$ViewBinder<T extends EditPhoneNumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EditPhoneNumUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone_num_now, "field 'tvPhoneNumNow'");
    target.tvPhoneNumNow = finder.castView(view, R.id.tv_phone_num_now, "field 'tvPhoneNumNow'");
    view = finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum', method 'onFocusChange', and method 'onTextChanged'");
    target.etPhoneNum = finder.castView(view, R.id.et_phone_num, "field 'etPhoneNum'");
    unbinder.phoneNumView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    // Only onTextChanged forwards; the before and after callbacks stay empty. The watcher is
    // stored in the unbinder before it is added, so unbindViews can hand this exact instance to
    // removeTextChangedListener.
    unbinder.phoneNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.phoneNumWatcher);
    // The code field shares the activity's onTextChanged with the phone field, so typing in either
    // field re-checks whether the change button is enabled.
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'onTextChanged'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    unbinder.codeView = view;
    unbinder.codeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.codeWatcher);
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    unbinder.getCodeView = view;
    // The get-code label, change button and clear button all call one onClick. The debouncing
    // listener ignores a repeat tap until the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onClick'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onClick'");
    target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
    unbinder.deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected EditPhoneNumUnbinder<T> createUnbinder(T target) {
    return new EditPhoneNumUnbinder<T>(target);
  }

  public static class EditPhoneNumUnbinder<T extends EditPhoneNumActivity> implements Unbinder {
    private T target;

    View phoneNumView;

    View codeView;

    TextWatcher phoneNumWatcher;

    TextWatcher codeWatcher;

    View getCodeView;

    View changeView;

    View deleteView;

    protected EditPhoneNumUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once. After the first unbind, target is null and a later call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Listeners and watchers are detached through the saved views before the matching fields are
     * nulled. The casts to TextView mirror the ones in bind, because removeTextChangedListener is
     * a TextView method.
     */
    protected void unbindViews(T target) {
      target.tvPhoneNumNow = null;
      phoneNumView.setOnFocusChangeListener(null);
      ((TextView) phoneNumView).removeTextChangedListener(phoneNumWatcher);
      target.etPhoneNum = null;
      ((TextView) codeView).removeTextChangedListener(codeWatcher);
      target.etCode = null;
      getCodeView.setOnClickListener(null);
      target.tvCode = null;
      changeView.setOnClickListener(null);
      target.btnChange = null;
      deleteView.setOnClickListener(null);
      target.rlDelete = null;
    }
  }
}
