/*
 * Binds a ResumeFragment to its layout with ButterKnife. bind fills the fragment's view fields by
 * id. It forwards editor actions from the search box to onEditorAction, and it sends debounced
 * clicks on the search button to onClick. The returned unbinder keeps both listener-bearing views,
 * so unbind can detach the listeners even after the fragment fields are nulled. A second unbind on
 * the same unbinder throws.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ResumeFragment$$ViewBinder<T extends ResumeFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ResumeViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The search box is stored in the unbinder so its editor listener can be removed later.
    target.etSearch = finder.castView(view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onEditorAction'"), R.id.et_search, "field 'etSearch'");
    unbinder.searchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onEditorAction(v, actionId, event);
      }
    });
    target.lvResume = finder.castView(view = finder.findRequiredView(source, R.id.lv_resume, "field 'lvResume'"), R.id.lv_resume, "field 'lvResume'");
    target.llAuthentication = finder.castView(view = finder.findRequiredView(source, R.id.ll_authentication, "field 'llAuthentication'"), R.id.ll_authentication, "field 'llAuthentication'");
    target.llEmpty = finder.castView(view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    target.prlRefresh = finder.castView(view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    // The search button is stored the same way, so its click listener can be detached on unbind.
    target.btnSearch = finder.castView(view = unbinder.searchButtonView = finder.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'"), R.id.btn_search, "field 'btnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The caller keeps this unbinder and calls unbind once the view is destroyed.
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can supply its own unbinder subtype.
   */
  protected ResumeViewUnbinder<T> createUnbinder(T target) {
    return new ResumeViewUnbinder<>(target);
  }

  public static class ResumeViewUnbinder<T extends ResumeFragment> implements Unbinder
  {
    private T target;

    View searchView;

    View searchButtonView;

    protected ResumeViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so the call fails instead of
      // touching views that are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      ((TextView) searchView).setOnEditorActionListener(null);
      target.etSearch = null;
      target.lvResume = null;
      target.llAuthentication = null;
      target.llEmpty = null;
      target.prlRefresh = null;
      searchButtonView.setOnClickListener(null);
      target.btnSearch = null;
    }
  }
}
