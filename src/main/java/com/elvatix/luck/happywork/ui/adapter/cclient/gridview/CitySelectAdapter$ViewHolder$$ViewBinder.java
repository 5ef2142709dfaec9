/*
 * Binds the city text view of CitySelectAdapter's view holder and clears it again, in
 * ButterKnife's binder form. bind finds tv_city in the source, casts it into the holder's tvCity
 * field and returns an unbinder. That unbinder nulls the field once, and a second unbind throws.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.gridview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class CitySelectAdapter$ViewHolder$$ViewBinder<T extends CitySelectAdapter.ViewHolder> implements ViewBinder<T> {

  @Override public Unbinder bind(Finder finder, T target, Object source) {
    CitySelectViewUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView throws when the source has no tv_city view, and the quoted field name goes
    // into its error message.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = (TextView) finder.castView(view, R.id.tv_city, "field 'tvCity'");
    return viewBinding;
  }

  protected CitySelectViewUnbinder<T> createUnbinder(T target) {
    return new CitySelectViewUnbinder<T>(target);
  }

  public static class CitySelectViewUnbinder<T extends CitySelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected CitySelectViewUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind again fails at once instead
      // of touching a released holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.tvCity = null;
    }
  }
}
