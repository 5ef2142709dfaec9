/*
 * Wires the address dialog's ViewHolder to its layout. bind looks up each required view by id,
 * casts it into the holder's matching field, and hooks the cancel and confirm views to the
 * holder's onClick through debouncing listeners. The two clickable views are also kept in the
 * returned unbinder, which later detaches their listeners and nulls every bound field. bind must
 * run before any holder field is read, and unbind may be called only once afterwards.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ExpectedAddreeSelectDialog$ViewHolder$$ViewBinder<T extends ExpectedAddreeSelectDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook so a subclass can supply its own unbinder; it is created
    // first so the clickable views can be stored in it as they are found.
    AddressViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is used for lookups that must succeed, and the description string names
    // what needed the view in its error message.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    // Kept so unbindViews can clear this listener without reading the holder field, which it
    // nulls.
    unbinder.cancelView = view;
    // The debouncing listener keeps a rapid double tap from running onClick twice, which would
    // otherwise dismiss or report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    unbinder.sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast; the unbinder needs no reference to
    // them because nulling the field is enough.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etProvince = finder.castView(finder.findRequiredView(source, R.id.et_province, "field 'etProvince'"), R.id.et_province, "field 'etProvince'");
    target.llProvince = finder.castView(finder.findRequiredView(source, R.id.ll_province, "field 'llProvince'"), R.id.ll_province, "field 'llProvince'");
    target.etCity = finder.castView(finder.findRequiredView(source, R.id.et_city, "field 'etCity'"), R.id.et_city, "field 'etCity'");
    target.llCity = finder.castView(finder.findRequiredView(source, R.id.ll_city, "field 'llCity'"), R.id.ll_city, "field 'llCity'");
    target.etArea = finder.castView(finder.findRequiredView(source, R.id.et_area, "field 'etArea'"), R.id.et_area, "field 'etArea'");
    target.llArea = finder.castView(finder.findRequiredView(source, R.id.ll_area, "field 'llArea'"), R.id.ll_area, "field 'llArea'");
    target.rvProvince = finder.castView(finder.findRequiredView(source, R.id.rv_province, "field 'rvProvince'"), R.id.rv_province, "field 'rvProvince'");
    target.rvCity = finder.castView(finder.findRequiredView(source, R.id.rv_city, "field 'rvCity'"), R.id.rv_city, "field 'rvCity'");
    target.rvArea = finder.castView(finder.findRequiredView(source, R.id.rv_area, "field 'rvArea'"), R.id.rv_area, "field 'rvArea'");
    return unbinder;
  }

  protected AddressViewHolderUnbinder<T> createUnbinder(T target) {
    return new AddressViewHolderUnbinder<T>(target);
  }

  public static class AddressViewHolderUnbinder<T extends ExpectedAddreeSelectDialog.ViewHolder> implements Unbinder {
    private T holder;

    View cancelView;

    View sureView;

    protected AddressViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // The holder reference doubles as the bound flag: null means unbind already ran, so a second
      // call throws instead of touching the cleared fields.
      if (holder == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(holder);
      holder = null;
    }

    /**
     * Listeners are removed through the saved views first, and only then is each field nulled, so
     * nothing here depends on the holder fields still being set.
     */
    protected void unbindViews(T target) {
      cancelView.setOnClickListener(null);
      target.tvCancel = null;

      sureView.setOnClickListener(null);
      target.tvSure = null;
      target.tvTitle = null;
      target.etProvince = null;
      target.llProvince = null;
      target.etCity = null;
      target.llCity = null;
      target.etArea = null;
      target.llArea = null;
      target.rvProvince = null;
      target.rvCity = null;
      target.rvArea = null;
    }
  }
}
