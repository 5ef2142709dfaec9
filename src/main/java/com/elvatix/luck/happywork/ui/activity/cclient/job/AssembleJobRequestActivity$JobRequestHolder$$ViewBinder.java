/*
 * Binds a JobRequestHolder's three views (count label, countdown label and member container) by
 * required id lookup in source. It returns an unbinder that nulls those fields again; calling
 * unbind a second time throws because the unbinder's target is cleared after the first call.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleJobRequestActivity$JobRequestHolder$$ViewBinder<T extends AssembleJobRequestActivity.JobRequestHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    JobRequestHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws during bind, naming the quoted field, so the holder's layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    return unbinder;
  }

  protected JobRequestHolderUnbinder<T> createUnbinder(T target) {
    return new JobRequestHolderUnbinder<T>(target);
  }

  public static class JobRequestHolderUnbinder<T extends AssembleJobRequestActivity.JobRequestHolder> implements Unbinder {
    private T target;

    protected JobRequestHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Only fields are cleared here. No listeners were attached, so there is nothing else to
     * release.
     */
    protected void releaseFields(T target) {
      target.tvNum = null;
      target.tvTime = null;
      target.llPersonal = null;
    }
  }
}
