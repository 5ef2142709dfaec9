/*
 * Connects a MeFragment to the views of its layout and returns an object that later undoes that
 * link. bind looks up each required view by resource id and casts it into the matching fragment
 * field. For each clickable view, bind also installs a debouncing listener that forwards to
 * MeFragment.onClick and records the view in a ViewsUnbinder. The caller keeps that unbinder.
 * Calling unbind on it detaches the listeners and nulls every field bind filled, so it must come
 * after bind and only once; a second call throws.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

/**
 * The type parameter lets the same binder serve MeFragment subclasses. The fragment's fields are
 * package-visible, so this class can assign them directly without reflection.
 */
public class MeFragment$$ViewBinder<T extends MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is bound. createUnbinder is the hook that supplies it.
    ViewsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description string when the id is absent from source, so a
    // layout missing any id fails here instead of leaving a null field. The local view is reused
    // for every clickable entry below.
    view = finder.findRequiredView(source, R.id.tv_certification_no, "field 'tvCertificationNo' and method 'onClick'");
    target.tvCertificationNo = finder.castView(view, R.id.tv_certification_no, "field 'tvCertificationNo'");
    unbinder.certificationNoView = view;
    // The anonymous listener captures the final target, so clicks reach the fragment that was
    // passed to bind. DebouncingOnClickListener ignores further clicks that arrive before its
    // re-enable step has run on the main thread, which keeps a quick double tap from firing
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views are found and cast in one expression and are not stored in the unbinder,
    // because they have no listener to detach; releaseViews only nulls their fields.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvCertification = finder.castView(finder.findRequiredView(source, R.id.tv_certification, "field 'tvCertification'"), R.id.tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    unbinder.collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'onClick'");
    target.llApply = finder.castView(view, R.id.ll_apply, "field 'llApply'");
    unbinder.applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_interview, "field 'llInterview' and method 'onClick'");
    target.llInterview = finder.castView(view, R.id.ll_interview, "field 'llInterview'");
    unbinder.interviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvResumeTitle = finder.castView(finder.findRequiredView(source, R.id.tv_resume_title, "field 'tvResumeTitle'"), R.id.tv_resume_title, "field 'tvResumeTitle'");
    target.tvResultEdit = finder.castView(finder.findRequiredView(source, R.id.tv_result_edit, "field 'tvResultEdit'"), R.id.tv_result_edit, "field 'tvResultEdit'");
    target.tvResumeTips = finder.castView(finder.findRequiredView(source, R.id.tv_resume_tips, "field 'tvResumeTips'"), R.id.tv_resume_tips, "field 'tvResumeTips'");
    // Both tvResumeComplete and rlResume route to the same onClick. MeFragment lets the first fall
    // through to the second's handling when the button text is not the view-resume label.
    view = finder.findRequiredView(source, R.id.tv_resume_complete, "field 'tvResumeComplete' and method 'onClick'");
    target.tvResumeComplete = finder.castView(view, R.id.tv_resume_complete, "field 'tvResumeComplete'");
    unbinder.resumeCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPercent = finder.castView(finder.findRequiredView(source, R.id.tv_percent, "field 'tvPercent'"), R.id.tv_percent, "field 'tvPercent'");
    view = finder.findRequiredView(source, R.id.rl_resume, "field 'rlResume' and method 'onClick'");
    target.rlResume = finder.castView(view, R.id.rl_resume, "field 'rlResume'");
    unbinder.resumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_salary, "field 'llSalary' and method 'onClick'");
    target.llSalary = finder.castView(view, R.id.ll_salary, "field 'llSalary'");
    unbinder.salaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange' and method 'onClick'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    unbinder.changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_information, "field 'llInformation' and method 'onClick'");
    target.llInformation = finder.castView(view, R.id.ll_information, "field 'llInformation'");
    unbinder.informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvWallet = finder.castView(finder.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet'"), R.id.tv_wallet, "field 'tvWallet'");
    view = finder.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onClick'");
    target.llWallet = finder.castView(view, R.id.ll_wallet, "field 'llWallet'");
    unbinder.walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onClick'");
    target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
    unbinder.integralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_salary_back, "field 'llSalaryBack' and method 'onClick'");
    target.llSalaryBack = finder.castView(view, R.id.ll_salary_back, "field 'llSalaryBack'");
    unbinder.salaryBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    unbinder.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_msg, "field 'llMsg' and method 'onClick'");
    target.llMsg = finder.castView(view, R.id.ll_msg, "field 'llMsg'");
    unbinder.msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The unbinder now holds every clickable view, so cleanup is owned by whoever receives it.
    return unbinder;
  }

  /**
   * Each call returns a new unbinder tied to the given target; a subclass can override this to
   * return its own ViewsUnbinder.
   */
  protected ViewsUnbinder<T> createUnbinder(T target) {
    return new ViewsUnbinder<T>(target);
  }

  /**
   * Holds the fragment and the clickable views so their listeners can be cleared later. The target
   * field doubles as the flag that says whether bindings are still live.
   */
  public static class ViewsUnbinder<T extends MeFragment> implements Unbinder {
    private T target;

    /**
     * There is one field per view that bind gave a click listener. releaseViews calls
     * setOnClickListener on each of the fourteen without a null check, so bind must have set them
     * all before unbind runs.
     */
    View certificationNoView;

    View collectView;

    View applyView;

    View interviewView;

    View resumeCompleteView;

    View resumeView;

    View salaryView;

    View changeView;

    View informationView;

    View walletView;

    View integralView;

    View salaryBackView;

    View settingView;

    View msgView;

    protected ViewsUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call releases the views and then sets target to null. A second call sees that null
     * and throws IllegalStateException. Nulling target also drops the unbinder's reference to the
     * fragment.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Each listener is cleared before its matching field is nulled, so the views stop referencing
     * the anonymous listeners that capture target. The fields run in the same order bind assigned
     * them.
     */
    protected void releaseViews(T target) {
      certificationNoView.setOnClickListener(null);
      target.tvCertificationNo = null;
      target.ivHeader = null;
      target.tvName = null;
      target.tvCertification = null;
      collectView.setOnClickListener(null);
      target.llCollect = null;
      applyView.setOnClickListener(null);
      target.llApply = null;
      interviewView.setOnClickListener(null);
      target.llInterview = null;
      target.tvResumeTitle = null;
      target.tvResultEdit = null;
      target.tvResumeTips = null;
      resumeCompleteView.setOnClickListener(null);
      target.tvResumeComplete = null;
      target.tvPercent = null;
      resumeView.setOnClickListener(null);
      target.rlResume = null;
      salaryView.setOnClickListener(null);
      target.llSalary = null;
      changeView.setOnClickListener(null);
      target.llChange = null;
      informationView.setOnClickListener(null);
      target.llInformation = null;
      target.tvPhone = null;
      target.tvWallet = null;
      walletView.setOnClickListener(null);
      target.llWallet = null;
      target.tvIntegral = null;
      integralView.setOnClickListener(null);
      target.llIntegral = null;
      salaryBackView.setOnClickListener(null);
      target.llSalaryBack = null;
      settingView.setOnClickListener(null);
      target.llSetting = null;
      msgView.setOnClickListener(null);
      target.llMsg = null;
    }
  }
}
