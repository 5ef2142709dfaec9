/*
 * Binds the title, the tips text and the button of a RealAuthenticationHolder, and routes button
 * clicks to its onClick. The unbinder keeps the button view so it can remove that listener before
 * nulling the three fields. unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class RealAuthenticationHolder$$ViewBinder<T extends RealAuthenticationHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RealAuthenticationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onClick'");
    target.btnAuthentication = finder.castView(view, R.id.btn_authentication, "field 'btnAuthentication'");
    // Stored in the unbinder so that releaseViews can detach the listener through its own
    // reference.
    unbinder.authButtonView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one is handled,
    // so one tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected RealAuthenticationUnbinder<T> createUnbinder(T target) {
    return new RealAuthenticationUnbinder<>(target);
  }

  public static class RealAuthenticationUnbinder<T extends RealAuthenticationHolder> implements Unbinder {
    private T target;

    View authButtonView;

    protected RealAuthenticationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvTitle = null;
      target.tvTips = null;

      // Without this step, the button would keep calling onClick on a holder whose fields are
      // null.
      authButtonView.setOnClickListener(null);
      target.btnAuthentication = null;
    }
  }
}
