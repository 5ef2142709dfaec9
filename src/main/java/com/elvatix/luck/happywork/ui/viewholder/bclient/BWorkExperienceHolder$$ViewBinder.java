/*
 * Looks up seven views of a BWorkExperienceHolder by id, stores them in its fields, and returns an
 * unbinder that nulls all seven. The holder's bindData reads these fields, so bind must have run
 * first. After unbind the fields are null again.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class BWorkExperienceHolder$$ViewBinder<T extends BWorkExperienceHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BWorkExperienceUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails if the id is absent. castView checks that the view matches the field's
    // type, and the quoted string names the field in the error.
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_job_position, "field 'tvJobPosition'");
    target.tvJobPosition = finder.castView(view, R.id.tv_job_position, "field 'tvJobPosition'");
    view = finder.findRequiredView(source, R.id.tv_job_time, "field 'tvJobTime'");
    target.tvJobTime = finder.castView(view, R.id.tv_job_time, "field 'tvJobTime'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // vTop and vBottom are plain View fields, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vTop = view;
    view = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.vBottom = view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    return unbinder;
  }

  protected BWorkExperienceUnbinder<T> createUnbinder(T target) {
    return new BWorkExperienceUnbinder<>(target);
  }

  public static class BWorkExperienceUnbinder<T extends BWorkExperienceHolder> implements Unbinder {
    private T target;

    protected BWorkExperienceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so calling it twice throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Clears each field that bind set, so the holder no longer keeps its views.
     */
    protected void releaseViews(T target) {
      target.tvCompanyName = null;
      target.tvJobPosition = null;
      target.tvJobTime = null;
      target.llRight = null;
      target.vTop = null;
      target.vBottom = null;
      target.rlContent = null;
    }
  }
}
