/*
 * Connects a WorkExperienceListHolder to its layout. bind finds and casts the title and company
 * text views, then binds llWorkExperience as a field and as the view whose debounced taps call
 * target.onClick. The unbinder keeps that view, so unbind can remove the listener and then null
 * the three fields. A second unbind throws because target is already null.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkExperienceListHolder$$ViewBinder<T extends WorkExperienceListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WorkExperienceListUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given field description if the id is absent from the source.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    View view;
    view = finder.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience' and method 'onClick'");
    target.llWorkExperience = finder.castView(view, R.id.ll_work_experience, "field 'llWorkExperience'");
    // Kept so unbindViews can detach the listener from this view.
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected WorkExperienceListUnbinder<T> createUnbinder(T target) {
    return new WorkExperienceListUnbinder<T>(target);
  }

  public static class WorkExperienceListUnbinder<T extends WorkExperienceListHolder> implements Unbinder {
    View clickView;

    private T target;

    protected WorkExperienceListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first call, so this check catches a repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvTitle = null;
      target.tvCompany = null;
      // The listener is cleared before the field that points to the same view.
      clickView.setOnClickListener(null);
      target.llWorkExperience = null;
    }
  }
}
