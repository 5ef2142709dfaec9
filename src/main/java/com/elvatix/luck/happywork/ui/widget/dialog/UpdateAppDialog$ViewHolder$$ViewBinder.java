/*
 * Binds the update dialog's view holder. bind looks up seven views by id in the source, casts each
 * to its field type and assigns it to the holder, including the progress view pv. Only the update
 * button gets a debouncing click listener, which forwards to the holder's onClick, and that view
 * is kept in the unbinder. The returned unbinder's unbind clears that listener and nulls every
 * bound field; a second unbind throws.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.UpdatePercentView;

public class UpdateAppDialog$ViewHolder$$ViewBinder<T extends UpdateAppDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    UpdateAppDialog$ViewHolder$$ViewBinder.UpdateAppDialogUnbinder<T> unbinder = createUnbinder(target);
    // If any of these ids is missing from the layout, findRequiredView fails here at bind time
    // instead of leaving a null field for later code to hit.
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    View viewBtnUpdate;
    viewBtnUpdate = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = finder.castView(viewBtnUpdate, R.id.btn_update, "field 'btnUpdate'");
    // Stored so unbind can reach this view to clear its listener without going through the
    // holder's field.
    unbinder.viewBtnUpdate = viewBtnUpdate;
    viewBtnUpdate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlContent = finder.castView(finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'"), R.id.rl_content, "field 'rlContent'");
    target.pv = finder.castView(finder.findRequiredView(source, R.id.pv, "field 'pv'"), R.id.pv, "field 'pv'");
    target.tvPercent = finder.castView(finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'");
    target.llPercent = finder.castView(finder.findRequiredView(source, R.id.ll_percent, "field 'llPercent'"), R.id.ll_percent, "field 'llPercent'");
    return unbinder;
  }

  protected UpdateAppDialogUnbinder<T> createUnbinder(T target) {
    return new UpdateAppDialogUnbinder<T>(target);
  }

  public static class UpdateAppDialogUnbinder<T extends UpdateAppDialog.ViewHolder> implements Unbinder {
    private T target;

    View viewBtnUpdate;

    protected UpdateAppDialogUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so the field clearing below runs only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bind assigned, so the holder no longer references the layout's views after
     * unbinding.
     */
    protected void unbind(T target) {
      target.tvContent = null;
      viewBtnUpdate.setOnClickListener(null);
      target.btnUpdate = null;
      target.tvTitle = null;
      target.rlContent = null;
      target.pv = null;
      target.tvPercent = null;
      target.llPercent = null;
    }
  }
}
