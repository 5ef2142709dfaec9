/*
 * Connects the three views of InterviewInvitationListActivity: the ListView ivJob, the refresh
 * layout prlRefresh and the empty-state layout llEmpty. It returns a ListUnbinder that nulls them
 * again. bind must run before the activity uses these fields, and unbind works only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class InterviewInvitationListActivity$$ViewBinder<T extends InterviewInvitationListActivity> implements ViewBinder<T> {
  /**
   * A missing id, or a view of another type, ends binding with an exception that names the field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    ListUnbinder<T> unbinder = createUnbinder(target);
    target.ivJob = finder.castView(finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    return unbinder;
  }

  protected ListUnbinder<T> createUnbinder(T target) {
    return new ListUnbinder<>(target);
  }

  public static class ListUnbinder<T extends InterviewInvitationListActivity> implements Unbinder {
    private T target;

    protected ListUnbinder(T target) {
      this.target = target;
    }

    /**
     * The stored target is nulled after release, so calling unbind twice throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.ivJob = null;
      target.prlRefresh = null;
      target.llEmpty = null;
    }
  }
}
