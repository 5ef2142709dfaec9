/*
 * Connects each view field of an IntegralFragment to its view in an inflated layout, and sends
 * clicks on eight of those views to the fragment's one onClick handler. bind looks up every view
 * by id and casts it where the field's type is narrower than View. For each clickable view it also
 * stores the view in the returned ViewUnbinder. Later, unbind uses those stored views to remove
 * the click listeners and then sets every field back to null. bind must run before unbind, and
 * unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * The type bound keeps this binder tied to IntegralFragment or a subclass, whose package-visible
 * view fields it writes directly.
 */
public class IntegralFragment$$ViewBinder<T extends IntegralFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it at the moment
    // the view is bound.
    ViewUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the layout has no view with this id, and the quoted description
    // names the field in that failure message. castView fails if the view is not a TextView.
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    // This one local is reused for every view that needs both a field and a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onClick'");
    target.tvQuery = finder.castView(view, R.id.tv_query, "field 'tvQuery'");
    // The view is kept in the unbinder because releaseViews sets the target field to null, but it
    // still needs the view afterwards to remove its listener.
    unbinder.queryView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same target.onClick, which chooses what to do by view id.
        target.onClick(p0);
      }
    });
    target.ivOne = finder.castView(finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'"), R.id.iv_one, "field 'ivOne'");
    // The v* fields are declared as plain View, so no cast is needed.
    target.vOne = finder.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.ivTwo = finder.castView(finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'"), R.id.iv_two, "field 'ivTwo'");
    target.vTwo = finder.findRequiredView(source, R.id.v_two, "field 'vTwo'");
    target.ivThree = finder.castView(finder.findRequiredView(source, R.id.iv_three, "field 'ivThree'"), R.id.iv_three, "field 'ivThree'");
    target.vThree = finder.findRequiredView(source, R.id.v_three, "field 'vThree'");
    target.ivFour = finder.castView(finder.findRequiredView(source, R.id.iv_four, "field 'ivFour'"), R.id.iv_four, "field 'ivFour'");
    target.vFour = finder.findRequiredView(source, R.id.v_four, "field 'vFour'");
    target.ivFive = finder.castView(finder.findRequiredView(source, R.id.iv_five, "field 'ivFive'"), R.id.iv_five, "field 'ivFive'");
    target.vFive = finder.findRequiredView(source, R.id.v_five, "field 'vFive'");
    target.ivSix = finder.castView(finder.findRequiredView(source, R.id.iv_six, "field 'ivSix'"), R.id.iv_six, "field 'ivSix'");
    target.vSix = finder.findRequiredView(source, R.id.v_six, "field 'vSix'");
    // ivSeven has no matching connector view, which is why bind never looks up a seventh v* view.
    target.ivSeven = finder.castView(finder.findRequiredView(source, R.id.iv_seven, "field 'ivSeven'"), R.id.iv_seven, "field 'ivSeven'");
    target.tvOne = finder.castView(finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'"), R.id.tv_one, "field 'tvOne'");
    target.tvTwo = finder.castView(finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'"), R.id.tv_two, "field 'tvTwo'");
    target.tvThree = finder.castView(finder.findRequiredView(source, R.id.tv_three, "field 'tvThree'"), R.id.tv_three, "field 'tvThree'");
    target.tvFour = finder.castView(finder.findRequiredView(source, R.id.tv_four, "field 'tvFour'"), R.id.tv_four, "field 'tvFour'");
    target.tvFive = finder.castView(finder.findRequiredView(source, R.id.tv_five, "field 'tvFive'"), R.id.tv_five, "field 'tvFive'");
    target.tvSix = finder.castView(finder.findRequiredView(source, R.id.tv_six, "field 'tvSix'"), R.id.tv_six, "field 'tvSix'");
    target.tvSeven = finder.castView(finder.findRequiredView(source, R.id.tv_seven, "field 'tvSeven'"), R.id.tv_seven, "field 'tvSeven'");
    view = finder.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'");
    target.btnSign = finder.castView(view, R.id.btn_sign, "field 'btnSign'");
    unbinder.signButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_exchange, "field 'vExchange' and method 'onClick'");
    // vExchange is typed View, so the found view is assigned without castView.
    target.vExchange = view;
    unbinder.exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_active, "field 'vActive' and method 'onClick'");
    target.vActive = view;
    unbinder.activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_take, "field 'tvMoreTake' and method 'onClick'");
    target.tvMoreTake = finder.castView(view, R.id.tv_more_take, "field 'tvMoreTake'");
    unbinder.moreTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTask = finder.castView(finder.findRequiredView(source, R.id.ll_task, "field 'llTask'"), R.id.ll_task, "field 'llTask'");
    target.vPadding = finder.findRequiredView(source, R.id.v_padding, "field 'vPadding'");
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.llHeader = finder.castView(finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'"), R.id.ll_header, "field 'llHeader'");
    // This fails here if the layout's sv view is not a ScrollScrollView.
    target.sv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.ll_rules, "field 'llRules' and method 'onClick'");
    target.llRules = finder.castView(view, R.id.ll_rules, "field 'llRules'");
    unbinder.rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integral_more, "field 'tvIntegralMore' and method 'onClick'");
    target.tvIntegralMore = finder.castView(view, R.id.tv_integral_more, "field 'tvIntegralMore'");
    unbinder.integralMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.v_sign, "field 'vSign' and method 'onClick'");
    target.vSign = view;
    unbinder.signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.prlRefresh = finder.castView(finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ivRules = finder.castView(finder.findRequiredView(source, R.id.iv_rules, "field 'ivRules'"), R.id.iv_rules, "field 'ivRules'");
    // The caller must keep this unbinder; it is the only way to undo the bindings made above.
    return unbinder;
  }

  /**
   * This method is protected so a subclass of the binder can supply its own ViewUnbinder subclass.
   */
  protected ViewUnbinder<T> createUnbinder(T target) {
    return new ViewUnbinder<T>(target);
  }

  /**
   * Clears the fragment's bound views and the click listeners set on them.
   */
  public static class ViewUnbinder<T extends IntegralFragment> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, which makes unbind run only once.
     */
    private T target;

    /**
     * This field and the seven below hold the views that received a click listener in bind, one
     * per clickable id.
     */
    View queryView;

    View signButtonView;

    View exchangeView;

    View activeView;

    View moreTakeView;

    View rulesView;

    View integralMoreView;

    View signView;

    /**
     * The constructor is protected, so outside code obtains an instance through createUnbinder.
     */
    protected ViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of releasing views that are already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // releaseViews gets the target as a parameter because the field is set to null right after
      // it returns.
      releaseViews(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The anonymous listeners capture target,
     * so removing them means the views no longer reach the fragment through them.
     */
    protected void releaseViews(T target) {
      target.tvIntegral = null;
      // queryView itself stays set inside the unbinder; only its listener is removed.
      queryView.setOnClickListener(null);
      target.tvQuery = null;
      target.ivOne = null;
      target.vOne = null;
      target.ivTwo = null;
      target.vTwo = null;
      target.ivThree = null;
      target.vThree = null;
      target.ivFour = null;
      target.vFour = null;
      target.ivFive = null;
      target.vFive = null;
      target.ivSix = null;
      target.vSix = null;
      target.ivSeven = null;
      target.tvOne = null;
      target.tvTwo = null;
      target.tvThree = null;
      target.tvFour = null;
      target.tvFive = null;
      target.tvSix = null;
      target.tvSeven = null;
      signButtonView.setOnClickListener(null);
      target.btnSign = null;
      exchangeView.setOnClickListener(null);
      target.vExchange = null;
      activeView.setOnClickListener(null);
      target.vActive = null;
      moreTakeView.setOnClickListener(null);
      target.tvMoreTake = null;
      target.llTask = null;
      target.vPadding = null;
      target.llTitle = null;
      target.llHeader = null;
      target.sv = null;
      rulesView.setOnClickListener(null);
      target.llRules = null;
      integralMoreView.setOnClickListener(null);
      target.tvIntegralMore = null;
      signView.setOnClickListener(null);
      target.vSign = null;
      target.prlRefresh = null;
      target.tvTitle = null;
      target.ivRules = null;
    }
  }
}
