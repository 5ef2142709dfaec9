/*
 * Wires a PositionDetailActivity to its layout. bind looks up each required view by resource id,
 * casts it into the matching field of the target, and hooks a debounced click handler on the close
 * row that forwards to target.onClick. It also loads two drawables using the source's theme. The
 * returned ActivityUnbinder keeps the target and the clicked view, so unbind can later null the
 * view fields and detach the listener. unbind is allowed only once per bind.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ShrinkAnimationLayout;

public class PositionDetailActivity$$ViewBinder<T extends PositionDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the close view can be recorded in it partway
    // through binding.
    ActivityUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'");
    target.tvTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.tvWorkTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_work_time, "field 'tvWorkTime'"), R.id.tv_work_time, "field 'tvWorkTime'");
    target.tvWelfare = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_welfare, "field 'tvWelfare'"), R.id.tv_welfare, "field 'tvWelfare'");
    target.salAgain = (ShrinkAnimationLayout) finder.castView((View) finder.findRequiredView(source, R.id.sal_again, "field 'salAgain'"), R.id.sal_again, "field 'salAgain'");
    target.tvInformationAgain = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_information_again, "field 'tvInformationAgain'"), R.id.tv_information_again, "field 'tvInformationAgain'");
    // This view is both a field and a click target, so it is looked up once into a local and
    // reused for the cast, the listener and the unbinder's record.
    view = (View) finder.findRequiredView(source, R.id.ll_information_again_close, "field 'llInformationAgainClose' and method 'onClick'");
    target.llInformationAgainClose = (LinearLayout) finder.castView(view, R.id.ll_information_again_close, "field 'llInformationAgainClose'");
    // Kept on the unbinder so unbindViews can remove the listener from this exact view.
    unbinder.closeView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // double tap does not toggle the panel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvDesc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.llWorkTime = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_work_time, "field 'llWorkTime'"), R.id.ll_work_time, "field 'llWorkTime'");
    // The drawables are resolved with the source context's theme, so any themed attributes in them
    // follow the activity's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.dRemove = Utils.getDrawable(res, theme, R.mipmap.ic_position_release_remove);
    target.dAdd = Utils.getDrawable(res, theme, R.mipmap.ic_position_release_add);
    return unbinder;
  }

  /**
   * An overridable hook so a subclass binder can return its own ActivityUnbinder subclass.
   */
  protected ActivityUnbinder<T> createUnbinder(T target) {
    return new ActivityUnbinder<T>(target);
  }

  public static class ActivityUnbinder<T extends PositionDetailActivity> implements Unbinder {
    /**
     * The view that received the click listener during bind.
     */
    View closeView;

    private T target;

    protected ActivityUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind fails here with a clear
      // message instead of a NullPointerException inside unbindViews.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Clears every view field that bind set and removes the close row's click listener; the two
     * drawable fields are not touched.
     */
    protected void unbindViews(T target) {
      target.tvName = null;
      target.tvPrice = null;
      target.tvTips = null;
      target.tvWorkTime = null;
      target.tvWelfare = null;
      target.salAgain = null;
      target.tvInformationAgain = null;
      closeView.setOnClickListener(null);
      target.llInformationAgainClose = null;
      target.tvDesc = null;
      target.tvAddress = null;
      target.llWorkTime = null;
    }
  }
}
