/*
 * Binds AssembleTipsActivity's tvTips field to the TextView with id tv_tips and returns an
 * unbinder that sets that field back to null. bind creates the unbinder through createUnbinder
 * before assigning, which lets a subclass supply its own unbinder.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleTipsActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleTipsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AssembleTipsUnbinder<T> unbinder = createUnbinder(target);
    // Fails, naming 'tvTips', when the id is missing from the layout or the view is not a
    // TextView.
    target.tvTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    return unbinder;
  }

  protected AssembleTipsUnbinder<T> createUnbinder(T target) {
    return new AssembleTipsUnbinder<T>(target);
  }

  public static class AssembleTipsUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleTipsActivity> implements Unbinder {
    private T target;

    protected AssembleTipsUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; the nulled target marks the bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTips = null;
    }
  }
}
