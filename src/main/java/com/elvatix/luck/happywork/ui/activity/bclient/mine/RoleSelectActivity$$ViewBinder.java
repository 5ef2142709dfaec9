/*
 * Binds RoleSelectActivity's two option rows. Each row is looked up with findRequiredView, which
 * throws if the id is missing, and is then stored on the activity. Each also gets a debounced
 * listener that forwards to target.onClick and drops rapid repeat taps. The unbinder keeps both
 * views so it can detach the listeners later.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class RoleSelectActivity$$ViewBinder<T extends RoleSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    RoleSelectUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_job_seeker, "field 'llJobSeeker' and method 'onClick'");
    target.llJobSeeker = finder.castView(view, R.id.ll_job_seeker, "field 'llJobSeeker'");
    // The unbinder keeps this view so it can detach its listener after the activity's field is
    // nulled.
    unbinder.jobSeekerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_recruiter, "field 'llRecruiter' and method 'onClick'");
    target.llRecruiter = finder.castView(view, R.id.ll_recruiter, "field 'llRecruiter'");
    unbinder.recruiterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can supply its own unbinder type.
   */
  protected RoleSelectUnbinder<T> createUnbinder(T target) {
    return new RoleSelectUnbinder<T>(target);
  }

  public static class RoleSelectUnbinder<T extends RoleSelectActivity> implements Unbinder {
    View jobSeekerView;

    View recruiterView;

    private T target;

    protected RoleSelectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Each listener is detached before its matching field is nulled; the saved views, not the
     * fields, are used for the detach.
     */
    protected void clearBindings(T target) {
      jobSeekerView.setOnClickListener(null);
      target.llJobSeeker = null;
      recruiterView.setOnClickListener(null);
      target.llRecruiter = null;
    }
  }
}
