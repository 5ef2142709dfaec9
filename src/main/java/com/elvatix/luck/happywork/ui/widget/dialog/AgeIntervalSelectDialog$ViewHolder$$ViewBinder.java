/*
 * ButterKnife binder for AgeIntervalSelectDialog.ViewHolder: bind finds the cancel and sure
 * buttons and the start and end wheels by id, stores them in the holder and sends both buttons'
 * debounced clicks to the holder's onClick, while its unbinder records the two clickable views.
 * unbind clears their listeners and nulls all four fields, and throws if called twice.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AgeIntervalSelectDialog$ViewHolder$$ViewBinder<T extends AgeIntervalSelectDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups so each button can be stored in it as soon as it is found;
    // releaseViews needs those references to remove the listeners.
    AgeIntervalViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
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
    // The wheels get no listener here; their selection handling is wired in the holder's
    // setupWheels.
    target.wvStart = finder.castView(finder.findRequiredView(source, R.id.wv_start, "field 'wvStart'"), R.id.wv_start, "field 'wvStart'");
    target.wvEnd = finder.castView(finder.findRequiredView(source, R.id.wv_end, "field 'wvEnd'"), R.id.wv_end, "field 'wvEnd'");
    return unbinder;
  }

  /**
   * Protected hook letting a subclass supply its own unbinder.
   */
  protected AgeIntervalViewHolderUnbinder<T> createUnbinder(T target) {
    return new AgeIntervalViewHolderUnbinder<T>(target);
  }

  public static class AgeIntervalViewHolderUnbinder<T extends AgeIntervalSelectDialog.ViewHolder> implements Unbinder {
    private T target;

    View cancelView;

    View sureView;

    protected AgeIntervalViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are removed along with the field clears, so the buttons no longer call back into
     * the holder.
     */
    protected void releaseViews(T target) {
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      sureView.setOnClickListener(null);
      target.tvSure = null;
      target.wvStart = null;
      target.wvEnd = null;
    }
  }
}
