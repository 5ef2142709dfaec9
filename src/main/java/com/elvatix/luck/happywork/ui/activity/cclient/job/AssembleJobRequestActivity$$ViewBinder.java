/*
 * Connects AssembleJobRequestActivity's fields to its layout. bind finds each required view by id
 * in source and casts it into the matching field on target. For the five clickable views it also
 * attaches a debounced listener that forwards to target.onClick. The returned unbinder keeps those
 * five views so that unbind can detach their listeners before nulling every field. bind has to run
 * before unbind, and unbind works only once per bind.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class AssembleJobRequestActivity$$ViewBinder<T extends AssembleJobRequestActivity>
        implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found. createUnbinder is a protected hook that a subclass can override to supply its own
    // unbinder.
    AssembleJobRequestUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from source. A
    // layout missing any of these ids stops binding part-way, with the earlier fields already set.
    view = finder.findRequiredView(source, R.id.tv_toast, "field 'tvToast'");
    target.tvToast = finder.castView(view, R.id.tv_toast, "field 'tvToast'");
    // This view is both a field and a click target, so it is also kept on the unbinder, where
    // unbind can later remove its listener.
    view = finder.findRequiredView(source, R.id.ll_toast, "field 'llToast' and method 'onClick'");
    target.llToast = finder.castView(view, R.id.ll_toast, "field 'llToast'");
    unbinder.llToastView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Every click target here routes to the
    // single target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName'");
    target.tvJobName = finder.castView(view, R.id.tv_job_name, "field 'tvJobName'");
    view = finder.findRequiredView(source, R.id.tv_job_price, "field 'tvJobPrice'");
    target.tvJobPrice = finder.castView(view, R.id.tv_job_price, "field 'tvJobPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.ll_pay_back, "field 'llPayBack'");
    target.llPayBack = finder.castView(view, R.id.ll_pay_back, "field 'llPayBack'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_company_desc, "field 'tvCompanyDesc' and method 'onClick'");
    target.tvCompanyDesc = finder.castView(view, R.id.tv_company_desc, "field 'tvCompanyDesc'");
    unbinder.tvCompanyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_company_detail, "field 'llCompanyDetail'");
    target.llCompanyDetail = finder.castView(view, R.id.ll_company_detail, "field 'llCompanyDetail'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    unbinder.tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onClick'");
    target.tvPic = finder.castView(view, R.id.tv_pic, "field 'tvPic'");
    unbinder.tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_request, "field 'tvRequest' and method 'onClick'");
    target.tvRequest = finder.castView(view, R.id.tv_request, "field 'tvRequest'");
    unbinder.tvRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    return unbinder;
  }

  protected AssembleJobRequestUnbinder<T> createUnbinder(T target) {
    return new AssembleJobRequestUnbinder<T>(target);
  }

  /**
   * Holds the target plus the five views that received click listeners. A null target doubles as
   * the marker that unbind has already run.
   */
  public static class AssembleJobRequestUnbinder<T extends AssembleJobRequestActivity> implements Unbinder {
    private T target;

    View llToastView;

    View tvCompanyDescView;

    View tvShareView;

    View tvPicView;

    View tvRequestView;

    protected AssembleJobRequestUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      // Releases the unbinder's reference to the activity once its fields are cleared.
      target = null;
    }

    protected void releaseFields(T target) {
      target.tvToast = null;
      // The listener is removed through the view stored on the unbinder, because the target field
      // for the same view is nulled on the next line.
      llToastView.setOnClickListener(null);
      target.llToast = null;
      target.tvJobName = null;
      target.tvJobPrice = null;
      target.tvNum = null;
      target.tvDate = null;
      target.tvBack = null;
      target.llPayBack = null;
      target.llContent = null;
      target.tvCompanyName = null;
      tvCompanyDescView.setOnClickListener(null);
      target.tvCompanyDesc = null;
      target.llCompanyDetail = null;
      target.llAll = null;
      tvShareView.setOnClickListener(null);
      target.tvShare = null;
      tvPicView.setOnClickListener(null);
      target.tvPic = null;
      tvRequestView.setOnClickListener(null);
      target.tvRequest = null;
      target.llBottom = null;
    }
  }
}
