/*
 * Connects a group list holder to its header image, name, count and join views, and later undoes
 * that. bind casts each found view into the holder's fields and gives the join view a debouncing
 * listener that calls the holder's onClick. The returned unbinder keeps the join view so unbind
 * can remove the listener before nulling all four fields. A second unbind throws.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleGroupListAdapter$AssembleGroupListHolder$$ViewBinder<T extends AssembleGroupListAdapter.AssembleGroupListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the join view can be recorded in it as soon as it is found.
    AssembleGroupHolderUnbinder<T> unbinder = createUnbinder(target);
    target.ivHeader1 = finder.castView(finder.findRequiredView(source, R.id.iv_header1, "field 'ivHeader1'"), R.id.iv_header1, "field 'ivHeader1'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    View view;
    // The description names both the field and the click method; findRequiredView puts it in its
    // error message if the id is absent.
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

  protected AssembleGroupHolderUnbinder<T> createUnbinder(T target) {
    return new AssembleGroupHolderUnbinder<T>(target);
  }

  public static class AssembleGroupHolderUnbinder<T extends AssembleGroupListAdapter.AssembleGroupListHolder> implements Unbinder {
    private T holder;

    View view;

    protected AssembleGroupHolderUnbinder(T holder) {
      this.holder = holder;
    }

    @Override
    public final void unbind() {
      // holder is set to null by the first unbind, so a repeated call stops here.
      if (holder == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      T holder = this.holder;
      clearFields(holder);
      this.holder = null;
    }

    protected void clearFields(T holder) {
      holder.ivHeader1 = null;
      holder.tvName = null;
      holder.tvNum = null;
      // Only the join view received a listener, so only it needs clearing.
      view.setOnClickListener(null);
      holder.tvJoin = null;
    }
  }
}
