/*
 * Binds a JobResultHolder's result icon, result text, count label and member container from
 * source. It returns an unbinder that clears those four fields; a second unbind throws because the
 * target has already been released.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleJobRequestActivity$JobResultHolder$$ViewBinder<T extends AssembleJobRequestActivity.JobResultHolder>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    JobResultHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // vResult is declared as a plain View, so it is assigned without castView. The holder only
    // changes its background.
    view = finder.findRequiredView(source, R.id.v_result, "field 'vResult'");
    target.vResult = view;
    // castView converts the found view to the field's declared type. It fails with the quoted
    // field name if the widget in the layout has a different type.
    view = finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
    target.tvResult = finder.castView(view, R.id.tv_result, "field 'tvResult'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    return unbinder;
  }

  protected JobResultHolderUnbinder<T> createUnbinder(T target) {
    return new JobResultHolderUnbinder<T>(target);
  }

  public static class JobResultHolderUnbinder<T extends AssembleJobRequestActivity.JobResultHolder> implements Unbinder {
    private T target;

    protected JobResultHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    protected void releaseFields(T target) {
      target.vResult = null;
      target.tvResult = null;
      target.tvNum = null;
      target.llPersonal = null;
    }
  }
}
