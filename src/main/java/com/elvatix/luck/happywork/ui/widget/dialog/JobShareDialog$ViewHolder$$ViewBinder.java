/*
 * Generated ButterKnife-style binding for the job-share dialog's view holder. bind looks up each
 * required view in source, casts it and stores it in the target's fields. For tv_save, tv_wx,
 * tv_wx_friend and v_dismiss it also installs a debounced click listener that forwards to
 * target.onClick. The returned unbinder keeps those four clickable views so it can strip their
 * listeners later, even after the target's fields have been nulled.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.LineLabelsView;

public class JobShareDialog$ViewHolder$$ViewBinder<T extends JobShareDialog.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    JobShareUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source. The description string only names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
    target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tvReward'");
    target.tvReward = finder.castView(view, R.id.tv_reward, "field 'tvReward'");
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr'");
    target.ivQr = finder.castView(view, R.id.iv_qr, "field 'ivQr'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // The view is kept on the unbinder as well as the target, because unbind nulls target.tvSave
    // before the listener must still be reachable.
    unbinder.saveView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = finder.castView(view, R.id.tv_wx, "field 'tvWx'");
    unbinder.wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_friend, "field 'tvWxFriend' and method 'onClick'");
    target.tvWxFriend = finder.castView(view, R.id.tv_wx_friend, "field 'tvWxFriend'");
    unbinder.wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_dismiss, "field 'vDismiss' and method 'onClick'");
    // No castView here: vDismiss is declared as a plain View, so the found view is assigned
    // directly.
    target.vDismiss = view;
    unbinder.dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llv, "field 'llv'");
    target.llv = finder.castView(view, R.id.llv, "field 'llv'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'llLabel'");
    target.llLabel = finder.castView(view, R.id.ll_label, "field 'llLabel'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    return unbinder;
  }

  protected JobShareUnbinder<T> createUnbinder(T target) {
    return new JobShareUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the four views whose click listeners it must clear.
   */
  public static class JobShareUnbinder<T extends JobShareDialog.ViewHolder> implements Unbinder {
    private T target;

    View saveView;

    View wxView;

    View wxFriendView;

    View dismissView;

    protected JobShareUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same instance throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      // Clearing target marks this unbinder as used and drops its reference to the view holder.
      target = null;
    }

    protected void unbindViews(T target) {
      target.tvPosition = null;
      target.tvCompany = null;
      target.tvMoney = null;
      target.tvReward = null;
      target.ivQr = null;
      // Listeners are removed through the views saved on the unbinder, each just before the
      // matching target field is nulled.
      saveView.setOnClickListener(null);
      target.tvSave = null;
      wxView.setOnClickListener(null);
      target.tvWx = null;
      wxFriendView.setOnClickListener(null);
      target.tvWxFriend = null;
      dismissView.setOnClickListener(null);
      target.vDismiss = null;
      target.llv = null;
      target.llLabel = null;
      target.tvMore = null;
      target.llShare = null;
    }
  }
}
