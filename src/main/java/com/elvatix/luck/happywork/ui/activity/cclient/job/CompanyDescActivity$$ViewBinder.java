/*
 * Binds CompanyDescActivity's tvContent field to the TextView with id tv_content and returns an
 * unbinder that clears it. bind makes the unbinder through createUnbinder before the lookup, so a
 * subclass can override the unbinder's type.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class CompanyDescActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CompanyDescUnbinder<T> unbinder = createUnbinder(target);
    // Fails, naming 'tvContent', if the layout has no tv_content or that view is not a TextView.
    target.tvContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    return unbinder;
  }

  protected CompanyDescUnbinder<T> createUnbinder(T target) {
    return new CompanyDescUnbinder<T>(target);
  }

  public static class CompanyDescUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity> implements Unbinder {
    private T target;

    protected CompanyDescUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvContent = null;
    }
  }
}
