/*
 * Binds BSettingActivity's views, called by ButterKnife when the activity binds. findRequiredView
 * throws if the layout lacks an id. The three rows and buttons get debounced click listeners, so
 * quick repeat taps are dropped, and each one forwards to target.onClick. The returned unbinder
 * keeps those clickable views so it can later detach their listeners and null the activity's
 * fields.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class BSettingActivity$$ViewBinder<T extends BSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    BSettingUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    // The view is also kept in the unbinder, because the target's field is nulled during unbinding
    // and the listener must still be removable.
    unbinder.clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onClick'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
    unbinder.logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSize has no click handler, so it is only cast and assigned, and the unbinder keeps no
    // reference to it.
    target.tvSize = finder.castView(finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'"), R.id.tv_size, "field 'tvSize'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder type.
   */
  protected BSettingUnbinder<T> createUnbinder(T target) {
    return new BSettingUnbinder<T>(target);
  }

  public static class BSettingUnbinder<T extends BSettingActivity> implements Unbinder {
    View clearCacheView;

    View changeView;

    View logoutView;

    private T target;

    protected BSettingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views, and then each bound field on the activity is
     * set to null.
     */
    protected void clearBindings(T target) {
      clearCacheView.setOnClickListener(null);
      target.llClearCache = null;
      changeView.setOnClickListener(null);
      target.llChange = null;
      logoutView.setOnClickListener(null);
      target.btnLogout = null;
      target.tvSize = null;
    }
  }
}
