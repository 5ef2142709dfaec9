/*
 * Connects ClockUserStatisticsActivity's annotated fields and its click method to the views inside
 * a given source. bind looks up each id as a required view and casts it to the field's type. For
 * the four arrow containers it also installs a debouncing click listener that forwards to
 * target.onClick. The returned ActivityUnbinder keeps the target and those four views so that
 * unbind can null every field and remove the listeners. bind runs after the layout exists, and
 * unbind may run only once after it, because a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * The bounded type parameter lets the same binder serve subclasses of the activity.
 */
public class ClockUserStatisticsActivity$$ViewBinder<T extends ClockUserStatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is only used in the error raised when the id is missing or the view
    // has the wrong type; castView performs the checked cast.
    view = (View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = (ImageView) finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = (View) finder.findRequiredView(source, R.id.v_state, "field 'vState'");
    // vState is declared as a plain View, so it is assigned without a cast.
    target.vState = view;
    view = (View) finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.rlHeader = (RelativeLayout) finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
    // The description names both the field and the method, because this id serves both.
    view = (View) finder.findRequiredView(source, R.id.rl_left_month, "field 'rlLeftMonth' and method 'onClick'");
    target.rlLeftMonth = (RelativeLayout) finder.castView(view, R.id.rl_left_month, "field 'rlLeftMonth'");
    // The view is kept on the unbinder so its listener can still be removed after the target's
    // fields have been nulled.
    unbinder.leftMonthView = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until it re-enables
    // itself on the main thread, so a quick double tap on an arrow reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked container; the activity's onClick switches on its id to pick the
        // period and direction.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = (TextView) finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = (View) finder.findRequiredView(source, R.id.rl_right_month, "field 'rlRightMonth' and method 'onClick'");
    target.rlRightMonth = (RelativeLayout) finder.castView(view, R.id.rl_right_month, "field 'rlRightMonth'");
    unbinder.rightMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The month total views only need a cast, because no click method is attached to them.
    view = (View) finder.findRequiredView(source, R.id.tv_repay_total_month, "field 'tvRepayTotalMonth'");
    target.tvRepayTotalMonth = (TextView) finder.castView(view, R.id.tv_repay_total_month, "field 'tvRepayTotalMonth'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_hour_total_month, "field 'tvWorkHourTotalMonth'");
    target.tvWorkHourTotalMonth = (TextView) finder.castView(view, R.id.tv_work_hour_total_month, "field 'tvWorkHourTotalMonth'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_day_month, "field 'tvWorkDayMonth'");
    target.tvWorkDayMonth = (TextView) finder.castView(view, R.id.tv_work_day_month, "field 'tvWorkDayMonth'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_time_month, "field 'tvWorkTimeMonth'");
    target.tvWorkTimeMonth = (TextView) finder.castView(view, R.id.tv_work_time_month, "field 'tvWorkTimeMonth'");
    view = (View) finder.findRequiredView(source, R.id.tv_loss_month, "field 'tvLossMonth'");
    target.tvLossMonth = (TextView) finder.castView(view, R.id.tv_loss_month, "field 'tvLossMonth'");
    view = (View) finder.findRequiredView(source, R.id.rl_left_week, "field 'rlLeftWeek' and method 'onClick'");
    target.rlLeftWeek = (RelativeLayout) finder.castView(view, R.id.rl_left_week, "field 'rlLeftWeek'");
    unbinder.leftWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_week, "field 'tvWeek'");
    target.tvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'tvWeek'");
    view = (View) finder.findRequiredView(source, R.id.rl_right_week, "field 'rlRightWeek' and method 'onClick'");
    target.rlRightWeek = (RelativeLayout) finder.castView(view, R.id.rl_right_week, "field 'rlRightWeek'");
    unbinder.rightWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_repay_total_week, "field 'tvRepayTotalWeek'");
    target.tvRepayTotalWeek = (TextView) finder.castView(view, R.id.tv_repay_total_week, "field 'tvRepayTotalWeek'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_hour_total_week, "field 'tvWorkHourTotalWeek'");
    target.tvWorkHourTotalWeek = (TextView) finder.castView(view, R.id.tv_work_hour_total_week, "field 'tvWorkHourTotalWeek'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_day_week, "field 'tvWorkDayWeek'");
    target.tvWorkDayWeek = (TextView) finder.castView(view, R.id.tv_work_day_week, "field 'tvWorkDayWeek'");
    view = (View) finder.findRequiredView(source, R.id.tv_work_time_week, "field 'tvWorkTimeWeek'");
    target.tvWorkTimeWeek = (TextView) finder.castView(view, R.id.tv_work_time_week, "field 'tvWorkTimeWeek'");
    view = (View) finder.findRequiredView(source, R.id.tv_loss_week, "field 'tvLossWeek'");
    target.tvLossWeek = (TextView) finder.castView(view, R.id.tv_loss_week, "field 'tvLossWeek'");
    // The arrow icon views are plain Views whose backgrounds the activity swaps on each click.
    view = (View) finder.findRequiredView(source, R.id.v_left_month, "field 'vLeftMonth'");
    target.vLeftMonth = view;
    view = (View) finder.findRequiredView(source, R.id.v_right_month, "field 'vRightMonth'");
    target.vRightMonth = view;
    view = (View) finder.findRequiredView(source, R.id.v_left_week, "field 'vLeftWeek'");
    target.vLeftWeek = view;
    view = (View) finder.findRequiredView(source, R.id.v_right_week, "field 'vRightWeek'");
    target.vRightWeek = view;
    // The caller must keep this handle to release the bindings later.
    return unbinder;
  }

  /**
   * Being protected lets a subclass binder return its own unbinder that overrides unbindViews.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  public static class ActivityUnbinder<T extends ClockUserStatisticsActivity> implements Unbinder {
    /**
     * Nulled after the first unbind; that null is how a repeated unbind is detected.
     */
    private T target;

    /**
     * These four are package-private and filled in only by bind.
     */
    View leftMonthView;

    View rightMonthView;

    View leftWeekView;

    View rightWeekView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // unbindViews writes through target, so it must run before target is cleared.
      unbindViews(target);

      target = null;
    }

    /**
     * The listeners are removed through the stored views rather than the target's fields, so the
     * order of the nulling lines does not matter. Removing the anonymous listeners, which
     * reference the target, together with nulling every field, leaves the views and the activity
     * holding no references to each other.
     */
    protected void unbindViews(T target) {
      target.ivHeader = null;
      target.vState = null;
      target.rlHeader = null;
      target.tvName = null;
      target.tvState = null;
      leftMonthView.setOnClickListener(null);
      target.rlLeftMonth = null;
      target.tvMonth = null;
      rightMonthView.setOnClickListener(null);
      target.rlRightMonth = null;
      target.tvRepayTotalMonth = null;
      target.tvWorkHourTotalMonth = null;
      target.tvWorkDayMonth = null;
      target.tvWorkTimeMonth = null;
      target.tvLossMonth = null;
      leftWeekView.setOnClickListener(null);
      target.rlLeftWeek = null;
      target.tvWeek = null;
      rightWeekView.setOnClickListener(null);
      target.rlRightWeek = null;
      target.tvRepayTotalWeek = null;
      target.tvWorkHourTotalWeek = null;
      target.tvWorkDayWeek = null;
      target.tvWorkTimeWeek = null;
      target.tvLossWeek = null;
      target.vLeftMonth = null;
      target.vRightMonth = null;
      target.vLeftWeek = null;
      target.vRightWeek = null;
    }
  }
}
