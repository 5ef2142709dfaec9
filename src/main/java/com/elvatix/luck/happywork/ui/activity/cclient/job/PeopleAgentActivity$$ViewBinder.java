/*
 * Binds PeopleAgentActivity's views and its three click targets, and undoes all of it on unbind.
 * bind fills each field from the layout. For the three clickable views, it also keeps the same
 * view in the unbinder and attaches a listener that calls target.onClick. releaseViews later
 * detaches those listeners and clears the fields.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ScrollScrollView;

public class PeopleAgentActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.PeopleAgentActivity>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    PeopleAgentUnbinder<T> unbinder = createUnbinder(target);

    // These three are declared as plain View, so no castView check is needed.
    target.v1 = ((View)finder.findRequiredView(source, R.id.v_1, "field 'v1'"));

    target.v2 = ((View)finder.findRequiredView(source, R.id.v_2, "field 'v2'"));

    target.v3 = ((View)finder.findRequiredView(source, R.id.v_3, "field 'v3'"));

    target.ll4 = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.ll_4, "field 'll4'"), R.id.ll_4, "field 'll4'"));

    View view = finder.findRequiredView(source, R.id.v_sign_up, "field 'vSignUp' and method 'onClick'");

    target.vSignUp = view;

    // The unbinder keeps this reference so that releaseViews can remove the listener even after
    // the target field is nulled.
    unbinder.signUpView = view;
    // A debouncing listener ignores a click that comes right after another, so a quick double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.svContent = ((ScrollScrollView)finder.castView(finder.findRequiredView(source, R.id.sv_content, "field 'svContent'"), R.id.sv_content, "field 'svContent'"));

    target.etName = ((EditText)finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'"));

    target.etMobilePhone = ((EditText)finder.castView(finder.findRequiredView(source, R.id.et_mobile_phone, "field 'etMobilePhone'"), R.id.et_mobile_phone, "field 'etMobilePhone'"));

    // The one local variable is reused for each clickable view, so every unbinder field must be
    // stored before the next findRequiredView.
    view = finder.findRequiredView(source, R.id.et_gender, "field 'etGender' and method 'onClick'");

    target.etGender = ((EditText)finder.castView(view, R.id.et_gender, "field 'etGender'"));

    unbinder.genderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAge = ((EditText)finder.castView(finder.findRequiredView(source, R.id.et_age, "field 'etAge'"), R.id.et_age, "field 'etAge'"));

    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");

    target.btnSubmit = ((Button)finder.castView(view, R.id.btn_submit, "field 'btnSubmit'"));

    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected PeopleAgentUnbinder<T> createUnbinder(T target)
  {
    return new PeopleAgentUnbinder<>(target);
  }

  public static class PeopleAgentUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.job.PeopleAgentActivity>
    implements Unbinder
  {

    /**
     * Held only until unbind, which sets it to null to mark the bindings cleared.
     */
    private T target;
    /**
     * These three views are filled in during bind and are read only in releaseViews, to detach
     * their click listeners.
     */
    View signUpView;
    View genderView;
    View submitView;

    protected PeopleAgentUnbinder(T target)
    {
      this.target = target;
    }

    @Override
    public final void unbind()
    {
      // A second unbind throws instead of hitting null views in releaseViews.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(this.target);
      this.target = null;
    }

    protected void releaseViews(T target)
    {
      target.v1 = null;

      target.v2 = null;

      target.v3 = null;

      target.ll4 = null;

      // Removing the listener drops its hold on the activity through target.onClick, so the view
      // no longer keeps the activity alive.
      this.signUpView.setOnClickListener(null);
      target.vSignUp = null;

      target.svContent = null;

      target.etName = null;

      target.etMobilePhone = null;

      this.genderView.setOnClickListener(null);
      target.etGender = null;

      target.etAge = null;

      this.submitView.setOnClickListener(null);
      target.btnSubmit = null;
    }
  }
}
