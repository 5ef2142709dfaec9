/*
 * Connects the feedback dialog's confirm view to the holder's onClick through a debouncing
 * listener. No fields are assigned, so the holder only receives clicks. The unbinder keeps that
 * view so unbind can detach the listener. A second unbind throws, because the first clears the
 * holder reference.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class FeedBackDialog$ViewHolder$$ViewBinder<T extends FeedBackDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    FeedBackViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is required even though no field stores it, so a layout without tv_sure fails here.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected FeedBackViewHolderUnbinder<T> createUnbinder(T target) {
    return new FeedBackViewHolderUnbinder<T>(target);
  }

  public static class FeedBackViewHolderUnbinder<T extends FeedBackDialog.ViewHolder> implements Unbinder {
    private T holder;

    View sureView;

    protected FeedBackViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(holder);
      holder = null;
    }

    /**
     * Only the listener needs clearing, because bind set no holder fields.
     */
    protected void unbindViews(T target) {
      sureView.setOnClickListener(null);
    }
  }
}
