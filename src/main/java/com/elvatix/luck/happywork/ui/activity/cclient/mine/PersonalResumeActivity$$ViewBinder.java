/*
 * Butter Knife binder for PersonalResumeActivity. bind looks up each annotated view in the source
 * and casts it into the matching field. It wires a click listener on the three edit entry views
 * (personal data, job intention, add work experience), each forwarding to the activity's onClick.
 * The returned BindingHolder keeps those three views, so unbind can remove their listeners before
 * clearing every field, and it can be used once only.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PersonalResumeActivity$$ViewBinder<T extends PersonalResumeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The holder exists before the lookups so each clickable view can be stored in it as soon as
    // it gets its listener.
    BindingHolder<T> target$Holder = createUnbinder(target);
    // findRequiredView throws with the quoted field description if activity_personal_resume lacks
    // the id, so every bound id has to stay in that layout.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_personal_data, "field 'tvPersonalData' and method 'onClick'");
    target.tvPersonalData = finder.castView(view, R.id.tv_personal_data, "field 'tvPersonalData'");
    target$Holder.personalDataView = view;
    // The debouncing listener ignores repeat taps that come before the first is handled, then
    // calls onClick with the view, which picks the editor to open by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContact = finder.castView(finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'"), R.id.tv_contact, "field 'tvContact'");
    target.tvWechatTitle = finder.castView(finder.findRequiredView(source, R.id.tv_wechat_title, "field 'tvWechatTitle'"), R.id.tv_wechat_title, "field 'tvWechatTitle'");
    target.tvWechat = finder.castView(finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'"), R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.tv_job_intention, "field 'tvJobIntention' and method 'onClick'");
    target.tvJobIntention = finder.castView(view, R.id.tv_job_intention, "field 'tvJobIntention'");
    target$Holder.jobIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title views are bound as plain fields with no listener, so they never appear in the
    // holder.
    target.tvExpectPositionTitle = finder.castView(finder.findRequiredView(source, R.id.tv_expect_position_title, "field 'tvExpectPositionTitle'"), R.id.tv_expect_position_title, "field 'tvExpectPositionTitle'");
    target.tvExpectPosition = finder.castView(finder.findRequiredView(source, R.id.tv_expect_position, "field 'tvExpectPosition'"), R.id.tv_expect_position, "field 'tvExpectPosition'");
    target.tvExpectAddressTitle = finder.castView(finder.findRequiredView(source, R.id.tv_expect_address_title, "field 'tvExpectAddressTitle'"), R.id.tv_expect_address_title, "field 'tvExpectAddressTitle'");
    target.tvExpectAddress = finder.castView(finder.findRequiredView(source, R.id.tv_expect_address, "field 'tvExpectAddress'"), R.id.tv_expect_address, "field 'tvExpectAddress'");
    target.tvExpectStructure = finder.castView(finder.findRequiredView(source, R.id.tv_expect_structure, "field 'tvExpectStructure'"), R.id.tv_expect_structure, "field 'tvExpectStructure'");
    target.llWorkExperience = finder.castView(finder.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience'"), R.id.ll_work_experience, "field 'llWorkExperience'");
    // The add-experience row is bound and wired like the other two entries, even though showResume
    // may hide it later.
    view = finder.findRequiredView(source, R.id.ll_add_work_experience, "field 'llAddWorkExperience' and method 'onClick'");
    target.llAddWorkExperience = finder.castView(view, R.id.ll_add_work_experience, "field 'llAddWorkExperience'");
    target$Holder.addExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
    target.llContentBg = finder.castView(finder.findRequiredView(source, R.id.ll_content_bg, "field 'llContentBg'"), R.id.ll_content_bg, "field 'llContentBg'");
    // The holder is returned as the Unbinder, and calling its unbind is the only way these
    // bindings are released.
    return target$Holder;
  }

  /**
   * Overridable so a subclass binder can supply a different holder.
   */
  protected BindingHolder<T> createUnbinder(T target) {
    return new BindingHolder<T>(target);
  }

  /**
   * Keeps the target and the three clickable views; the views are stored separately because the
   * target's fields are nulled while the listeners are removed.
   */
  public static class BindingHolder<T extends PersonalResumeActivity> implements Unbinder {
    private T target;

    View personalDataView;

    View jobIntentionView;

    View addExperienceView;

    protected BindingHolder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind again throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }

    /**
     * The listener on each clickable view is removed before its field is cleared, and all other
     * fields are simply nulled, so the activity's views no longer hold listeners into it.
     */
    protected void unbindViews(T target) {
      target.ivHeader = null;
      target.tvName = null;
      target.tvDesc = null;
      personalDataView.setOnClickListener(null);
      target.tvPersonalData = null;
      target.tvContact = null;
      target.tvWechatTitle = null;
      target.tvWechat = null;
      jobIntentionView.setOnClickListener(null);
      target.tvJobIntention = null;
      target.tvExpectPositionTitle = null;
      target.tvExpectPosition = null;
      target.tvExpectAddressTitle = null;
      target.tvExpectAddress = null;
      target.tvExpectStructure = null;
      target.llWorkExperience = null;
      addExperienceView.setOnClickListener(null);
      target.llAddWorkExperience = null;
      target.llContent = null;
      target.llContentBg = null;
    }
  }
}
