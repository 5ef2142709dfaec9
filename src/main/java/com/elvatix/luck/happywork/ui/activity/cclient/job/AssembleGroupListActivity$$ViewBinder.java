/*
 * Binds AssembleGroupListActivity's rvAssemble field to the RecyclerView with id rv_assemble and
 * returns an unbinder that clears that field again. bind builds the unbinder through
 * createUnbinder before the lookup, so a subclass can supply its own unbinder type.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleGroupListActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    AssembleGroupListUnbinder<T> unbinder = createUnbinder(target);
    // Fails with the 'rvAssemble' description if the layout lacks this id or the view found is not
    // a RecyclerView.
    target.rvAssemble = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_assemble, "field 'rvAssemble'"), R.id.rv_assemble, "field 'rvAssemble'");
    return unbinder;
  }

  protected AssembleGroupListUnbinder<T> createUnbinder(T target) {
    return new AssembleGroupListUnbinder<T>(target);
  }

  public static class AssembleGroupListUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity> implements Unbinder {
    private T target;

    protected AssembleGroupListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call is rejected, because the first call nulls target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.rvAssemble = null;
    }
  }
}
