/*
 * Looks up each annotated view of a CitySelectActivity in the given source, casts it and stores it
 * in the activity's fields. It also sends the search box's text changes and the cancel view's
 * clicks to the activity's onTextChanged and onClick. bind returns an unbinder that keeps the
 * views and the text watcher it attached, so unbind can detach exactly those listeners and null
 * every field again. findRequiredView throws when an id is absent from the source, so bind must
 * run once the layout exists.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.home;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.SortIndexView;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CitySelectActivity$$ViewBinder<T extends CitySelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each listener and its view can be recorded on it as they
    // are attached.
    CitySelectUnbinder<T> unbinder = createUnbinder(target);
    target.vSearch = (View) finder.findRequiredView(source, R.id.v_search, "field 'vSearch'");
    View view;
    // One view serves both the field and the listener, so it is kept in a local instead of being
    // looked up twice.
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Kept so unbindViews can remove this exact watcher, because removeTextChangedListener needs
    // the same instance that was added.
    unbinder.etSearchView = view;
    ((TextView) view).addTextChangedListener(unbinder.etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Only onTextChanged is forwarded; the before and after callbacks are left empty.
        target.onTextChanged(p1, p2, p3, p4);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    });
    target.llSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.cancelView = view;
    // doClick forwards to the activity's onClick, and the debouncing base class drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.onClick(p1);
      }
    });
    target.lvCity = (StickyListHeadersListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_city, "field 'lvCity'"), R.id.lv_city, "field 'lvCity'");
    target.sivList = (SortIndexView) finder.castView((View) finder.findRequiredView(source, R.id.siv_list, "field 'sivList'"), R.id.siv_list, "field 'sivList'");
    target.llSiv = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_siv, "field 'llSiv'"), R.id.ll_siv, "field 'llSiv'");
    target.rvSearch = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_search, "field 'rvSearch'"), R.id.rv_search, "field 'rvSearch'");
    return unbinder;
  }

  protected CitySelectUnbinder<T> createUnbinder(T target) {
    return new CitySelectUnbinder<>(target);
  }

  /**
   * Holds the target and the views that carry listeners until unbind runs. createUnbinder is a
   * protected hook, so a subclass binder can return a subclass of this class.
   */
  public static class CitySelectUnbinder<T extends CitySelectActivity> implements Unbinder {
    private T target;

    View etSearchView;

    TextWatcher etSearchTextWatcher;

    View cancelView;

    protected CitySelectUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws instead of
      // touching an activity that is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.vSearch = null;
      ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
      target.etSearch = null;
      target.llSearch = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
      target.lvCity = null;
      target.sivList = null;
      target.llSiv = null;
      target.rvSearch = null;
    }
  }
}
