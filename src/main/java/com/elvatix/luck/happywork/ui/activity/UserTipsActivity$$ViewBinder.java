/*
 * Binds the agreement screen's web view into the activity's wv field and returns an unbinder that
 * clears it again. bind looks up the view by id, casts it and stores it, then hands back a
 * Bindings object that holds the activity. unbind nulls the field and drops that reference, so a
 * second unbind call throws.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class UserTipsActivity$$ViewBinder<T extends UserTipsActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Bindings<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted field name
    // ends up in that error message.
    view = finder.findRequiredView(source, R.id.wv, "field 'wv'");
    target.wv = finder.castView(view, R.id.wv, "field 'wv'");
    return viewBinding;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<T>(target);
  }

  public static class Bindings<T extends UserTipsActivity> implements Unbinder {
    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.wv = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }
  }
}
