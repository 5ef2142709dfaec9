/*
 * Generated ButterKnife-style binding for the notification dialog's view holder. It binds the
 * title and OK texts and gives the OK text a debounced click listener that calls target.onClick.
 * The unbinder keeps the OK view so unbind can remove that listener after the fields are nulled.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class NotificationDialog$ViewHolder$$ViewBinder<T extends NotificationDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NotificationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // Saved separately because target.tvOk is nulled during unbind, while the listener still has
    // to be removed from this view.
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected NotificationUnbinder<T> createUnbinder(T target) {
    return new NotificationUnbinder<T>(target);
  }

  /**
   * Single-use unbinder: unbind clears the title and OK fields and the OK listener, then forgets
   * the target.
   */
  public static class NotificationUnbinder<T extends NotificationDialog.ViewHolder> implements Unbinder {
    private T target;

    View okView;

    protected NotificationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;
      okView.setOnClickListener(null);
      target.tvOk = null;
    }
  }
}
