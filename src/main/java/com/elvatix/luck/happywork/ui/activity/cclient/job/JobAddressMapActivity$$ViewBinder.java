/*
 * Binds JobAddressMapActivity's two address texts, the start button and the MapView, and routes
 * button clicks to the activity's onClick. The AddressMapUnbinder it returns keeps the button
 * view, so unbind can detach the click listener as well as null the four fields.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.elvatix.luck.happywork.R;

public class JobAddressMapActivity$$ViewBinder<T extends JobAddressMapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    AddressMapUnbinder<T> unbinder = createUnbinder(target);
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvAddressDesc = finder.castView(finder.findRequiredView(source, R.id.tv_address_desc, "field 'tvAddressDesc'"), R.id.tv_address_desc, "field 'tvAddressDesc'");
    View view;
    // The button view is looked up once and used three times: cast into btnStart, stored on the
    // unbinder and given the click listener.
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.btn_start, "field 'btnStart'");
    unbinder.btnStartView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap opens
    // the map chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.mvLocation = finder.castView(finder.findRequiredView(source, R.id.mv_location, "field 'mvLocation'"), R.id.mv_location, "field 'mvLocation'");
    return unbinder;
  }

  protected AddressMapUnbinder<T> createUnbinder(T target) {
    return new AddressMapUnbinder<>(target);
  }

  public static class AddressMapUnbinder<T extends JobAddressMapActivity> implements Unbinder {
    private T target;

    /**
     * Set only by bind. releaseViews dereferences it, so the unbinder must come from bind before
     * unbind is called.
     */
    View btnStartView;

    protected AddressMapUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulling target after release makes a second unbind throw IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.tvAddress = null;
      target.tvAddressDesc = null;
      btnStartView.setOnClickListener(null);
      target.btnStart = null;
      target.mvLocation = null;
    }
  }
}
