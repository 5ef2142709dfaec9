package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * Binds tv_full and tv_part of PositionReleaseMenuPopWindow.ViewHolder and routes both clicks to
 * onClick.
 */
public class PositionReleaseMenuPopWindow$ViewHolder$$ViewBinder<T extends PositionReleaseMenuPopWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    PositionReleaseMenuUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws if tv_full is missing from the inflated layout. The message names the field and
    // method that need it.
    view = finder.findRequiredView(source, R.id.tv_full, "field 'tvFull' and method 'onClick'");
    target.tvFull = finder.castView(view, R.id.tv_full, "field 'tvFull'");
    unbinder.fullView = view;
    // Debounced, so a quick double tap cannot start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_part, "field 'tvPart' and method 'onClick'");
    target.tvPart = finder.castView(view, R.id.tv_part, "field 'tvPart'");
    // The view is stored so unbind can clear this listener.
    unbinder.partView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected PositionReleaseMenuUnbinder<T> createUnbinder(T target) {
    return new PositionReleaseMenuUnbinder<T>(target);
  }

  public static class PositionReleaseMenuUnbinder<T extends PositionReleaseMenuPopWindow.ViewHolder> implements Unbinder {
    private T holder;

    View fullView;

    View partView;

    protected PositionReleaseMenuUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      T target = holder;
      // unbind runs once; a second call throws because holder is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);
      holder = null;
    }

    protected void unbindViews(T target) {
      fullView.setOnClickListener(null);
      target.tvFull = null;
      partView.setOnClickListener(null);
      target.tvPart = null;
    }
  }
}
