/*
 * Attaches the wallet detail screen's list view and refresh layout to the activity's fields, and
 * returns an unbinder that nulls those same fields again. bind looks each view up by id and casts
 * it to the field's type. The unbinder must be called only once; a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class WalletDetailActivity$$ViewBinder<T extends WalletDetailActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own unbinder type here; the
    // unbinder holds only the target.
    WalletDetailUnbinder<T> unbinder = createUnbinder(target);

    target.ivWallet = finder
        .castView(finder.findRequiredView(source, R.id.iv_wallet, "field 'ivWallet'"), R.id
        .iv_wallet, "field 'ivWallet'");
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh,
        "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");

    return unbinder;
  }

  protected WalletDetailUnbinder<T> createUnbinder(T target) {
    return new WalletDetailUnbinder<>(target);
  }

  public static class WalletDetailUnbinder<T extends WalletDetailActivity> implements Unbinder {
    private T target;

    protected WalletDetailUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled at the end of unbind, so it doubles as the already-cleared flag and a
      // repeat call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.ivWallet = null;
      target.prlRefresh = null;
    }
  }
}
