/*
 * Binds StartActivity's version TextView and passes debounced taps on the skip button to
 * target.onClick. The button has no field on the target, so only the unbinder keeps its view, to
 * remove the listener later. unbind throws IllegalStateException if called a second time.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class StartActivity$$ViewBinder<T extends StartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    StartActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    // The description names only a method, because the button is bound for its click and not
    // stored on the target.
    view = finder.findRequiredView(source, R.id.btn_jump, "method 'onClick'");
    // This reference is the only way unbindViews can reach the button to detach its listener.
    unbinder.jumpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected StartActivityUnbinder<T> createUnbinder(T target) {
    return new StartActivityUnbinder<T>(target);
  }

  public static class StartActivityUnbinder<T extends StartActivity> implements Unbinder {
    private T target;

    View jumpButton;

    protected StartActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the released flag; it becomes null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvVersion = null;
      jumpButton.setOnClickListener(null);
    }
  }
}
