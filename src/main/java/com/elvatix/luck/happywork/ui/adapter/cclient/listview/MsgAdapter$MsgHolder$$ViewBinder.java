/*
 * Binds the six views of a message row to the holder's fields and returns an unbinder that clears
 * them. Five views are cast to their declared TextView or LinearLayout types. The icon field is a
 * plain View, so the view found for it is stored without a cast. Each lookup fails with the quoted
 * field name if its id is not in the source view.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.listview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class MsgAdapter$MsgHolder$$ViewBinder<T extends MsgAdapter.MsgHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MsgHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ll_desc, "field 'llDesc'");
    target.llDesc = finder.castView(view, R.id.ll_desc, "field 'llDesc'");
    view = finder.findRequiredView(source, R.id.v_icon, "field 'vIcon'");
    // No cast is needed because vIcon is declared as View.
    target.vIcon = view;
    return unbinder;
  }

  protected MsgHolderUnbinder<T> createUnbinder(T target) {
    return new MsgHolderUnbinder<T>(target);
  }

  public static class MsgHolderUnbinder<T extends MsgAdapter.MsgHolder> implements Unbinder {
    private T target;

    protected MsgHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because target is nulled after the first, so clearing happens in a
      // single pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulls each of the six fields that bind assigned, so the holder no longer points at the row's
     * views.
     */
    protected void clearViews(T target) {
      target.tvTime = null;
      target.tvTitle = null;
      target.tvDate = null;
      target.tvContent = null;
      target.llDesc = null;
      target.vIcon = null;
    }
  }
}
