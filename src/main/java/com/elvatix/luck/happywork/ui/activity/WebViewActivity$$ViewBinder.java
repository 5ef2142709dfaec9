/*
 * Binds the general web view screen's view with id wv into the mWebView field and returns an
 * unbinder that nulls that field again. The field name differs from the id, so the error text
 * names mWebView. Bindings keeps the activity only until unbind, and calling unbind a second time
 * throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Bindings<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wv, "field 'mWebView'");
    return viewBinding;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<T>(target);
  }

  public static class Bindings<T extends WebViewActivity> implements Unbinder {
    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.mWebView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so the state check makes a repeated call fail
      // loudly instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }
  }
}
