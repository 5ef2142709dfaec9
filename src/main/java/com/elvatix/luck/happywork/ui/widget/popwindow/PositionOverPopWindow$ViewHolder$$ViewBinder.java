/*
 * Connects the two text views of a PositionOverPopWindow holder to views in the inflated layout
 * and sends their clicks to the holder's onClick. bind finds each view, stores it in the holder,
 * records it in an unbinder and attaches a debouncing click listener. The unbinder it returns
 * later detaches those listeners and clears the holder's fields, and it can be used once only.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionOverPopWindow$ViewHolder$$ViewBinder<T extends PositionOverPopWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PositionOverUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method, and is used in the error raised when
    // the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = finder.castView(view, R.id.tv_end, "field 'tvEnd'");
    unbinder.endView = view;
    // The debouncing listener ignores taps that arrive while an earlier click is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onClick'");
    target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'");
    unbinder.overView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so a subclass can return its own unbinder type.
   */
  protected PositionOverUnbinder<T> createUnbinder(T target) {
    return new PositionOverUnbinder<T>(target);
  }

  public static class PositionOverUnbinder<T extends PositionOverPopWindow.ViewHolder> implements Unbinder {
    private T holder;

    View endView;

    View overView;

    protected PositionOverUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      T target = holder;
      // A null holder means unbind already ran, so a second call fails instead of touching views
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);
      holder = null;
    }

    /**
     * Listeners are cleared through the views kept here because the holder's fields are nulled in
     * the same pass.
     */
    protected void unbindViews(T target) {
      endView.setOnClickListener(null);
      target.tvEnd = null;
      overView.setOnClickListener(null);
      target.tvOver = null;
    }
  }
}
