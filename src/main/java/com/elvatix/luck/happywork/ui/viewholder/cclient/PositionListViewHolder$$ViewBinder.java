/*
 * Wires a PositionListViewHolder to its inflated layout through Butter Knife. bind looks up each
 * required view by resource id, casts it to the field's declared type and stores it on the holder,
 * then hooks the label row's click to the holder's onClick. It returns an unbinder from
 * createUnbinder, which keeps the holder and the clickable view. One later unbind call nulls every
 * field and detaches the click listener, and a second call throws.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.LineLabelsView;

/**
 * Generic over the holder type so a subclass of PositionListViewHolder can reuse the same binding;
 * every assignment writes package-visible fields of the target directly.
 */
public class PositionListViewHolder$$ViewBinder<T extends PositionListViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the click view can be recorded on it during
    // binding; createUnbinder is protected so a subclass binder can supply its own unbinder.
    PositionListUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from source, and castView fails when the found
    // view is not of the requested type; the quoted text names the field in either error. The same
    // pattern repeats for each typed field below.
    target.tvJobName = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'"), R.id.tv_job_name, "field 'tvJobName'"));
    target.tvPrice = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'"));
    target.tvCompanyName = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'"));
    target.tvDate = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'"));
    target.tvArea = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'"), R.id.tv_area, "field 'tvArea'"));
    target.labels = (LineLabelsView) (finder.<LineLabelsView>castView(finder.findRequiredView(source, R.id.labels, "field 'labels'"), R.id.labels, "field 'labels'"));
    target.tvBackPrice = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_back_price, "field 'tvBackPrice'"), R.id.tv_back_price, "field 'tvBackPrice'"));
    target.llPayBack = (LinearLayout) (finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_pay_back, "field 'llPayBack'"), R.id.ll_pay_back, "field 'llPayBack'"));
    target.tvGroupNum = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_group_num, "field 'tvGroupNum'"), R.id.tv_group_num, "field 'tvGroupNum'"));
    target.tvGroupH = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_group_h, "field 'tvGroupH'"), R.id.tv_group_h, "field 'tvGroupH'"));
    target.tvGroupM = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_group_m, "field 'tvGroupM'"), R.id.tv_group_m, "field 'tvGroupM'"));
    target.tvGroupS = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_group_s, "field 'tvGroupS'"), R.id.tv_group_s, "field 'tvGroupS'"));
    target.llCountDown = (LinearLayout) (finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_count_down, "field 'llCountDown'"), R.id.ll_count_down, "field 'llCountDown'"));
    target.tvFinish = (TextView) (finder.<TextView>castView(finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'"));
    target.llGroup = (LinearLayout) (finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_group, "field 'llGroup'"), R.id.ll_group, "field 'llGroup'"));
    target.llFull = (LinearLayout) (finder.<LinearLayout>castView(finder.findRequiredView(source, R.id.ll_full, "field 'llFull'"), R.id.ll_full, "field 'llFull'"));
    // vTag, vLabel, vMarginTop and vLine are declared as plain View, so they skip castView.
    target.vTag = (View) (finder.findRequiredView(source, R.id.v_tag, "field 'vTag'"));
    target.llContent = (RelativeLayout) (finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'"));
    // This one lookup serves both the field and the click handler, which is why its description
    // names both and why the view is kept in a local.
    View view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel' and method 'onClick'");
    target.llLabel = (LinearLayout) (finder.<LinearLayout>castView(view, R.id.ll_label, "field 'llLabel'"));
    // Stored so unbindViews can later remove the listener from this same view.
    unbinder.clickView=view;
    // DebouncingOnClickListener forwards to doClick, which passes the clicked view to
    // target.onClick; the holder then reads the row's bean from that view's tag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLabel = (RelativeLayout) (finder.<RelativeLayout>castView(finder.findRequiredView(source, R.id.rl_label, "field 'rlLabel'"), R.id.rl_label, "field 'rlLabel'"));
    target.vLabel = (View) (finder.findRequiredView(source, R.id.v_label, "field 'vLabel'"));
    target.vMarginTop = (View) (finder.findRequiredView(source, R.id.v_margin_top, "field 'vMarginTop'"));
    target.vLine = (View) (finder.findRequiredView(source, R.id.v_line, "field 'vLine'"));
    return unbinder;
  }

  protected PositionListUnbinder<T> createUnbinder(T target) {
    return new PositionListUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind; a null target marks the bindings as already cleared.
   */
  public static class PositionListUnbinder<T extends PositionListViewHolder> implements Unbinder {
    private T target;

    View clickView;

    protected PositionListUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first call target is null, so a repeated unbind throws instead of clearing the
      // holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Clears each field that bind set and removes the label click listener, so the holder no
     * longer references these views; depends on clickView having been set by bind.
     */
    protected void unbindViews(T target) {
      target.tvJobName = null;
      target.tvPrice = null;
      target.tvCompanyName = null;
      target.tvDate = null;
      target.tvArea = null;
      target.labels = null;
      target.tvBackPrice = null;
      target.llPayBack = null;
      target.tvGroupNum = null;
      target.tvGroupH = null;
      target.tvGroupM = null;
      target.tvGroupS = null;
      target.llCountDown = null;
      target.tvFinish = null;
      target.llGroup = null;
      target.llFull = null;
      target.vTag = null;
      target.llContent = null;
      clickView.setOnClickListener(null);
      target.llLabel = null;
      target.rlLabel = null;
      target.vLabel = null;
      target.vMarginTop = null;
      target.vLine = null;
    }
  }
}
