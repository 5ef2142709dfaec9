/*
 * Binds GuideActivity's pager, its two text buttons and its three dot views. bind finds each view
 * in source, assigns it to the activity field, and records the views that carry listeners in a
 * GuideUnbinder. It routes page selections to onPageSelected and both clicks to onClick. The dots
 * get no listener, so the unbinder only nulls their fields.
 */
package com.elvatix.luck.happywork.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GuideUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide' and method 'onPageSelected'");
    target.vpGuide = finder.castView(view, R.id.vp_guide, "field 'vpGuide'");
    unbinder.pagerView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_jump, "field 'tvJump'");
    unbinder.jumpView = view;
    // Both text buttons share onClick, which tells them apart by view id; debouncing drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups also fail if a dot id is missing from the layout.
    target.v1 = finder.findRequiredView(source, R.id.v_1, "field 'v1'");
    target.v2 = finder.findRequiredView(source, R.id.v_2, "field 'v2'");
    target.v3 = finder.findRequiredView(source, R.id.v_3, "field 'v3'");
    return unbinder;
  }

  protected GuideUnbinder<T> createUnbinder(T target) {
    return new GuideUnbinder<>(target);
  }

  public static class GuideUnbinder<T extends GuideActivity> implements Unbinder {
    private T target;

    View pagerView;

    View jumpView;

    View nextView;

    protected GuideUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so calling unbind again throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      ((ViewPager) pagerView).setOnPageChangeListener(null);
      target.vpGuide = null;
      jumpView.setOnClickListener(null);
      target.tvJump = null;
      nextView.setOnClickListener(null);
      target.tvNext = null;
      target.v1 = null;
      target.v2 = null;
      target.v3 = null;
    }
  }
}
