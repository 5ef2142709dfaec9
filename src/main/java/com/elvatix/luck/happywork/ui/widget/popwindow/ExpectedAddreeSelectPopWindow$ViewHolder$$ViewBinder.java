/*
 * Wires the address picker's holder to its layout. bind looks up each required view by id, casts
 * it into the matching holder field, and gives the back icon and the confirm button a debouncing
 * click listener that forwards to the holder's onClick. The returned unbinder keeps those two
 * clickable views so that unbind can later detach their listeners and null every bound field, once
 * only.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExpectedAddreeSelectPopWindow$ViewHolder$$ViewBinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.ExpectedAddreeSelectPopWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming this field when the id is absent from source, so
    // a missing view shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so one quick
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rv_province, "field 'rvProvince'");
    target.rvProvince = finder.castView(view, R.id.rv_province, "field 'rvProvince'");
    view = finder.findRequiredView(source, R.id.rv_city, "field 'rvCity'");
    target.rvCity = finder.castView(view, R.id.rv_city, "field 'rvCity'");
    view = finder.findRequiredView(source, R.id.rv_area, "field 'rvArea'");
    target.rvArea = finder.castView(view, R.id.rv_area, "field 'rvArea'");
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'");
    unbinder.btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Being protected, this step can be overridden to return a subclass of ViewUnbinder.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  public static class ViewUnbinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.ExpectedAddreeSelectPopWindow.ViewHolder> implements Unbinder {
    private T target;

    View ivBackView;

    View btnSureView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching cleared fields.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      // The listener is removed through the saved view, which stays reachable even though the
      // holder field is nulled just below.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.llBack = null;
      target.tvTitle = null;
      target.rvProvince = null;
      target.rvCity = null;
      target.rvArea = null;
      btnSureView.setOnClickListener(null);
      target.btnSure = null;
    }
  }
}
