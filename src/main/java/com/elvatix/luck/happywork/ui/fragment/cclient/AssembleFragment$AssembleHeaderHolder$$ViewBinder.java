/*
 * Binds the header holder's image view from a view source into its ivHeader field and returns an
 * unbinder that nulls that field again. The unbinder holds the target only until the first unbind,
 * then clears its reference, so any later unbind call throws IllegalStateException instead of
 * touching the holder a second time.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleFragment$AssembleHeaderHolder$$ViewBinder<T extends AssembleFragment.AssembleHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    HeaderHolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    return unbinder;
  }

  protected HeaderHolderUnbinder<T> createUnbinder(T target) {
    return new HeaderHolderUnbinder<>(target);
  }

  public static class HeaderHolderUnbinder<T extends AssembleFragment.AssembleHeaderHolder> implements Unbinder {
    private T target;

    protected HeaderHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      this.target = null;
    }

    /**
     * A subclass unbinder can override this to clear more fields.
     */
    protected void unbindFields(T target) {
      target.ivHeader = null;
    }
  }
}
