/*
 * Binds the iv_photo image view into PickImageGridAdapter's view holder and clears it again, in
 * ButterKnife's binder form. bind finds the view and casts it to MeasureImageView in the ivPhoto
 * field, then returns an unbinder. The unbinder nulls ivPhoto on its first unbind and throws if
 * called again.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.MeasureImageView;

public class PickImageGridAdapter$ViewHolder$$ViewBinder<T extends PickImageGridAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PickImageGridViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws when iv_photo is missing, and castView puts the view into ivPhoto as
    // a MeasureImageView.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
    target.ivPhoto = (MeasureImageView) finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
    return viewBinding;
  }

  protected PickImageGridViewUnbinder<T> createUnbinder(T target) {
    return new PickImageGridViewUnbinder<T>(target);
  }

  public static class PickImageGridViewUnbinder<T extends PickImageGridAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected PickImageGridViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds the target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.ivPhoto = null;
    }
  }
}
