/*
 * Binds a PositionFragment to its inflated layout with ButterKnife. bind looks up each required
 * view by id, casts it into the matching fragment field, adds a debounced click handler to the
 * authentication notice, and loads two drawables using the source's context and theme. The
 * unbinder it returns keeps a reference to the clickable view, so unbind can detach that listener
 * before it nulls the fragment's view fields. Each unbinder can be used once, after which unbind
 * throws.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionFragment$$ViewBinder<T extends PositionFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    PositionViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type; the quoted text only names the field in that error message.
    target.lvPosition = finder.castView(view = finder.findRequiredView(source, R.id.lv_position, "field 'lvPosition'"), R.id.lv_position, "field 'lvPosition'");
    target.prlRefresh = finder.castView(view = finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.llAuthentication = finder.castView(view = finder.findRequiredView(source, R.id.ll_authentication, "field 'llAuthentication'"), R.id.ll_authentication, "field 'llAuthentication'");
    target.tlPosition = finder.castView(view = finder.findRequiredView(source, R.id.tl_position, "field 'tlPosition'"), R.id.tl_position, "field 'tlPosition'");
    // This view is also stored in the unbinder, because the fragment field is set to null on
    // unbind and the click listener still has to be removed.
    target.tvAuthentication = finder.castView(view = unbinder.tvAuthenticationView = finder.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onClick'"), R.id.tv_authentication, "field 'tvAuthentication'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so the fragment does not get
    // several onClick calls from one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // These are drawables, not views, so unbindViews leaves them set.
    target.idDown = Utils.getDrawable(res, theme, R.mipmap.ic_arrow_blue_right);
    target.idRight = Utils.getDrawable(res, theme, R.mipmap.ic_arrow_gray_right);
    return unbinder;
  }

  /**
   * This is protected so a subclass binder can return its own unbinder subtype.
   */
  protected PositionViewUnbinder<T> createUnbinder(T target) {
    return new PositionViewUnbinder<>(target);
  }

  public static class PositionViewUnbinder<T extends PositionFragment> implements Unbinder
  {
    private T target;

    View tvAuthenticationView;

    protected PositionViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is the bound flag: null means the bindings were already cleared, so a second unbind
      // throws instead of touching views that are gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.lvPosition = null;
      target.prlRefresh = null;
      target.llAuthentication = null;
      target.tlPosition = null;
      // The listener is detached first, so a late click can no longer reach the fragment once its
      // fields are null.
      tvAuthenticationView.setOnClickListener(null);
      target.tvAuthentication = null;
    }
  }
}
