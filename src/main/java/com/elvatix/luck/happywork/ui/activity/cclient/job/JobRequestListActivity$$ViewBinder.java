/*
 * Binds the three views that JobRequestListActivity declares with @BindView, and clears them again
 * on unbind. The bind method fills the fields and returns an unbinder that keeps the target until
 * unbind.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class JobRequestListActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.JobRequestListActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    JobRequestListUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView fails at bind time if the layout lacks this id, and castView checks that
    // the view has the declared type.
    target.ivJob = ((ListView)finder.castView(finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'"));

    target.prlRefresh = ((ProgressRefreshLayout)finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'"));

    target.llEmpty = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'"));

    return unbinder;
  }

  /**
   * Kept as a protected factory so that a subclass binder can return an unbinder that clears extra
   * fields.
   */
  protected JobRequestListUnbinder<T> createUnbinder(T target)
  {
    return new JobRequestListUnbinder<>(target);
  }

  public static class JobRequestListUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.JobRequestListActivity>
    implements Unbinder
  {

    private T target;

    protected JobRequestListUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // A second unbind throws instead of running silently, because target is cleared after the
      // first call.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(this.target);
      this.target = null;
    }

    protected void releaseViews(T target)
    {
      target.ivJob = null;

      target.prlRefresh = null;

      target.llEmpty = null;
    }
  }
}
