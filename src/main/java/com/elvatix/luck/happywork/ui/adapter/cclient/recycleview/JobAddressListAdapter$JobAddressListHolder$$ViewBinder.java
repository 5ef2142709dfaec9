/*
 * Wires a job-address row into JobAddressListAdapter.JobAddressListHolder. bind finds the two
 * address text views and the rl_content container, assigns them to the holder, and routes taps on
 * the container to the holder's onClick. The returned unbinder holds the holder and the container
 * view, so unbind can detach the listener and null all three fields. It may run only once per
 * bind.
 */
package com.elvatix.luck.happywork.ui.adapter.cclient.recycleview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class JobAddressListAdapter$JobAddressListHolder$$ViewBinder<T extends JobAddressListAdapter.JobAddressListHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    JobAddressListAdapter$JobAddressListHolder$$ViewBinder.JobAddressHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_address_desc, "field 'tvAddressDesc'");
    target.tvAddressDesc = finder.castView(view, R.id.tv_address_desc, "field 'tvAddressDesc'");
    // The container is looked up last, so the local view still refers to it when it is saved into
    // boundView and given the listener.
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onClick'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    unbinder.boundView = view;
    // ButterKnife's debouncing listener forwards the click to target.onClick and ignores rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected JobAddressListAdapter$JobAddressListHolder$$ViewBinder.JobAddressHolderUnbinder<T> createUnbinder(
      T target) {
    return new JobAddressListAdapter$JobAddressListHolder$$ViewBinder.JobAddressHolderUnbinder<T>(target);
  }

  /**
   * Simple convenience class that does two things:
   * <ol>
   * <li>Handles the unbinding action, allowing for subclasses to do custom clean up.</li>
   * <li>Implements Unbinder, so all binding classes match a common interface.</li>
   * </ol>
   */
  public static class JobAddressHolderUnbinder<T extends JobAddressListAdapter.JobAddressListHolder> implements Unbinder {
    private T target;

    View boundView;

    protected JobAddressHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This throws on a second call, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.tvAddress = null;
      target.tvAddressDesc = null;
      boundView.setOnClickListener(null);
      target.rlContent = null;
    }
  }
}
