/*
 * Connects a marquee ViewHolder to its layout views and later undoes that. bind looks up the
 * header image, the name text and the join text by id and casts each one into the holder's fields.
 * It also gives the join view a debouncing click listener that calls the holder's onClick. The
 * returned unbinder keeps that join view, so unbind can remove the listener and null the fields.
 * unbind works once per binding.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.marqueeview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleMarqueeAdapter$ViewHolder$$ViewBinder<T extends AssembleMarqueeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be stored in it as soon
    // as it is found.
    ViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader1 = finder.castView(finder.findRequiredView(source, R.id.iv_header1, "field 'ivHeader1'"), R.id.iv_header1, "field 'ivHeader1'");
    target.tvWorkName = finder.castView(finder.findRequiredView(source, R.id.tv_work_name, "field 'tvWorkName'"), R.id.tv_work_name, "field 'tvWorkName'");
    View view;
    // The description names both the field and the click method; findRequiredView puts it in its
    // error message if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    unbinder.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected ViewHolderUnbinder<T> createUnbinder(T target) {
    return new ViewHolderUnbinder<T>(target);
  }

  public static class ViewHolderUnbinder<T extends AssembleMarqueeAdapter.ViewHolder> implements Unbinder {
    private T holder;

    View view;

    protected ViewHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      if (holder == null) {
        // A second unbind call ends here, because the first one set holder to null.
        throw new IllegalStateException("Bindings already cleared.");
      }
      T holder = this.holder;
      clearFields(holder);
      this.holder = null;
    }

    protected void clearFields(T holder) {
      holder.ivHeader1 = null;
      holder.tvWorkName = null;
      // Uses the view that bind stored, so this needs an unbinder that bind has filled in.
      view.setOnClickListener(null);
      holder.tvJoin = null;
    }
  }
}
