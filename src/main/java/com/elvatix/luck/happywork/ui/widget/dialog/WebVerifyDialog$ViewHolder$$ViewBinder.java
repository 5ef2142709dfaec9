/*
 * Binds the web verify dialog's holder. bind finds the WebView with id wv in the source, casts it
 * and stores it in the holder's wv field; no click listeners are set. The returned unbinder nulls
 * that field once, and a second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WebVerifyDialog$ViewHolder$$ViewBinder<T extends WebVerifyDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WebVerifyDialog$ViewHolder$$ViewBinder.WebVerifyDialogUnbinder<T> unbinder = createUnbinder(target);
    target.wv = finder.castView(finder.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'");
    return unbinder;
  }

  protected WebVerifyDialogUnbinder<T> createUnbinder(T target) {
    return new WebVerifyDialogUnbinder<T>(target);
  }

  public static class WebVerifyDialogUnbinder<T extends WebVerifyDialog.ViewHolder> implements Unbinder {
    private T target;

    protected WebVerifyDialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so this check stops a second unbind from
      // running.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.wv = null;
    }
  }
}
