/*
 * Connects the six view fields of a ResumeAdapter row holder to views in its inflated layout and
 * returns an object that clears them again. bind finds each required view by id through the
 * ButterKnife Finder, casts the typed ones and assigns them to the target. unbind may run only
 * once: it nulls the same six fields and then drops the target.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ResumeAdapter$ResumeViewHolder$$ViewBinder<T extends ResumeAdapter.ResumeViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the same unbinder returned below covers every field assigned after it.
    ResumeHolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.vSure = finder.findRequiredView(source, R.id.v_sure, "field 'vSure'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    // tvTip holds the applied-position line that ResumeAdapter fills.
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply a different unbinder.
   */
  protected ResumeHolderUnbinder<T> createUnbinder(T target) {
    return new ResumeHolderUnbinder<T>(target);
  }

  public static class ResumeHolderUnbinder<T extends ResumeAdapter.ResumeViewHolder> implements Unbinder {
    private T target;

    protected ResumeHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, since target is already null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    /**
     * Must mirror the fields assigned in bind; a field left out here keeps its view reference
     * after unbind.
     */
    protected void unbindViews(T target) {
      target.ivHeader = null;
      target.vSure = null;
      target.tvName = null;
      target.tvDesc = null;
      target.tvTip = null;
      target.tvDate = null;
    }
  }
}
