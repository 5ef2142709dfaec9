/*
 * Connects a FooterViewHolder to its progress bar, load text and top spacer. bind casts pb_load
 * and tv_load to their field types and stores v_margin_top as a plain View. The returned unbinder
 * nulls all three fields once, and a second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FooterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required, so an absent id stops binding with an error naming the field.
    view = finder.findRequiredView(source, R.id.pb_load, "field 'pbLoad'");
    target.pbLoad = finder.castView(view, R.id.pb_load, "field 'pbLoad'");
    view = finder.findRequiredView(source, R.id.tv_load, "field 'tvLoad'");
    target.tvLoad = finder.castView(view, R.id.tv_load, "field 'tvLoad'");
    view = finder.findRequiredView(source, R.id.v_margin_top, "field 'vMarginTop'");
    target.vMarginTop = view;
    return unbinder;
  }

  protected FooterUnbinder<T> createUnbinder(T target) {
    return new FooterUnbinder<T>(target);
  }

  public static class FooterUnbinder<T extends FooterViewHolder> implements Unbinder {
    private T target;

    protected FooterUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Only the holder's fields are nulled; the views themselves keep their visibility and text.
     */
    protected void unbindViews(T target) {
      target.pbLoad = null;
      target.tvLoad = null;
      target.vMarginTop = null;
    }
  }
}
