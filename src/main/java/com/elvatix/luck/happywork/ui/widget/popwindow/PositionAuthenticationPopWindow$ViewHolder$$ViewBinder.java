/*
 * Binds the three option text views of the authentication-state popup's holder. Each one gets a
 * debouncing click listener that forwards to the holder's onClick, where the view id decides the
 * chosen state. The unbinder keeps each clickable view so that unbind can detach its listener
 * before nulling the field, and it refuses a second unbind.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionAuthenticationPopWindow$ViewHolder$$ViewBinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.PositionAuthenticationPopWindow.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    ViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws with the quoted field description if the id is missing, so all three
    // options must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tb_all, "field 'tbAll' and method 'onClick'");
    target.tbAll = finder.castView(view, R.id.tb_all, "field 'tbAll'");
    unbinder.tbAllView = view;
    // The debouncing listener turns a burst of quick taps into one onClick, which matters because
    // each onClick also dismisses the window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_in, "field 'tbIn' and method 'onClick'");
    target.tbIn = finder.castView(view, R.id.tb_in, "field 'tbIn'");
    unbinder.tbInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tb_no, "field 'tbNo' and method 'onClick'");
    target.tbNo = finder.castView(view, R.id.tb_no, "field 'tbNo'");
    unbinder.tbNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<>(target);
  }

  public static class ViewUnbinder<T extends com.elvatix.luck.happywork.ui.widget.popwindow.PositionAuthenticationPopWindow.ViewHolder> implements Unbinder {
    private T target;

    View tbAllView;

    View tbInView;

    View tbNoView;

    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so it doubles as the released flag.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);

      target = null;
    }

    /**
     * Listeners are cleared through the saved views, which stay available even as each holder
     * field is nulled.
     */
    protected void unbindViews(T target) {
      tbAllView.setOnClickListener(null);
      target.tbAll = null;
      tbInView.setOnClickListener(null);
      target.tbIn = null;
      tbNoView.setOnClickListener(null);
      target.tbNo = null;
    }
  }
}
