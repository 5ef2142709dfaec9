/*
 * Binds JobAddressListActivity's single RecyclerView, rvAddress, and returns an
 * AddressListUnbinder that later nulls it. The view must exist under that id with the right type,
 * or binding fails with an exception naming the field.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobAddressListActivity$$ViewBinder<T extends JobAddressListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AddressListUnbinder<T> unbinder = createUnbinder(target);
    target.rvAddress = finder.castView(finder.findRequiredView(source, R.id.rv_address, "field 'rvAddress'"), R.id.rv_address, "field 'rvAddress'");
    return unbinder;
  }

  protected AddressListUnbinder<T> createUnbinder(T target) {
    return new AddressListUnbinder<>(target);
  }

  public static class AddressListUnbinder<T extends JobAddressListActivity> implements Unbinder {
    private T target;

    protected AddressListUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after release makes a second unbind throw IllegalStateException instead of
     * running again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.rvAddress = null;
    }
  }
}
