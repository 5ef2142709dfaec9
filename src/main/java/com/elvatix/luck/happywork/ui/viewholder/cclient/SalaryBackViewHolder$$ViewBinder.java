/*
 * Binds a SalaryBackViewHolder's three text fields by resource id and routes clicks on the content
 * container to the holder's onClick. It returns an unbinder that later nulls those fields and
 * detaches the listener. The container is looked up only for its click handler and is kept on the
 * unbinder, not on the holder.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class SalaryBackViewHolder$$ViewBinder<T extends SalaryBackViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SalaryBackUnbinder<T> unbinder = createUnbinder(target);
    target.tvMoney = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'"));
    target.tvDetail = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'"), R.id.tv_detail, "field 'tvDetail'"));
    target.tvCompanyName = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'"));
    View view = finder.findRequiredView(source, R.id.cl_content, "method 'onClick'");
    unbinder.clickView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected SalaryBackUnbinder<T> createUnbinder(T target) {
    return new SalaryBackUnbinder<>(target);
  }

  public static class SalaryBackUnbinder<T extends SalaryBackViewHolder> implements Unbinder {
    private T target;

    View clickView;

    protected SalaryBackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvMoney = null;
      target.tvDetail = null;
      target.tvCompanyName = null;
      // clickView comes from bind; removing its listener stops clicks reaching a holder whose
      // fields are now null.
      clickView.setOnClickListener(null);
    }
  }
}
