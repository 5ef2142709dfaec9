/*
 * Binds the crop activity's single ClipImageView field from the given source and returns an
 * unbinder that nulls it again. No listeners are attached, so unbinding only clears the field. A
 * second unbind throws, because the stored target is nulled after the first.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.image;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.ClipImageView;

public class CropperImageActivity$$ViewBinder<T extends CropperImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    CropperImageUnbinder<T> unbinder = createUnbinder(target);
    target.clipImageLayout = (ClipImageView) finder.castView((View) finder.findRequiredView(source, R.id.clipImageLayout, "field 'clipImageLayout'"), R.id.clipImageLayout, "field 'clipImageLayout'");
    return unbinder;
  }

  protected CropperImageUnbinder<T> createUnbinder(T target) {
    return new CropperImageUnbinder<>(target);
  }

  public static class CropperImageUnbinder<T extends CropperImageActivity> implements Unbinder {
    private T target;

    protected CropperImageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      // Only the field is cleared, since this binder attached no listener to the view.
      target.clipImageLayout = null;
    }
  }
}
