/*
 * ButterKnife binder for AssembleJoinDialog.ViewHolder. bind looks up eleven views by id and
 * assigns each to the holder field of the same name, with castView converting it to that field's
 * type. Only the give-up and join buttons get click listeners, both forwarding debounced clicks to
 * the holder's onClick, and only those two views are kept in the unbinder. unbind nulls every
 * field and throws on a second call.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleJoinDialog$ViewHolder$$ViewBinder<T extends AssembleJoinDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so the clickable views can be recorded as soon as they are found.
    AssembleJoinViewHolderUnbinder<T> unbinder = createUnbinder(target);
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");
    target.tvHour = finder.castView(finder.findRequiredView(source, R.id.tv_hour, "field 'tvHour'"), R.id.tv_hour, "field 'tvHour'");
    target.tvMin = finder.castView(finder.findRequiredView(source, R.id.tv_min, "field 'tvMin'"), R.id.tv_min, "field 'tvMin'");
    target.tvSecond = finder.castView(finder.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'");
    View view;
    // findRequiredView fails when the layout lacks the id, so every one of these ids must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClick'");
    target.tvGiveUp = finder.castView(view, R.id.tv_give_up, "field 'tvGiveUp'");
    unbinder.giveUpView = view;
    // The debouncing listener filters clicks that follow another too quickly before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    unbinder.joinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHeader1 = finder.castView(finder.findRequiredView(source, R.id.iv_header1, "field 'ivHeader1'"), R.id.iv_header1, "field 'ivHeader1'");
    target.ivHeader2 = finder.castView(finder.findRequiredView(source, R.id.iv_header2, "field 'ivHeader2'"), R.id.iv_header2, "field 'ivHeader2'");
    target.llCountDown = finder.castView(finder.findRequiredView(source, R.id.ll_count_down, "field 'llCountDown'"), R.id.ll_count_down, "field 'llCountDown'");
    target.tvFinish = finder.castView(finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'");
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass return its own unbinder.
   */
  protected AssembleJoinViewHolderUnbinder<T> createUnbinder(T target) {
    return new AssembleJoinViewHolderUnbinder<T>(target);
  }

  public static class AssembleJoinViewHolderUnbinder<T extends AssembleJoinDialog.ViewHolder> implements Unbinder {
    private T target;

    View giveUpView;

    View joinView;

    protected AssembleJoinViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is nulled right after the release.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * The two listeners are removed alongside the field clears, so neither button calls back into
     * a released holder.
     */
    protected void releaseViews(T target) {
      target.tvName = null;
      target.tvNum = null;
      target.tvHour = null;
      target.tvMin = null;
      target.tvSecond = null;
      giveUpView.setOnClickListener(null);
      target.tvGiveUp = null;
      joinView.setOnClickListener(null);
      target.tvJoin = null;
      target.ivHeader1 = null;
      target.ivHeader2 = null;
      target.llCountDown = null;
      target.tvFinish = null;
    }
  }
}
