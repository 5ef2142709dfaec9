/*
 * Assigns the three views that JobFavoriteListActivity reads by resource id: the list, the refresh
 * layout and the empty view. Binding fails with the quoted field name if a view is missing or has
 * the wrong type. bind returns an unbinder that later nulls those fields on the activity.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobFavoriteListActivity$$ViewBinder<T extends JobFavoriteListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FavoriteListUnbinder<T> unbinder = createUnbinder(target);
    target.ivJob = finder.castView(finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    return unbinder;
  }

  protected FavoriteListUnbinder<T> createUnbinder(T target) {
    return new FavoriteListUnbinder<>(target);
  }

  public static class FavoriteListUnbinder<T extends JobFavoriteListActivity> implements Unbinder {
    private T target;

    protected FavoriteListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Only fields are cleared here, since bind sets no listeners and there are none to remove.
     */
    protected void unbindViews(T target) {
      target.ivJob = null;
      target.prlRefresh = null;
      target.llEmpty = null;
    }
  }
}
