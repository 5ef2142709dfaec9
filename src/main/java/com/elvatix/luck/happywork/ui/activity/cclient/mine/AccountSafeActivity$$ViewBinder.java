/*
 * Wires AccountSafeActivity to its layout: the phone label plus the two clickable rows ll_phone
 * and ll_cancellation_account. bind assigns each field after a required lookup and cast. It gives
 * each row a debouncing click listener that passes the tapped view to the activity's OnClick,
 * which switches on its id. The returned AccountSafeUnbinder keeps its own reference to each row
 * so it can detach those listeners on unbind.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AccountSafeUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_setting_phone, "field 'tvSettingPhone'");
    target.tvSettingPhone = finder.castView(view, R.id.tv_setting_phone, "field 'tvSettingPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'OnClick'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // The row is saved in the unbinder so that unbindViews can remove this listener through it.
    unbinder.phoneView = view;
    // DebouncingOnClickListener ignores repeat clicks until the first one has been handled, so a
    // quick double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cancellation_account, "field 'llCancellationAccount' and method 'OnClick'");
    target.llCancellationAccount = finder.castView(view, R.id.ll_cancellation_account, "field 'llCancellationAccount'");
    unbinder.cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected AccountSafeUnbinder<T> createUnbinder(T target) {
    return new AccountSafeUnbinder<T>(target);
  }

  public static class AccountSafeUnbinder<T extends AccountSafeActivity> implements Unbinder {
    private T target;

    View cancellationView;

    View phoneView;

    protected AccountSafeUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once. After the first unbind, target is null and any later
      // call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Each row's listener is removed before its field is nulled, so neither row keeps a reference
     * back to the activity.
     */
    protected void unbindViews(T target) {
      target.tvSettingPhone = null;
      phoneView.setOnClickListener(null);
      target.llPhone = null;
      cancellationView.setOnClickListener(null);
      target.llCancellationAccount = null;
    }
  }
}
