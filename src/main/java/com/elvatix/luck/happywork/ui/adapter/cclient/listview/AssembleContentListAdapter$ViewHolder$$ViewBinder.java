/*
 * Fills an AssembleContentListAdapter.ViewHolder's view fields by looking up each required id in
 * the source view and casting it to the field's type. It then wires the ll_content area to the
 * holder's onClick through a debouncing listener. bind returns an unbinder that keeps the target
 * and that clickable view. Calling its unbind once nulls the holder's fields and removes the click
 * listener, and a second call throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleContentListAdapter$ViewHolder$$ViewBinder<T extends AssembleContentListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    AssembleContentListAdapter$ViewHolder$$ViewBinder.AssembleViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is not in the inflated layout,
    // and the quoted text names the field in that error. castView fails the same way if the view
    // is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobName = finder.castView(view, R.id.tv_job_name, "field 'tvJobName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_back_price, "field 'tvBackPrice'");
    target.tvBackPrice = finder.castView(view, R.id.tv_back_price, "field 'tvBackPrice'");
    view = finder.findRequiredView(source, R.id.ll_pay_back, "field 'llPayBack'");
    target.llPayBack = finder.castView(view, R.id.ll_pay_back, "field 'llPayBack'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // ll_content has no holder field, so the unbinder keeps the view itself; clearFields needs it
    // to detach the listener later.
    view = finder.findRequiredView(source, R.id.ll_content, "method 'onClick'");
    viewBinding.contentView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return viewBinding;
  }

  /**
   * Overridable hook, so a subclass can return its own unbinder with extra fields to clear.
   */
  protected AssembleContentListAdapter$ViewHolder$$ViewBinder.AssembleViewHolderUnbinder<T> createUnbinder(T target) {
    return new AssembleContentListAdapter$ViewHolder$$ViewBinder.AssembleViewHolderUnbinder<T>(target);
  }

  public static class AssembleViewHolderUnbinder<T extends AssembleContentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    View contentView;

    protected AssembleViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once, and a null target serves as the already-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.tvJobName = null;
      target.tvPrice = null;
      target.tvCompanyName = null;
      target.tvArea = null;
      target.tvDate = null;
      target.tvBackPrice = null;
      target.llPayBack = null;
      target.tvDesc = null;
      // contentView is set in bind before the listener is attached, so it is non-null whenever
      // clearFields runs after a completed bind.
      contentView.setOnClickListener(null);
    }
  }
}
