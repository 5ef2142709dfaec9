/*
 * Looks up the three text views of a points-detail row in the source view and stores them on the
 * holder's fields. It then returns an unbinder that sets those fields back to null. The lookups
 * must succeed before the holder's bindData can use the views. A missing id, or a view that cannot
 * be cast to the field's type, makes the lookup fail with the quoted field name in the message.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IntegralDetailAdapter$IntegralDetailViewHolder$$ViewBinder<T extends IntegralDetailAdapter.IntegralDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps the target until unbind runs.
    IntegralDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    return unbinder;
  }

  protected IntegralDetailUnbinder<T> createUnbinder(T target) {
    return new IntegralDetailUnbinder<T>(target);
  }

  public static class IntegralDetailUnbinder<T extends IntegralDetailAdapter.IntegralDetailViewHolder> implements Unbinder {
    private T target;

    protected IntegralDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already nulled and throws, so each unbinder clears its views
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvTitle = null;
      target.tvDate = null;
      target.tvIntegral = null;
    }
  }
}
