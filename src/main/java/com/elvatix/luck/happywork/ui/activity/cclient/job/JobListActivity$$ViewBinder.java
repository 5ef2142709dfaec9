/*
 * Binds the JobListActivity fields by resource id and wires the four filter tabs to the activity's
 * onClick. Each tab gets a debouncing click listener that forwards the clicked view, so onClick
 * must switch on the view id. The returned unbinder keeps its own reference to each tab view,
 * because unbind nulls the activity's fields and still has to remove the listeners.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobListActivity$$ViewBinder<T extends JobListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    JobListUnbinder<T> unbinder = createUnbinder(target);
    // Reused for each clickable tab, so the same found view both fills the field and receives the
    // listener.
    View view;
    target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");
    target.vCityDown = finder.findRequiredView(source, R.id.v_city_down, "field 'vCityDown'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it.
    view = finder.findRequiredView(source, R.id.ll_city, "field 'llCity' and method 'onClick'");
    target.llCity = finder.castView(view, R.id.ll_city, "field 'llCity'");
    // Kept on the unbinder so that unbindViews can clear the listener without going through
    // target.llCity.
    unbinder.cityClickView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // does not toggle a popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvClearType = finder.castView(finder.findRequiredView(source, R.id.tv_clear_type, "field 'tvClearType'"), R.id.tv_clear_type, "field 'tvClearType'");
    target.vClearDown = finder.findRequiredView(source, R.id.v_clear_down, "field 'vClearDown'");
    view = finder.findRequiredView(source, R.id.ll_clear_type, "field 'llClearType' and method 'onClick'");
    target.llClearType = finder.castView(view, R.id.ll_clear_type, "field 'llClearType'");
    // Clear type, salary and distance follow the same pattern: set the field, store the view,
    // attach a forwarding listener.
    unbinder.clearTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvSalary = finder.castView(finder.findRequiredView(source, R.id.tv_salary, "field 'tvSalary'"), R.id.tv_salary, "field 'tvSalary'");
    target.ivSalaryDown = finder.castView(finder.findRequiredView(source, R.id.iv_salary_down, "field 'ivSalaryDown'"), R.id.iv_salary_down, "field 'ivSalaryDown'");
    view = finder.findRequiredView(source, R.id.ll_salary, "field 'llSalary' and method 'onClick'");
    target.llSalary = finder.castView(view, R.id.ll_salary, "field 'llSalary'");
    unbinder.salaryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.tvDistance = finder.castView(finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance'"), R.id.tv_distance, "field 'tvDistance'");
    target.ivDistance = finder.castView(finder.findRequiredView(source, R.id.iv_distance, "field 'ivDistance'"), R.id.iv_distance, "field 'ivDistance'");
    view = finder.findRequiredView(source, R.id.ll_distance, "field 'llDistance' and method 'onClick'");
    target.llDistance = finder.castView(view, R.id.ll_distance, "field 'llDistance'");
    unbinder.distanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    target.llMenu = finder.castView(finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'"), R.id.ll_menu, "field 'llMenu'");
    target.ivJob = finder.castView(finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    return unbinder;
  }

  /**
   * The unbinder is created before any view is found, so each tab view can be stored on it while
   * binding.
   */
  protected JobListUnbinder<T> createUnbinder(T target) {
    return new JobListUnbinder<T>(target);
  }

  public static class JobListUnbinder<T extends JobListActivity> implements Unbinder {
    private T target;

    View cityClickView;

    View clearTypeClickView;

    View salaryClickView;

    View distanceClickView;

    protected JobListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clearing each listener drops the anonymous class that captured target, so the tab views stop
     * holding a reference to the activity.
     */
    protected void unbindViews(T target) {
      target.tvCity = null;
      target.vCityDown = null;
      cityClickView.setOnClickListener(null);
      target.llCity = null;
      target.tvClearType = null;
      target.vClearDown = null;
      clearTypeClickView.setOnClickListener(null);
      target.llClearType = null;
      target.tvSalary = null;
      target.ivSalaryDown = null;
      salaryClickView.setOnClickListener(null);
      target.llSalary = null;
      target.tvDistance = null;
      target.ivDistance = null;
      distanceClickView.setOnClickListener(null);
      target.llDistance = null;
      target.llMenu = null;
      target.ivJob = null;
      target.prlRefresh = null;
      target.llEmpty = null;
    }
  }
}
