/*
 * Wires the tips dialog's view holder to its layout. bind looks up the agree button, the disagree
 * text and the tips text by id in the source and stores them in the holder's fields. Clicks on the
 * first two go to the holder's onClick through debouncing listeners. The returned unbinder keeps
 * those two clickable views so that its unbind can detach their listeners and null the holder's
 * fields. bind must run before the fields are read, and unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class TipsDialog$ViewHolder$$ViewBinder<T extends TipsDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    TipsDialog$ViewHolder$$ViewBinder.TipsDialogUnbinder<T> unbinder = createUnbinder(target);
    View viewBtnAgree;
    // findRequiredView fails at bind time when the id is absent, so the layout must contain all
    // three views.
    viewBtnAgree = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = finder.castView(viewBtnAgree, R.id.btn_agree, "field 'btnAgree'");
    // Kept in the unbinder so unbind can clear the listener from the view it was set on, not from
    // whatever the holder's field holds by then.
    unbinder.viewBtnAgree = viewBtnAgree;
    viewBtnAgree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    View viewTvDisagree;
    viewTvDisagree = finder.findRequiredView(source, R.id.tv_disagree, "field 'tvDisagree' and method 'onClick'");
    target.tvDisagree = finder.castView(viewTvDisagree, R.id.tv_disagree, "field 'tvDisagree'");
    unbinder.viewTvDisagree = viewTvDisagree;
    viewTvDisagree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    return unbinder;
  }

  /**
   * Protected hook, so a subclass binder can return its own unbinder type.
   */
  protected TipsDialogUnbinder<T> createUnbinder(T target) {
    return new TipsDialogUnbinder<T>(target);
  }

  public static class TipsDialogUnbinder<T extends TipsDialog.ViewHolder> implements Unbinder {
    private T target;

    View viewBtnAgree;

    View viewTvDisagree;

    protected TipsDialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching
      // already-nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      viewBtnAgree.setOnClickListener(null);
      target.btnAgree = null;
      viewTvDisagree.setOnClickListener(null);
      target.tvDisagree = null;
      target.tvTips = null;
    }
  }
}
