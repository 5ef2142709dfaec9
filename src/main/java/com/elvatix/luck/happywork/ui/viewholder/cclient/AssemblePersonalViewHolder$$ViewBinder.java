/*
 * Connects an AssemblePersonalViewHolder to its avatar image and its name and tips text views.
 * bind looks up iv_header, tv_name and tv_tips in the source, casts each one to the holder field's
 * type and stores it. The returned unbinder nulls all three fields on unbind.
 */
package com.elvatix.luck.happywork.ui.viewholder.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssemblePersonalViewHolder$$ViewBinder<T extends AssemblePersonalViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    AssemblePersonalUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id, or a view of the wrong type, stops binding with an error quoting the field
    // name.
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    return unbinder;
  }

  protected AssemblePersonalUnbinder<T> createUnbinder(T target) {
    return new AssemblePersonalUnbinder<T>(target);
  }

  public static class AssemblePersonalUnbinder<T extends AssemblePersonalViewHolder> implements Unbinder {
    private T target;

    protected AssemblePersonalUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a second call throws IllegalStateException
      // instead of touching the holder again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvTips = null;
    }
  }
}
