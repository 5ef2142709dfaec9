/*
 * Binds the fragment's list view, refresh layout and empty-state layout from a view source into
 * the target's fields, and returns an unbinder that clears those same three fields. bind looks up
 * each view by id as required, passing the field name for the error message, and casts it to the
 * field's type. The unbinder keeps the target until unbind nulls the fields and then drops its own
 * reference, so a second unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class AssembleFragment$$ViewBinder<T extends AssembleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    target.ivContent = finder.castView(finder.findRequiredView(source, R.id.iv_content, "field 'ivContent'"), R.id.iv_content, "field 'ivContent'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.llEmpty = finder.castView(finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'");
    return unbinder;
  }

  /**
   * A subclass binder can override this factory to return its own unbinder, which can also clear
   * that subclass's extra fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  public static class FragmentUnbinder<T extends AssembleFragment> implements Unbinder {
    private T target;

    protected FragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    protected void unbindFields(T target) {
      target.ivContent = null;
      target.prlRefresh = null;
      target.llEmpty = null;
    }
  }
}
