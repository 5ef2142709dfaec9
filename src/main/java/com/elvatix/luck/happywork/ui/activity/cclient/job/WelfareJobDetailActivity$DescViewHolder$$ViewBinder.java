/*
 * Binds the two views of one description row, a text and an image, into a DescViewHolder and
 * returns an unbinder that nulls them again. Both lookups are required, so the row layout must
 * contain both ids or bind fails. Unbind works once and throws if repeated, the same way the
 * activity's unbinder does.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WelfareJobDetailActivity$DescViewHolder$$ViewBinder<T extends WelfareJobDetailActivity.DescViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DescViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_desc, "field 'ivDesc'");
    target.ivDesc = finder.castView(view, R.id.iv_desc, "field 'ivDesc'");
    return unbinder;
  }

  protected DescViewHolderUnbinder<T> createUnbinder(T target) {
    return new DescViewHolderUnbinder<>(target);
  }

  public static class DescViewHolderUnbinder<T extends WelfareJobDetailActivity.DescViewHolder> implements Unbinder {
    private T target;

    protected DescViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after release is what makes a repeated unbind throw; no listeners are
      // attached here, so only the two fields are nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvDesc = null;
      target.ivDesc = null;
    }
  }
}
