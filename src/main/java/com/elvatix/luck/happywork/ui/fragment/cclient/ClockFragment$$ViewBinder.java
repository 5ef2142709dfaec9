/*
 * Wires each view and the one drawable that ClockFragment needs from its inflated layout, and
 * returns an Unbinder that undoes that wiring. bind looks up each required id through the Finder,
 * casts it to the field's declared type and stores it on the target. Ids that also have a click
 * handler get a debouncing listener that forwards to target.onClick, and their View is also kept
 * on the unbinder. ClockFragmentUnbinder shares those kept views with bind so that unbind can
 * detach the listeners later. unbind may run only once per bind; a second call throws.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

/**
 * T is bounded by ClockFragment so bind can write the fragment's package-private view fields
 * directly and call its onClick.
 */
public class ClockFragment$$ViewBinder<T extends ClockFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each click view can be recorded on it as soon
    // as its listener is attached. createUnbinder is the hook a subclass binder can override to
    // supply a subclass unbinder.
    ClockFragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id in this method must exist in the layout. castView then checks the found view against the
    // field's type.
    target.tvWorkHour = finder.castView(finder.findRequiredView(source, R.id.tv_work_hour, "field 'tvWorkHour'"), R.id.tv_work_hour, "field 'tvWorkHour'");
    target.tvWeekRepay = finder.castView(finder.findRequiredView(source, R.id.tv_week_repay, "field 'tvWeekRepay'"), R.id.tv_week_repay, "field 'tvWeekRepay'");
    // One local is reused for each view that needs both a field and a listener, because that same
    // View is cast for the field, stored on the unbinder and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.ll_statistics, "field 'llStatistics' and method 'onClick'");
    target.llStatistics = finder.castView(view, R.id.ll_statistics, "field 'llStatistics'");
    unbinder.statisticsView = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until the main loop
    // re-enables it, so a fast double tap reaches onClick once. All nine listeners route into the
    // same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onClick'");
    target.llRules = finder.castView(view, R.id.ll_rules, "field 'llRules'");
    unbinder.rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClockIn = finder.castView(finder.findRequiredView(source, R.id.tv_clock_in, "field 'tvClockIn'"), R.id.tv_clock_in, "field 'tvClockIn'");
    target.tvClockInState = finder.castView(finder.findRequiredView(source, R.id.tv_clock_in_state, "field 'tvClockInState'"), R.id.tv_clock_in_state, "field 'tvClockInState'");
    target.tvClockOut = finder.castView(finder.findRequiredView(source, R.id.tv_clock_out, "field 'tvClockOut'"), R.id.tv_clock_out, "field 'tvClockOut'");
    target.tvClockOutState = finder.castView(finder.findRequiredView(source, R.id.tv_clock_out_state, "field 'tvClockOutState'"), R.id.tv_clock_out_state, "field 'tvClockOutState'");
    target.tvRules = finder.castView(finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules'"), R.id.tv_rules, "field 'tvRules'");
    view = finder.findRequiredView(source, R.id.v_clock, "field 'vClock' and method 'onClick'");
    // vClock is declared as a plain View, so no cast is needed; only the field, the unbinder slot
    // and the listener are set.
    target.vClock = view;
    unbinder.clockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are stored on the target but not recorded on the unbinder,
    // because clearing them needs only a null field.
    target.vClockRangeState = finder.findRequiredView(source, R.id.v_clock_range_state, "field 'vClockRangeState'");
    target.tvClockRangeState = finder.castView(finder.findRequiredView(source, R.id.tv_clock_range_state, "field 'tvClockRangeState'"), R.id.tv_clock_range_state, "field 'tvClockRangeState'");
    view = finder.findRequiredView(source, R.id.v_clock_video, "field 'vClockVideo' and method 'onClick'");
    target.vClockVideo = view;
    unbinder.clockVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llClock = finder.castView(finder.findRequiredView(source, R.id.ll_clock, "field 'llClock'"), R.id.ll_clock, "field 'llClock'");
    target.vAuthentication = finder.findRequiredView(source, R.id.v_authentication, "field 'vAuthentication'");
    target.tvAuthenticationTitle = finder.castView(finder.findRequiredView(source, R.id.tv_authentication_title, "field 'tvAuthenticationTitle'"), R.id.tv_authentication_title, "field 'tvAuthenticationTitle'");
    target.tvAuthenticationTips = finder.castView(finder.findRequiredView(source, R.id.tv_authentication_tips, "field 'tvAuthenticationTips'"), R.id.tv_authentication_tips, "field 'tvAuthenticationTips'");
    view = finder.findRequiredView(source, R.id.btn_authentication, "field 'btnAuthentication' and method 'onClick'");
    target.btnAuthentication = finder.castView(view, R.id.btn_authentication, "field 'btnAuthentication'");
    unbinder.authenticationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvAuthentication = finder.castView(finder.findRequiredView(source, R.id.cv_authentication, "field 'cvAuthentication'"), R.id.cv_authentication, "field 'cvAuthentication'");
    target.tvTodayMoney = finder.castView(finder.findRequiredView(source, R.id.tv_today_money, "field 'tvTodayMoney'"), R.id.tv_today_money, "field 'tvTodayMoney'");
    target.rlTodayMoney = finder.castView(finder.findRequiredView(source, R.id.rl_today_money, "field 'rlTodayMoney'"), R.id.rl_today_money, "field 'rlTodayMoney'");
    target.llState = finder.castView(finder.findRequiredView(source, R.id.ll_state, "field 'llState'"), R.id.ll_state, "field 'llState'");
    view = finder.findRequiredView(source, R.id.tv_relocation, "field 'tvRelocation' and method 'onClick'");
    target.tvRelocation = finder.castView(view, R.id.tv_relocation, "field 'tvRelocation'");
    unbinder.relocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvAuthentication = finder.castView(finder.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication'"), R.id.tv_authentication, "field 'tvAuthentication'");
    view = finder.findRequiredView(source, R.id.fl_total, "field 'flTotal' and method 'onClick'");
    target.flTotal = finder.castView(view, R.id.fl_total, "field 'flTotal'");
    unbinder.totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_service, "field 'vService' and method 'onClick'");
    target.vService = view;
    unbinder.serviceTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawable is resolved against the source's context and theme rather than a view, and
    // clearFields leaves it in place.
    Context context = finder.getContext(source);
    target.dSuccess = Utils.getDrawable(context.getResources(), context.getTheme(), R.mipmap.ic_clock_success_time);
    // The returned unbinder keeps a strong reference to the target until unbind runs.
    return unbinder;
  }

  protected ClockFragmentUnbinder<T> createUnbinder(T target) {
    return new ClockFragmentUnbinder<T>(target);
  }

  /**
   * Holds the target plus the nine click views that bind recorded, so clearing can still reach
   * each listener through its own reference while the target's fields are being nulled.
   */
  public static class ClockFragmentUnbinder<T extends ClockFragment> implements Unbinder {
    private T target;

    View statisticsView;

    View rulesView;

    View serviceView;

    View clockView;

    View clockVideoView;

    View authenticationButtonView;

    View relocationView;

    View totalView;

    View serviceTouchView;

    /**
     * Only createUnbinder, or a subclass of it, builds one; target must be the same object that
     * bind is filling.
     */
    protected ClockFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the already-unbound flag: it is nulled after clearing, so a second
      // unbind throws instead of running clearFields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Follows the same order as bind. Each listener is detached from its kept View before the
     * matching field is nulled; the anonymous listeners capture target, so detaching them stops
     * the views from referring back to the fragment.
     */
    protected void clearFields(T target) {
      target.tvWorkHour = null;
      target.tvWeekRepay = null;
      statisticsView.setOnClickListener(null);
      target.llStatistics = null;
      rulesView.setOnClickListener(null);
      target.llRules = null;
      serviceView.setOnClickListener(null);
      target.llService = null;
      target.tvClockIn = null;
      target.tvClockInState = null;
      target.tvClockOut = null;
      target.tvClockOutState = null;
      target.tvRules = null;
      clockView.setOnClickListener(null);
      target.vClock = null;
      target.vClockRangeState = null;
      target.tvClockRangeState = null;
      clockVideoView.setOnClickListener(null);
      target.vClockVideo = null;
      target.llClock = null;
      target.vAuthentication = null;
      target.tvAuthenticationTitle = null;
      target.tvAuthenticationTips = null;
      authenticationButtonView.setOnClickListener(null);
      target.btnAuthentication = null;
      target.cvAuthentication = null;
      target.tvTodayMoney = null;
      target.rlTodayMoney = null;
      target.llState = null;
      relocationView.setOnClickListener(null);
      target.tvRelocation = null;
      target.prlRefresh = null;
      target.ivHeader = null;
      target.tvName = null;
      target.tvAuthentication = null;
      totalView.setOnClickListener(null);
      target.flTotal = null;
      serviceTouchView.setOnClickListener(null);
      target.vService = null;
    }
  }
}
