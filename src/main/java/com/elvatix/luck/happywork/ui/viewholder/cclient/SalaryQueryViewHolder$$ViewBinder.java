/*
 * Connects a SalaryQueryViewHolder to its layout and later releases it. bind looks up each
 * required view by id in the source, casts it to the type of its field, and puts a debouncing
 * listener on the content view that forwards taps to target.onClick. The returned unbinder keeps
 * that view so that unbind can detach the listener and then null every bound field.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryQueryViewHolder$$ViewBinder<T extends SalaryQueryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SalaryQueryUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description if the id is missing from the
    // source, so the layout must contain every id used here.
    target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    View view;
    view = finder.findRequiredView(source, R.id.cl_content, "field 'clContent' and method 'onClick'");
    target.clContent = finder.castView(view, R.id.cl_content, "field 'clContent'");
    // Stored on the unbinder so unbindViews can detach the listener from this exact view.
    unbinder.clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected SalaryQueryUnbinder<T> createUnbinder(T target) {
    return new SalaryQueryUnbinder<T>(target);
  }

  public static class SalaryQueryUnbinder<T extends SalaryQueryViewHolder> implements Unbinder {
    View clickView;

    private T target;

    protected SalaryQueryUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so any later call stops here instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvCompanyName = null;
      target.tvDate = null;
      target.tvMoney = null;
      clickView.setOnClickListener(null);
      target.clContent = null;
    }
  }
}
