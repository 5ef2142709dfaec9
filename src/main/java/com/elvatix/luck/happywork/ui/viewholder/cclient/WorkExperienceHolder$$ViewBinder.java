/*
 * Connects a WorkExperienceHolder to its layout. bind finds and casts the text views, the
 * right-side LinearLayout, the two connector views and the content layout, then binds tvEdit both
 * as a field and as the click source for target.onClick through a debouncing listener. The
 * returned unbinder keeps tvEdit so that unbind can detach that listener before it nulls every
 * field. unbind works only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkExperienceHolder$$ViewBinder<T extends WorkExperienceHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WorkExperienceUnbinder<T> unbinder = createUnbinder(target);
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvJobPosition = finder.castView(finder.findRequiredView(source, R.id.tv_job_position, "field 'tvJobPosition'"), R.id.tv_job_position, "field 'tvJobPosition'");
    target.tvJobTime = finder.castView(finder.findRequiredView(source, R.id.tv_job_time, "field 'tvJobTime'"), R.id.tv_job_time, "field 'tvJobTime'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    // vTop and vBottom are declared as plain View, so they are assigned without castView.
    target.vTop = finder.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vBottom = finder.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    View view;
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // Holding the view here lets unbindViews clear its listener.
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected WorkExperienceUnbinder<T> createUnbinder(T target) {
    return new WorkExperienceUnbinder<T>(target);
  }

  public static class WorkExperienceUnbinder<T extends WorkExperienceHolder> implements Unbinder {
    View clickView;

    private T target;

    protected WorkExperienceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvCompanyName = null;
      target.tvJobPosition = null;
      target.tvJobTime = null;
      target.llRight = null;
      target.vTop = null;
      target.vBottom = null;
      target.rlContent = null;
      // The listener is removed before the tvEdit field is nulled.
      clickView.setOnClickListener(null);
      target.tvEdit = null;
    }
  }
}
