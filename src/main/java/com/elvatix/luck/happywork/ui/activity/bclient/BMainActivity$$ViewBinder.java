/*
 * Binds the employer main screen's bottom tabs, content pager and release button into the
 * activity's fields. It routes clicks on the resume, position, message and me tabs and on the
 * release card to the activity's onClick. Each of those five clickable views is also remembered in
 * Bindings, so that unbind can detach its listener before nulling every bound field. The release
 * row, bottom bar, pager and release overlay are bound without listeners. A second unbind call
 * throws.
 */
package com.elvatix.luck.happywork.ui.activity.bclient;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.TouchViewPager;

public class BMainActivity$$ViewBinder<T extends BMainActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Bindings<T> viewBinding = createUnbinder(target);
    View view;
    // The message mentions both the field and the method because this one view serves both. A
    // missing id fails the whole bind at this point.
    view = finder.findRequiredView(source, R.id.rl_resume, "field 'rlResume' and method 'onClick'");
    target.rlResume = finder.castView(view, R.id.rl_resume, "field 'rlResume'");
    viewBinding.resumeView = view;
    // DebouncingOnClickListener filters out repeated rapid taps, so one quick double tap reaches
    // onClick only once. The same wrapper is used for every tab below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_position, "field 'rlPosition' and method 'onClick'");
    target.rlPosition = finder.castView(view, R.id.rl_position, "field 'rlPosition'");
    viewBinding.positionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlRelease gets no listener. Only the release card, cv_release, opens the release menu.
    view = finder.findRequiredView(source, R.id.rl_release, "field 'rlRelease'");
    target.rlRelease = finder.castView(view, R.id.rl_release, "field 'rlRelease'");
    view = finder.findRequiredView(source, R.id.rl_msg, "field 'rlMsg' and method 'onClick'");
    target.rlMsg = finder.castView(view, R.id.rl_msg, "field 'rlMsg'");
    viewBinding.msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me, "field 'rlMe' and method 'onClick'");
    target.rlMe = finder.castView(view, R.id.rl_me, "field 'rlMe'");
    viewBinding.meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.vp_content, "field 'vpContent'");
    target.vpContent = finder.castView(view, R.id.vp_content, "field 'vpContent'");
    view = finder.findRequiredView(source, R.id.cv_release, "field 'cvRelease' and method 'onClick'");
    target.cvRelease = finder.castView(view, R.id.cv_release, "field 'cvRelease'");
    viewBinding.releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.v_release, "field 'vRelease'");
    // v_release is stored as a plain View, so no cast is needed here.
    target.vRelease = view;
    return viewBinding;
  }

  protected Bindings<T> createUnbinder(T target) {
    return new Bindings<T>(target);
  }

  public static class Bindings<T extends BMainActivity> implements Unbinder {
    private T target;

    protected Bindings(T target) {
      this.target = target;
    }

    /**
     * These five views are filled in by bind. They exist only so that unbindViews can remove the
     * click listeners it installed.
     */
    View resumeView;

    View positionView;

    View msgView;

    View meView;

    View releaseView;

    /**
     * Listeners are cleared before the fields are nulled, so no bound view keeps a reference back
     * to the activity through its click handler.
     */
    protected void unbindViews(T target) {
      resumeView.setOnClickListener(null);
      target.rlResume = null;
      positionView.setOnClickListener(null);
      target.rlPosition = null;
      target.rlRelease = null;
      msgView.setOnClickListener(null);
      target.rlMsg = null;
      meView.setOnClickListener(null);
      target.rlMe = null;
      target.rlBottom = null;
      target.vpContent = null;
      releaseView.setOnClickListener(null);
      target.cvRelease = null;
      target.vRelease = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // The target is cleared after the views are unbound, which makes unbind usable once per
      // bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }
  }
}
