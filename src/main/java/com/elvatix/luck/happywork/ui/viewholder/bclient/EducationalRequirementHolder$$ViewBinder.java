/*
 * Binds the one wheel view of an EducationalRequirementHolder by id and returns an unbinder that
 * sets it back to null. A second unbind throws.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class EducationalRequirementHolder$$ViewBinder<T extends EducationalRequirementHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    EducationalRequirementUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails if no view has this id or if that view is not of the field's type, and the quoted
    // string names the field.
    view = finder.findRequiredView(source, R.id.wv_education, "field 'wvEducation'");
    target.wvEducation = finder.castView(view, R.id.wv_education, "field 'wvEducation'");
    return unbinder;
  }

  protected EducationalRequirementUnbinder<T> createUnbinder(T target) {
    return new EducationalRequirementUnbinder<>(target);
  }

  public static class EducationalRequirementUnbinder<T extends EducationalRequirementHolder> implements Unbinder {
    private T target;

    protected EducationalRequirementUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing runs before the target is dropped, because releaseViews needs the target.
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.wvEducation = null;
    }
  }
}
