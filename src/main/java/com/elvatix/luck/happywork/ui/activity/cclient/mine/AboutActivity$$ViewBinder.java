/*
 * Connects AboutActivity's two text fields to the views with ids tv_name and tv_version, and
 * returns an unbinder that clears them later. bind looks up each view as required, casts it to the
 * field's type and assigns it. AboutUnbinder holds the activity only until unbind, which nulls
 * both fields.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AboutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    return unbinder;
  }

  protected AboutUnbinder<T> createUnbinder(T target) {
    return new AboutUnbinder<T>(target);
  }

  public static class AboutUnbinder<T extends AboutActivity> implements Unbinder {
    private T target;

    protected AboutUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. It sets target to null afterwards, so a second call reaches this
      // check and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvName = null;
      target.tvVersion = null;
    }
  }
}
