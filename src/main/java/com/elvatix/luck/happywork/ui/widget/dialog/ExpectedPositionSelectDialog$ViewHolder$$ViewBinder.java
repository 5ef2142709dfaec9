/*
 * Binds the position dialog's ViewHolder to its layout. The cancel and confirm views go into the
 * holder's fields and get debouncing listeners that call its onClick, while the title and the job
 * grid are only looked up and cast. The returned unbinder keeps the two clickable views so unbind
 * can detach their listeners and then null the four bound fields. A second unbind throws, because
 * the first clears the holder reference.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExpectedPositionSelectDialog$ViewHolder$$ViewBinder<T extends ExpectedPositionSelectDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PositionViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Saved so the listener can still be removed after target.tvCancel is nulled.
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // gvWork is assigned only here, so the holder may use the grid only after binding has run.
    target.gvWork = finder.castView(finder.findRequiredView(source, R.id.gv_work, "field 'gvWork'"), R.id.gv_work, "field 'gvWork'");
    return unbinder;
  }

  protected PositionViewHolderUnbinder<T> createUnbinder(T target) {
    return new PositionViewHolderUnbinder<T>(target);
  }

  public static class PositionViewHolderUnbinder<T extends ExpectedPositionSelectDialog.ViewHolder> implements Unbinder {
    private T holder;

    View cancelView;

    View sureView;

    protected PositionViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // A null holder means the bindings were already cleared, so a repeated call fails fast
      // instead of touching nulled fields.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(holder);
      holder = null;
    }

    protected void unbindViews(T target) {
      cancelView.setOnClickListener(null);
      target.tvCancel = null;

      sureView.setOnClickListener(null);
      target.tvSure = null;
      target.tvTitle = null;
      target.gvWork = null;
    }
  }
}
