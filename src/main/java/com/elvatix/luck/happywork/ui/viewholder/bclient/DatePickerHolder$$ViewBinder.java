/*
 * Binds a DatePickerHolder's title, its two arrow views and its calendar, and routes clicks on
 * both arrows to the holder's onClick. The unbinder keeps the two clicked views so it can remove
 * their listeners, then nulls the four holder fields. unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class DatePickerHolder$$ViewBinder<T extends DatePickerHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    DatePickerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_title, "field 'tvDateTitle'");
    target.tvDateTitle = finder.castView(view, R.id.tv_date_title, "field 'tvDateTitle'");
    view = finder.findRequiredView(source, R.id.v_work_time_left, "field 'vWorkTimeLeft' and method 'onClick'");
    target.vWorkTimeLeft = finder.castView(view, R.id.v_work_time_left, "field 'vWorkTimeLeft'");
    // The view is stored in the unbinder as well as in the holder. This lets releaseViews clear
    // the listener through its own reference.
    unbinder.leftView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so quick taps do not page the calendar twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.v_work_time_right, "field 'vWorkTimeRight' and method 'onClick'");
    target.vWorkTimeRight = finder.castView(view, R.id.v_work_time_right, "field 'vWorkTimeRight'");
    unbinder.rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.mcv_work_time, "field 'mcvWorkTime'");
    target.mcvWorkTime = finder.castView(view, R.id.mcv_work_time, "field 'mcvWorkTime'");
    return unbinder;
  }

  protected DatePickerUnbinder<T> createUnbinder(T target) {
    return new DatePickerUnbinder<>(target);
  }

  public static class DatePickerUnbinder<T extends DatePickerHolder> implements Unbinder {
    private T target;

    /**
     * Kept here rather than read from the holder, so the listener can be removed independently of
     * the holder's fields.
     */
    View leftView;

    View rightView;

    protected DatePickerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvDateTitle = null;

      // Removing the listener stops it from calling onClick on a holder whose fields are about to
      // be null.
      leftView.setOnClickListener(null);
      target.vWorkTimeLeft = null;

      rightView.setOnClickListener(null);
      target.vWorkTimeRight = null;

      target.mcvWorkTime = null;
    }
  }
}
