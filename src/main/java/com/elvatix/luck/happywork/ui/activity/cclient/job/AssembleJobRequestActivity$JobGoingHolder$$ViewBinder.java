/*
 * Binds a JobGoingHolder's four views (count, countdown, tips and member container) by required id
 * lookup in source. It returns an unbinder that nulls those same fields again. No view here gets a
 * click listener, so the unbinder keeps only the target, which becomes null once unbound.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleJobRequestActivity$JobGoingHolder$$ViewBinder<T extends AssembleJobRequestActivity.JobGoingHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected so a subclass can supply its own unbinder.
    JobGoingHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Ids are resolved within source. The shared tv_num id does not clash with the activity's
    // tv_num as long as source is the holder's own view. A missing id throws, naming the quoted
    // field.
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    return unbinder;
  }

  protected JobGoingHolderUnbinder<T> createUnbinder(T target) {
    return new JobGoingHolderUnbinder<T>(target);
  }

  public static class JobGoingHolderUnbinder<T extends AssembleJobRequestActivity.JobGoingHolder> implements Unbinder {
    private T target;

    protected JobGoingHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.tvNum = null;
      target.tvTime = null;
      target.tvTips = null;
      target.llPersonal = null;
    }
  }
}
