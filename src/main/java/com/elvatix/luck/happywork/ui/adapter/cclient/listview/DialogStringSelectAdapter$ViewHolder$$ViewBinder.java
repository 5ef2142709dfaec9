/*
 * Binds the single tv_str text view of DialogStringSelectAdapter.ViewHolder and fails if the id is
 * absent or is not a TextView. It returns an unbinder that nulls that field, and the unbinder can
 * be used once; a second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class DialogStringSelectAdapter$ViewHolder$$ViewBinder<T extends DialogStringSelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    DialogStringSelectAdapter$ViewHolder$$ViewBinder.DialogStringViewHolderUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_str, "field 'tvStr'");
    target.tvStr = finder.castView(view, R.id.tv_str, "field 'tvStr'");
    return viewBinding;
  }

  /**
   * Overridable, so a subclass can return an unbinder that clears extra fields.
   */
  protected DialogStringSelectAdapter$ViewHolder$$ViewBinder.DialogStringViewHolderUnbinder<T> createUnbinder(
      T target) {
    return new DialogStringSelectAdapter$ViewHolder$$ViewBinder.DialogStringViewHolderUnbinder<T>(target);
  }

  public static class DialogStringViewHolderUnbinder<T extends DialogStringSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected DialogStringViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference after nulling the field is what makes the next unbind throw.
      target = null;
    }

    protected void clearFields(T target) {
      target.tvStr = null;
    }
  }
}
