/*
 * Binds the one wheel view of a LengthOfServiceHolder, found under the same id that
 * BaseSalaryHolder uses. Returns an unbinder that clears it, and unbind works only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class LengthOfServiceHolder$$ViewBinder<T extends LengthOfServiceHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LengthOfServiceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup and the cast both fail, naming the field, when the id is missing or the view's
    // type does not match the field.
    view = finder.findRequiredView(source, R.id.wv_salary_interval, "field 'wvSalaryInterval'");
    target.wvSalaryInterval = finder.castView(view, R.id.wv_salary_interval, "field 'wvSalaryInterval'");
    return unbinder;
  }

  protected LengthOfServiceUnbinder<T> createUnbinder(T target) {
    return new LengthOfServiceUnbinder<>(target);
  }

  public static class LengthOfServiceUnbinder<T extends LengthOfServiceHolder> implements Unbinder {
    private T target;

    protected LengthOfServiceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.wvSalaryInterval = null;
    }
  }
}
