/*
 * Butter Knife binder for PersonalDataActivity. bind looks up each annotated view in the source
 * and casts it into the matching activity field. For the five clickable views it also installs a
 * listener that forwards to the activity's onClick. It returns a BindingHolder that remembers
 * those five views, so unbind can detach their listeners and null every field; the holder works
 * for a single unbind only.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The holder is created before any lookup so each clickable view can be recorded as soon as it
    // is wired.
    BindingHolder<T> target$Holder = createUnbinder(target);
    // findRequiredView throws with the quoted field description if the layout lacks the id, so
    // every bound id must stay in activity_personal_data.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.etName = finder.castView(finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    View view;
    view = finder.findRequiredView(source, R.id.et_gender, "field 'etGender' and method 'onClick'");
    target.etGender = finder.castView(view, R.id.et_gender, "field 'etGender'");
    target$Holder.genderView = view;
    // The debouncing listener drops repeat taps that arrive before the first has been handled,
    // then passes the clicked view to onClick, which dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobilePhone = finder.castView(finder.findRequiredView(source, R.id.et_mobile_phone, "field 'etMobilePhone'"), R.id.et_mobile_phone, "field 'etMobilePhone'");
    view = finder.findRequiredView(source, R.id.et_birth_year, "field 'etBirthYear' and method 'onClick'");
    target.etBirthYear = finder.castView(view, R.id.et_birth_year, "field 'etBirthYear'");
    target$Holder.birthYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_highest_education, "field 'etHighestEducation' and method 'onClick'");
    target.etHighestEducation = finder.castView(view, R.id.et_highest_education, "field 'etHighestEducation'");
    target$Holder.educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    target$Holder.saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader' and method 'onClick'");
    target.llHeader = finder.castView(view, R.id.ll_header, "field 'llHeader'");
    target$Holder.headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etWechatAccount = finder.castView(finder.findRequiredView(source, R.id.et_wechat_account, "field 'etWechatAccount'"), R.id.et_wechat_account, "field 'etWechatAccount'");
    return target$Holder;
  }

  /**
   * Overridable so a subclass binder can return its own holder type.
   */
  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Holds the target plus the views that received listeners. The views are kept here because the
   * target's own fields are nulled during release.
   */
  public static class BindingHolder<T extends PersonalDataActivity> implements Unbinder {
    private T target;

    View genderView;

    View birthYearView;

    View educationView;

    View saveView;

    View headerView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Each listener is set to null, so the view no longer holds a callback into the activity, and
     * then every bound field on the target is cleared.
     */
    protected void releaseViews(T target) {
      target.ivHeader = null;
      target.etName = null;
      genderView.setOnClickListener(null);
      target.etGender = null;
      target.etMobilePhone = null;
      birthYearView.setOnClickListener(null);
      target.etBirthYear = null;
      educationView.setOnClickListener(null);
      target.etHighestEducation = null;
      saveView.setOnClickListener(null);
      target.btnSave = null;
      headerView.setOnClickListener(null);
      target.llHeader = null;
      target.etWechatAccount = null;
    }
  }
}
