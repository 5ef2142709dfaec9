/*
 * ButterKnife binder for AddressSelectDialog.ViewHolder: bind looks up the cancel, sure and
 * content views by id, assigns them to the holder's fields and routes both buttons' clicks to the
 * holder's onClick, recording the clickable views in the unbinder. unbind later clears those
 * listeners and fields, and may run only once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AddressSelectDialog$ViewHolder$$ViewBinder<T extends AddressSelectDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found.
    AddressViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, so the layout must contain
    // all three views.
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
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass can supply its own unbinder.
   */
  protected AddressViewHolderUnbinder<T> createUnbinder(T target) {
    return new AddressViewHolderUnbinder<T>(target);
  }

  public static class AddressViewHolderUnbinder<T extends AddressSelectDialog.ViewHolder> implements Unbinder {
    private T target;

    View cancelView;

    View sureView;

    protected AddressViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      sureView.setOnClickListener(null);
      target.tvSure = null;
      target.llContent = null;
    }
  }
}
