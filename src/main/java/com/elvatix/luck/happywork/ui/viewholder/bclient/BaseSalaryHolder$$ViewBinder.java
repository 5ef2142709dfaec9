/*
 * Binds the single wheel view of a BaseSalaryHolder by id and returns an unbinder that clears it
 * again. unbind works once and throws if called a second time.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class BaseSalaryHolder$$ViewBinder<T extends BaseSalaryHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BaseSalaryUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails if the layout has no view with this id, and the cast fails if that view is
    // not the field's type.
    view = finder.findRequiredView(source, R.id.wv_salary_interval, "field 'wvSalaryInterval'");
    target.wvSalaryInterval = finder.castView(view, R.id.wv_salary_interval, "field 'wvSalaryInterval'");
    return unbinder;
  }

  /**
   * This method is protected and overridable, so a subclass binder can supply its own unbinder
   * type.
   */
  protected BaseSalaryUnbinder<T> createUnbinder(T target) {
    return new BaseSalaryUnbinder<>(target);
  }

  public static class BaseSalaryUnbinder<T extends BaseSalaryHolder> implements Unbinder {
    private T target;

    protected BaseSalaryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.wvSalaryInterval = null;
    }
  }
}
