/*
 * Binds the single WebView field of a PrivacyTipsActivity from the view found by id, with no
 * listeners, so the returned unbinder only nulls that field and throws if unbind is called twice.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PrivacyTipsActivity$$ViewBinder<T extends PrivacyTipsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PrivacyTipsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // No listener is attached, so the unbinder keeps no view references.
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
    return unbinder;
  }

  protected PrivacyTipsUnbinder<T> createUnbinder(T target) {
    return new PrivacyTipsUnbinder<T>(target);
  }

  public static class PrivacyTipsUnbinder<T extends PrivacyTipsActivity> implements Unbinder {
    private T target;

    protected PrivacyTipsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.wv = null;
    }
  }
}
