/*
 * Binds the work experience form's six views to the activity's fields and routes clicks on the two
 * date fields and the save button to onClick. The unbinder keeps those three clickable views so
 * unbind can clear their listeners before nulling every field. It works once only.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkExperienceActivity$$ViewBinder<T extends WorkExperienceActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own unbinder type.
    WorkExperienceUnbinder<T> unbinder = createUnbinder(target);

    View view;

    target.etCompanyName = finder
        .castView(finder.findRequiredView(source, R.id.et_company_name, "field " +
            "'etCompanyName'"), R.id.et_company_name, "field 'etCompanyName'");
    target.etJobPosition = finder
        .castView(finder.findRequiredView(source, R.id.et_job_position, "field " +
            "'etJobPosition'"), R.id.et_job_position, "field 'etJobPosition'");

    // The start date field is an EditText that also takes clicks; the view found here backs both
    // the field and its listener.
    view = finder.findRequiredView(source, R.id.et_job_time_start, "field 'etJobTimeStart' and " +
        "method 'onClick'" );
    target.etJobTimeStart = finder
        .castView(view, R.id.et_job_time_start, "field 'etJobTimeStart'");
    unbinder.jobTimeStartView = view;
    // All three click listeners are debounced, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    view = finder.findRequiredView(source, R.id.et_job_time_end, "field 'etJobTimeEnd' and method " +
        "'onClick'" );
    target.etJobTimeEnd = finder
        .castView(view, R.id.et_job_time_end, "field 'etJobTimeEnd'");
    unbinder.jobTimeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'" );
    target.btnSave = finder
        .castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    // llParent has no listener, so nothing of it is kept on the unbinder.
    target.llParent = finder
        .castView(finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'"), R.id
        .ll_parent, "field 'llParent'");

    return unbinder;
  }

  protected WorkExperienceUnbinder<T> createUnbinder(T target) {
    return new WorkExperienceUnbinder<>(target);
  }

  public static class WorkExperienceUnbinder<T extends WorkExperienceActivity> implements Unbinder {
    private T target;

    View jobTimeStartView;

    View jobTimeEndView;

    View saveView;

    protected WorkExperienceUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already nulled and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the views kept at bind time, which stay valid while the
     * matching target fields are nulled alongside them.
     */
    protected void unbindViews(T target) {
      target.etCompanyName = null;
      target.etJobPosition = null;

      jobTimeStartView.setOnClickListener(null);
      target.etJobTimeStart = null;

      jobTimeEndView.setOnClickListener(null);
      target.etJobTimeEnd = null;

      saveView.setOnClickListener(null);
      target.btnSave = null;

      target.llParent = null;
    }
  }
}
