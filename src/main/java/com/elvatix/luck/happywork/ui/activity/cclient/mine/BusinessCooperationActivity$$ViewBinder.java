/*
 * Binds BusinessCooperationActivity's four text inputs, its submit button and its success panel to
 * their layout ids. Submit clicks go to the activity's onClick through a debouncing listener.
 * Every lookup is required, so a layout that lacks any of these ids fails at bind time instead of
 * later with a null field. BusinessCooperationUnbinder keeps the submit view separately because it
 * is the only view with a listener to detach. unbind clears that listener, nulls all six fields,
 * and may run only once.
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

public class BusinessCooperationActivity$$ViewBinder<T extends BusinessCooperationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    BusinessCooperationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_position, "field 'etPosition'");
    target.etPosition = finder.castView(view, R.id.et_position, "field 'etPosition'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // Saved so unbindViews can clear the click listener. The other views have no listener and need
    // no such reference.
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick is protected in the activity. This anonymous class can still call it because
        // both are in the same package.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'");
    target.llSuccess = finder.castView(view, R.id.ll_success, "field 'llSuccess'");
    return unbinder;
  }

  protected BusinessCooperationUnbinder<T> createUnbinder(T target) {
    return new BusinessCooperationUnbinder<T>(target);
  }

  public static class BusinessCooperationUnbinder<T extends BusinessCooperationActivity> implements Unbinder {
    private T target;

    View submitView;

    protected BusinessCooperationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Bindings can be cleared only once. A second unbind finds target null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.etName = null;
      target.etPhone = null;
      target.etPosition = null;
      target.etCompanyName = null;
      submitView.setOnClickListener(null);
      target.btnSubmit = null;
      target.llSuccess = null;
    }
  }
}
