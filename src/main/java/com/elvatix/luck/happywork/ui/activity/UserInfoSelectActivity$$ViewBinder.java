/*
 * Binds UserInfoSelectActivity's list view and confirm button, forwarding debounced confirm taps
 * to target.onClick. The returned unbinder keeps the button view to detach its listener, nulls
 * both fields, and throws if unbind runs twice.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class UserInfoSelectActivity$$ViewBinder<T extends UserInfoSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UserInfoSelectUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The list view gets no listener, so only its field is set and later nulled.
    target.lvResume = finder.castView(finder.findRequiredView(source, R.id.lv_resume, "field 'lvResume'"), R.id.lv_resume, "field 'lvResume'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    // Kept so unbindViews can clear this listener; the list view needs no such reference.
    unbinder.sureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected UserInfoSelectUnbinder<T> createUnbinder(T target) {
    return new UserInfoSelectUnbinder<T>(target);
  }

  public static class UserInfoSelectUnbinder<T extends UserInfoSelectActivity> implements Unbinder {
    private T target;

    View sureButton;

    protected UserInfoSelectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * The click listener is removed before the button field is nulled, mirroring the bind order.
     */
    protected void unbindViews(T target) {
      target.lvResume = null;
      sureButton.setOnClickListener(null);
      target.btnSure = null;
    }
  }
}
