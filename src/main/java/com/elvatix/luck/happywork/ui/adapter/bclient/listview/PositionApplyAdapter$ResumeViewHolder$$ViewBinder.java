/*
 * Connects the view fields of a PositionApplyAdapter row holder to views in its inflated layout,
 * and returns an object that later clears them. bind looks up each required view by id in source
 * through the ButterKnife Finder, casts the typed ones, and stores all seven on the target. The
 * returned unbinder keeps the target until unbind runs once, which nulls the same seven fields.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionApplyAdapter$ResumeViewHolder$$ViewBinder<T extends PositionApplyAdapter.ResumeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds only the target, so it does not depend
    // on which views were found.
    PositionApplyHolderUnbinder<T> unbinder = createUnbinder(target);
    // vState and vSure are stored as plain View, so only the typed fields go through castView; the
    // quoted field name labels the error raised when a required id is absent.
    target.vState = finder.findRequiredView(source, R.id.v_state, "field 'vState'");
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.vSure = finder.findRequiredView(source, R.id.v_sure, "field 'vSure'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    target.tvLookResume = finder.castView(finder.findRequiredView(source, R.id.tv_look_resume, "field 'tvLookResume'"), R.id.tv_look_resume, "field 'tvLookResume'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  /**
   * Kept as a separate overridable factory so a subclass can return its own unbinder subtype
   * without rewriting bind.
   */
  protected PositionApplyHolderUnbinder<T> createUnbinder(T target) {
    return new PositionApplyHolderUnbinder<T>(target);
  }

  public static class PositionApplyHolderUnbinder<T extends PositionApplyAdapter.ResumeViewHolder> implements Unbinder {
    private T target;

    protected PositionApplyHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because the first call has already
      // nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Dropping the reference marks this unbinder as used up and stops it from keeping the holder
      // reachable.
      target = null;
    }

    /**
     * It must clear exactly the fields that bind sets, so a view added to bind needs a matching
     * line here.
     */
    protected void unbindViews(T target) {
      target.vState = null;
      target.ivHeader = null;
      target.vSure = null;
      target.tvName = null;
      target.tvDesc = null;
      target.tvLookResume = null;
      target.tvDate = null;
    }
  }
}
