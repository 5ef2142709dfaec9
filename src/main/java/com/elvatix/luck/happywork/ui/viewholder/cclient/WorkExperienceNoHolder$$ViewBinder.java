/*
 * Connects a WorkExperienceNoHolder to its layout. bind first binds tvAddWorkExperience as both a
 * field and the click source, whose debounced taps call target.onClick, and then finds and casts
 * tvNoWorkExperience. The unbinder keeps the clicked view, so unbind can remove its listener
 * before it nulls both fields, and it allows only one unbind.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkExperienceNoHolder$$ViewBinder<T extends WorkExperienceNoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WorkExperienceNoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_add_work_experience, "field 'tvAddWorkExperience' and method 'onClick'");
    target.tvAddWorkExperience = finder.castView(view, R.id.tv_add_work_experience, "field 'tvAddWorkExperience'");
    // Stored so unbindViews can clear this view's listener.
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This second lookup also fails with its field description if the id is missing.
    target.tvNoWorkExperience = finder.castView(finder.findRequiredView(source, R.id.tv_no_work_experience, "field 'tvNoWorkExperience'"), R.id.tv_no_work_experience, "field 'tvNoWorkExperience'");
    return unbinder;
  }

  protected WorkExperienceNoUnbinder<T> createUnbinder(T target) {
    return new WorkExperienceNoUnbinder<T>(target);
  }

  public static class WorkExperienceNoUnbinder<T extends WorkExperienceNoHolder> implements Unbinder {
    View clickView;

    private T target;

    protected WorkExperienceNoUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws here, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // The listener goes first, while the view is still reachable through clickView.
      clickView.setOnClickListener(null);
      target.tvAddWorkExperience = null;
      target.tvNoWorkExperience = null;
    }
  }
}
