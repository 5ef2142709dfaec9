/*
 * Generated ButterKnife-style binding for the selection dialog's view holder. It binds the cancel
 * and confirm texts and the wheel view into the target, and gives the two texts debounced click
 * listeners that call target.onClick. The returned unbinder keeps those two views so that unbind
 * can remove their listeners and null the fields.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

public class NormalSelectDialog$ViewHolder$$ViewBinder<T extends NormalSelectDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    NormalSelectUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Kept on the unbinder because unbindViews nulls target.tvCancel while still needing this view
    // to clear its listener.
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
    // The wheel gets no listener here. Its item-selection listener is attached by the view holder
    // itself.
    view = finder.findRequiredView(source, R.id.wv_base_Information, "field 'wvBaseInformation'");
    target.wvBaseInformation = finder.castView(view, R.id.wv_base_Information, "field 'wvBaseInformation'");
    return unbinder;
  }

  protected NormalSelectUnbinder<T> createUnbinder(T target) {
    return new NormalSelectUnbinder<T>(target);
  }

  /**
   * One-shot unbinder that remembers the target and the two views carrying click listeners.
   */
  public static class NormalSelectUnbinder<T extends NormalSelectDialog.ViewHolder> implements Unbinder {
    private T target;

    View cancelView;

    View sureView;

    protected NormalSelectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      sureView.setOnClickListener(null);
      target.tvSure = null;
      target.wvBaseInformation = null;
    }
  }
}
