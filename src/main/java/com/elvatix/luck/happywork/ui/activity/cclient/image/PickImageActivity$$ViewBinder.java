/*
 * Binds the image picker's photo grid and forwards its item clicks, with all four arguments
 * unchanged, to the activity's onItemClick. The unbinder keeps the grid so unbind can clear its
 * item listener before nulling the field. A second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.image;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PickImageActivity$$ViewBinder<T extends PickImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PickImageUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.gv_photo, "field 'gvPhoto' and method 'onItemClick'");
    target.gvPhoto = (GridView) finder.castView(view, R.id.gv_photo, "field 'gvPhoto'");
    // Kept as a plain View and cast back to AdapterView when its listener is removed.
    unbinder.photoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
        target.onItemClick(p1, p2, p3, p4);
      }
    });
    return unbinder;
  }

  protected PickImageUnbinder<T> createUnbinder(T target) {
    return new PickImageUnbinder<>(target);
  }

  public static class PickImageUnbinder<T extends PickImageActivity> implements Unbinder {
    private T target;

    View photoView;

    protected PickImageUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which is what makes a repeat call fail here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      ((AdapterView<?>) photoView).setOnItemClickListener(null);
      target.gvPhoto = null;
    }
  }
}
