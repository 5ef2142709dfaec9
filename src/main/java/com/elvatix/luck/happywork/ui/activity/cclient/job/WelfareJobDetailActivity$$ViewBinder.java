/*
 * Wires the job detail screen's views, click handlers and two drawables into a
 * WelfareJobDetailActivity, and returns an unbinder that later undoes the wiring. bind looks up
 * each required view in the source and casts it into the activity's field. It attaches debounced
 * listeners that forward to the activity's onClick and records each clickable view in the
 * unbinder. The unbinder holds the activity until unbind clears its fields and listeners, and a
 * second unbind fails.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WelfareJobDetailActivity$$ViewBinder<T extends WelfareJobDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as its
    // listener is attached.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the description string if the layout lacks the
    // id, so a layout that drops any of these ids makes bind fail instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_position_desc, "field 'tvPositionDesc'");
    target.tvPositionDesc = finder.castView(view, R.id.tv_position_desc, "field 'tvPositionDesc'");
    view = finder.findRequiredView(source, R.id.ll_desc, "field 'llDesc'");
    target.llDesc = finder.castView(view, R.id.ll_desc, "field 'llDesc'");
    view = finder.findRequiredView(source, R.id.tv_job_content, "field 'tvJobContent'");
    target.tvJobContent = finder.castView(view, R.id.tv_job_content, "field 'tvJobContent'");
    view = finder.findRequiredView(source, R.id.ll_condition, "field 'llCondition'");
    target.llCondition = finder.castView(view, R.id.ll_condition, "field 'llCondition'");
    // tv_collect is both a field and a click target, so its description names both; the view is
    // also kept in the unbinder because the field itself is nulled during release.
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    unbinder.collectView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches the
    // activity's onClick once; the listener captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = finder.castView(view, R.id.tv_request, "field 'tvRequest'");
    unbinder.requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    // tv_phone and v_service have no field in the activity, so the unbinder's reference is the
    // only handle that lets release detach their listeners.
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    unbinder.phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_service, "method 'onClick'");
    unbinder.serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The drawables are resolved with the resources and theme of the source's context; the
    // activity later switches between these two in updateCollectAndShare.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.dCollectN = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_n);
    target.dCollectP = Utils.getDrawable(res, theme, R.mipmap.ic_job_collect_p);
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own unbinder subtype while reusing bind.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that carry listeners, from bind until unbind.
   */
  public static class ActivityUnbinder<T extends WelfareJobDetailActivity> implements Unbinder {
    private T target;

    View collectView;

    View requestView;

    View phoneView;

    View serviceView;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as released, so a second unbind throws instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.ivHeader = null;
      target.tvTitle = null;
      target.tvPosition = null;
      target.tvPositionDesc = null;
      target.llDesc = null;
      target.tvJobContent = null;
      target.llCondition = null;
      // Listeners are detached through the stored views because the anonymous listeners hold the
      // target; the two drawables are not cleared here.
      collectView.setOnClickListener(null);
      target.tvCollect = null;
      requestView.setOnClickListener(null);
      target.tvRequest = null;
      target.llAll = null;
      phoneView.setOnClickListener(null);
      serviceView.setOnClickListener(null);
    }
  }
}
