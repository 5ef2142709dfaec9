/*
 * Connects the home header holder's fields to views in the header layout by id: the banner, its
 * page indicator, the marquee text, six job type images and four of their labels. Each image gets
 * a debounced click listener that forwards to the holder's onClick, and the image view is stored
 * on the unbinder. unbind removes the six listeners and nulls all bound fields. It can run once
 * per bind, and a second call throws.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.banner.ViewPagerBanner;
import com.elvatix.luck.happywork.baselibrary.widget.banner.ViewPagerIndicator;
import com.elvatix.luck.happywork.ui.widget.MarqueeTextView;

public class HomeFragment$HomeHeaderHolder$$ViewBinder<T extends HomeFragment.HomeHeaderHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable image can be recorded on it during binding.
    HomeHeaderHolderUnbinder<T> unbinder = createUnbinder(target);
    target.vpbHome = finder.castView(finder.findRequiredView(source, R.id.vpb_home, "field 'vpbHome'"), R.id.vpb_home, "field 'vpbHome'");
    // The image is looked up once and used both as the field and as the click source.
    View view = finder.findRequiredView(source, R.id.iv_job_type1, "field 'ivJobType1' and method 'onClick'");
    target.ivJobType1 = finder.castView(view, R.id.iv_job_type1, "field 'ivJobType1'");
    unbinder.jobType1ClickView = view;
    // The clicked view is passed on, so the holder's onClick can tell the six images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJobType1 = finder.castView(finder.findRequiredView(source, R.id.tv_job_type1, "field 'tvJobType1'"), R.id.tv_job_type1, "field 'tvJobType1'");
    view = finder.findRequiredView(source, R.id.iv_job_type2, "field 'ivJobType2' and method 'onClick'");
    target.ivJobType2 = finder.castView(view, R.id.iv_job_type2, "field 'ivJobType2'");
    unbinder.jobType2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJobType2 = finder.castView(finder.findRequiredView(source, R.id.tv_job_type2, "field 'tvJobType2'"), R.id.tv_job_type2, "field 'tvJobType2'");
    view = finder.findRequiredView(source, R.id.iv_job_type3, "field 'ivJobType3' and method 'onClick'");
    target.ivJobType3 = finder.castView(view, R.id.iv_job_type3, "field 'ivJobType3'");
    unbinder.jobType3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJobType3 = finder.castView(finder.findRequiredView(source, R.id.tv_job_type3, "field 'tvJobType3'"), R.id.tv_job_type3, "field 'tvJobType3'");
    view = finder.findRequiredView(source, R.id.iv_job_type4, "field 'ivJobType4' and method 'onClick'");
    target.ivJobType4 = finder.castView(view, R.id.iv_job_type4, "field 'ivJobType4'");
    unbinder.jobType4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth label is cast to TextView explicitly, the same type the other labels get by
    // inference.
    target.tvJobType4 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_job_type4, "field 'tvJobType4'"), R.id.tv_job_type4, "field 'tvJobType4'");
    // Only the image is bound for the fifth and sixth job types; no label lookup follows either of
    // them.
    view = finder.findRequiredView(source, R.id.iv_job_type5, "field 'ivJobType5' and method 'onClick'");
    target.ivJobType5 = finder.castView(view, R.id.iv_job_type5, "field 'ivJobType5'");
    unbinder.jobType5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_job_type6, "field 'ivJobType6' and method 'onClick'");
    target.ivJobType6 = finder.castView(view, R.id.iv_job_type6, "field 'ivJobType6'");
    unbinder.jobType6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The indicator and the marquee are bound last and have no click handling.
    target.vpiHome = finder.castView(finder.findRequiredView(source, R.id.vpi_home, "field 'vpiHome'"), R.id.vpi_home, "field 'vpiHome'");
    target.tvMarquee = finder.castView(finder.findRequiredView(source, R.id.tv_marquee, "field 'tvMarquee'"), R.id.tv_marquee, "field 'tvMarquee'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass can return its own unbinder.
   */
  protected HomeHeaderHolderUnbinder<T> createUnbinder(T target) {
    return new HomeHeaderHolderUnbinder<>(target);
  }

  /**
   * Holds the target and the six clickable images, so unbind can detach the listeners without
   * reading the holder's fields.
   */
  public static class HomeHeaderHolderUnbinder<T extends HomeFragment.HomeHeaderHolder> implements Unbinder {
    private T target;

    View jobType1ClickView;

    View jobType2ClickView;

    View jobType3ClickView;

    View jobType4ClickView;

    View jobType5ClickView;

    View jobType6ClickView;

    protected HomeHeaderHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared at the end of unbind, so repeating the call fails here.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.vpbHome = null;
      // Each listener is removed through the stored view before the matching field is nulled.
      jobType1ClickView.setOnClickListener(null);
      target.ivJobType1 = null;
      target.tvJobType1 = null;
      jobType2ClickView.setOnClickListener(null);
      target.ivJobType2 = null;
      target.tvJobType2 = null;
      jobType3ClickView.setOnClickListener(null);
      target.ivJobType3 = null;
      target.tvJobType3 = null;
      jobType4ClickView.setOnClickListener(null);
      target.ivJobType4 = null;
      target.tvJobType4 = null;
      jobType5ClickView.setOnClickListener(null);
      target.ivJobType5 = null;
      jobType6ClickView.setOnClickListener(null);
      target.ivJobType6 = null;
      target.vpiHome = null;
      target.tvMarquee = null;
    }
  }
}
