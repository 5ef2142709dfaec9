/*
 * Connects the eleven TextView fields of InterviewInvitationDetailActivity to their layout views,
 * and later clears them. bind looks up each view by id through the Finder, casts it and stores it
 * on the target. It then returns a DetailUnbinder that holds the target, and whose unbind nulls
 * the same eleven fields. bind must run before the activity touches any of these fields, and
 * unbind works only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class InterviewInvitationDetailActivity$$ViewBinder<T extends InterviewInvitationDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id stops binding with an exception
   * whose message names the field from the quoted description. castView reports a view of the
   * wrong type the same way.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    DetailUnbinder<T> unbinder = createUnbinder(target);
    target.tvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
    target.tvCompany = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.tvInterviewCompany = finder.castView(finder.findRequiredView(source, R.id.tv_interview_company, "field 'tvInterviewCompany'"), R.id.tv_interview_company, "field 'tvInterviewCompany'");
    target.tvInterviewPosition = finder.castView(finder.findRequiredView(source, R.id.tv_interview_position, "field 'tvInterviewPosition'"), R.id.tv_interview_position, "field 'tvInterviewPosition'");
    target.tvInterviewTime = finder.castView(finder.findRequiredView(source, R.id.tv_interview_time, "field 'tvInterviewTime'"), R.id.tv_interview_time, "field 'tvInterviewTime'");
    target.tvInterviewAddress = finder.castView(finder.findRequiredView(source, R.id.tv_interview_address, "field 'tvInterviewAddress'"), R.id.tv_interview_address, "field 'tvInterviewAddress'");
    target.tvInterviewContact = finder.castView(finder.findRequiredView(source, R.id.tv_interview_contact, "field 'tvInterviewContact'"), R.id.tv_interview_contact, "field 'tvInterviewContact'");
    target.tvInterviewPhone = finder.castView(finder.findRequiredView(source, R.id.tv_interview_phone, "field 'tvInterviewPhone'"), R.id.tv_interview_phone, "field 'tvInterviewPhone'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own DetailUnbinder subclass with extra
   * releases.
   */
  protected DetailUnbinder<T> createUnbinder(T target) {
    return new DetailUnbinder<>(target);
  }

  public static class DetailUnbinder<T extends InterviewInvitationDetailActivity> implements Unbinder {
    private T target;

    protected DetailUnbinder(T target) {
      this.target = target;
    }

    /**
     * target doubles as a used flag. It is nulled after release, so a second unbind throws
     * IllegalStateException instead of touching the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulling the fields drops the activity's references to its view tree, so any later use of
     * these fields in the activity meets null.
     */
    protected void releaseViews(T target) {
      target.tvPosition = null;
      target.tvCompany = null;
      target.tvTime = null;
      target.tvName = null;
      target.tvContent = null;
      target.tvInterviewCompany = null;
      target.tvInterviewPosition = null;
      target.tvInterviewTime = null;
      target.tvInterviewAddress = null;
      target.tvInterviewContact = null;
      target.tvInterviewPhone = null;
    }
  }
}
