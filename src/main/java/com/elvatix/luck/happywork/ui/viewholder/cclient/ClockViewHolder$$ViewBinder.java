/*
 * Connects a ClockViewHolder to the nine views of a clock record row. These are the clock-in block
 * with its time, place and line, and the clock-out block with its time, place, missed label and
 * line. bind looks each id up in the source and stores it on the holder. The unbinder it returns
 * nulls the same nine fields on unbind.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ClockViewHolder$$ViewBinder<T extends ClockViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ClockUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // vClockInLine is a plain View field, so the found view is stored without castView.
    view = finder.findRequiredView(source, R.id.v_clock_in_line, "field 'vClockInLine'");
    target.vClockInLine = view;
    // castView checks the view against the field's declared type and fails with the quoted field
    // description if it does not match.
    view = finder.findRequiredView(source, R.id.tv_clock_in_time, "field 'tvClockInTime'");
    target.tvClockInTime = finder.castView(view, R.id.tv_clock_in_time, "field 'tvClockInTime'");
    view = finder.findRequiredView(source, R.id.tv_clock_in_time_local, "field 'tvClockInTimeLocal'");
    target.tvClockInTimeLocal = finder.castView(view, R.id.tv_clock_in_time_local, "field 'tvClockInTimeLocal'");
    view = finder.findRequiredView(source, R.id.ll_clock_in, "field 'llClockIn'");
    target.llClockIn = finder.castView(view, R.id.ll_clock_in, "field 'llClockIn'");
    view = finder.findRequiredView(source, R.id.tv_clock_out_time, "field 'tvClockOutTime'");
    target.tvClockOutTime = finder.castView(view, R.id.tv_clock_out_time, "field 'tvClockOutTime'");
    view = finder.findRequiredView(source, R.id.tv_clock_out_time_local, "field 'tvClockOutTimeLocal'");
    target.tvClockOutTimeLocal = finder.castView(view, R.id.tv_clock_out_time_local, "field 'tvClockOutTimeLocal'");
    view = finder.findRequiredView(source, R.id.ll_clock_out, "field 'llClockOut'");
    target.llClockOut = finder.castView(view, R.id.ll_clock_out, "field 'llClockOut'");
    view = finder.findRequiredView(source, R.id.tv_clock_out_loss, "field 'tvClockOutLoss'");
    target.tvClockOutLoss = finder.castView(view, R.id.tv_clock_out_loss, "field 'tvClockOutLoss'");
    // Like vClockInLine, the clock-out line is stored uncast.
    view = finder.findRequiredView(source, R.id.v_clock_out_line, "field 'vClockOutLine'");
    target.vClockOutLine = view;
    return unbinder;
  }

  protected ClockUnbinder<T> createUnbinder(T target) {
    return new ClockUnbinder<T>(target);
  }

  public static class ClockUnbinder<T extends ClockViewHolder> implements Unbinder {
    private T target;

    protected ClockUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears every field that bind assigned, in the same order, so none of the nine keeps a view
     * after unbind.
     */
    protected void unbindViews(T target) {
      target.vClockInLine = null;
      target.tvClockInTime = null;
      target.tvClockInTimeLocal = null;
      target.llClockIn = null;
      target.tvClockOutTime = null;
      target.tvClockOutTimeLocal = null;
      target.llClockOut = null;
      target.tvClockOutLoss = null;
      target.vClockOutLine = null;
    }
  }
}
