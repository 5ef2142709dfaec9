/*
 * Binds the withdrawal result screen's five views to the activity's fields and sends clicks on the
 * back button to onClick. The unbinder keeps only the back button, the single view with a
 * listener, so unbind can remove that listener before nulling every field. A second unbind throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WithdrawalResultActivity$$ViewBinder<T extends WithdrawalResultActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    WithdrawalResultUnbinder<T> unbinder = createUnbinder(target);

    View view;

    target.v = finder.findRequiredView(source, R.id.v, "field 'v'" );

    target.tvType = finder
        .castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type,
            "field 'tvType'");
    target.tvMoney = finder
        .castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money,
            "field 'tvMoney'");
    target.tvTime = finder
        .castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time,
            "field 'tvTime'");

    // The back button is looked up once; that view backs both the cast field and the click
    // listener and is kept on the unbinder for removal.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'" );
    target.btnBack = finder
        .castView(view, R.id.btn_back, "field 'btnBack'");
    unbinder.backButtonView = view;
    // Debounced, so a quick double tap calls onClick, and thus finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });

    return unbinder;
  }

  protected WithdrawalResultUnbinder<T> createUnbinder(T target) {
    return new WithdrawalResultUnbinder<>(target);
  }

  public static class WithdrawalResultUnbinder<T extends WithdrawalResultActivity> implements
      Unbinder {
    private T target;

    View backButtonView;

    protected WithdrawalResultUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, which marks the bindings as gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.v = null;

      target.tvType = null;
      target.tvMoney = null;
      target.tvTime = null;

      // The listener is cleared through the kept view, because the field that shares it is nulled
      // right after.
      backButtonView.setOnClickListener(null);
      target.btnBack = null;
    }
  }
}
