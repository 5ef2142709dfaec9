/*
 * Connects ResumeDetailActivity to its layout through Butter Knife. bind resolves every required
 * view by id into the target's fields. For the phone-call, copy and invite views it also installs
 * debouncing listeners that all call target.onClick. The returned ViewUnbinder holds those three
 * clickable views so that unbind can remove their listeners and null the target's fields. Each
 * unbinder releases its bindings once; a repeated unbind throws IllegalStateException.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.resume;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ResumeDetailActivity$$ViewBinder<T extends ResumeDetailActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first because each clickable view is recorded on it while the
        // binding proceeds.
        ResumeDetailActivity$$ViewBinder.ViewUnbinder<T> viewHolder = createUnbinder(target);
        View view;

        // If any required id is missing from source, findRequiredView makes bind fail. The quoted
        // text names the field and, where present, the method in that error.
        target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
        // The clickable views are looked up once into view and reused. That single lookup feeds
        // the cast field, the unbinder slot and setOnClickListener.
        view = finder.findRequiredView(source, R.id.tv_phone_talk, "field 'tvPhoneTalk' and method 'onClick'");
        target.tvPhoneTalk = finder.castView(view, R.id.tv_phone_talk, "field 'tvPhoneTalk'");
        viewHolder.phoneTalkView = view;
        // Every listener forwards to the same onClick, which switches on view id. A second click
        // that arrives before the listener has re-enabled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // tvWeChat is only displayed, so it gets no listener; only the copy view next to it is
        // clickable.
        target.tvWeChat = finder.castView(finder.findRequiredView(source, R.id.tv_we_chat, "field 'tvWeChat'"), R.id.tv_we_chat, "field 'tvWeChat'");
        view = finder.findRequiredView(source, R.id.tv_we_chat_copy, "field 'tvWeChatCopy' and method 'onClick'");
        target.tvWeChatCopy = finder.castView(view, R.id.tv_we_chat_copy, "field 'tvWeChatCopy'");
        viewHolder.weChatCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvExpectedPosition = finder.castView(finder.findRequiredView(source, R.id.tv_expected_position, "field 'tvExpectedPosition'"), R.id.tv_expected_position, "field 'tvExpectedPosition'");
        target.tvExpectedLocation = finder.castView(finder.findRequiredView(source, R.id.tv_expected_location, "field 'tvExpectedLocation'"), R.id.tv_expected_location, "field 'tvExpectedLocation'");
        target.tvExpectedSalary = finder.castView(finder.findRequiredView(source, R.id.tv_expected_salary, "field 'tvExpectedSalary'"), R.id.tv_expected_salary, "field 'tvExpectedSalary'");
        target.llWorkExperience = finder.castView(finder.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience'"), R.id.ll_work_experience, "field 'llWorkExperience'");
        // The invite button follows the same pattern as the two other clickable views, and its
        // view is kept for listener removal in clearViews.
        view = finder.findRequiredView(source, R.id.btn_invited_interview, "field 'btnInvitedInterview' and method 'onClick'");
        target.btnInvitedInterview = finder.castView(view, R.id.btn_invited_interview, "field 'btnInvitedInterview'");
        viewHolder.invitedInterviewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The two content layouts are plain fields with no click handling; llContentBg receives
        // its background in showResume.
        target.llContent = finder.castView(finder.findRequiredView(source, R.id.ll_content, "field 'llContent'"), R.id.ll_content, "field 'llContent'");
        target.llContentBg = finder.castView(finder.findRequiredView(source, R.id.ll_content_bg, "field 'llContentBg'"), R.id.ll_content_bg, "field 'llContentBg'");
        return viewHolder;
    }

    /**
     * Overridable factory for the unbinder instance that bind fills in and returns.
     */
    protected ResumeDetailActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new ResumeDetailActivity$$ViewBinder.ViewUnbinder<>(target);
    }

    public static class ViewUnbinder<T extends ResumeDetailActivity> implements Unbinder {
        /**
         * Non-null from construction until unbind. After unbind, null signals that the bindings
         * were already cleared.
         */
        private T target;
        View phoneTalkView;
        View weChatCopyView;
        View invitedInterviewView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // The guard makes unbind one-shot: a second call throws rather than touching views
            // that were already cleared.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                clearViews(target);
                // Nulled only after clearViews has run, which also stops the unbinder from holding
                // the activity.
                target = null;
            }
        }

        /**
         * clearViews runs only through unbind, which passes the still-held target. It must nest
         * inside the unbind guard, because the stored view fields are not themselves nulled.
         */
        protected void clearViews(T target) {

            target.ivHeader = null;
            target.tvName = null;
            target.tvDesc = null;
            target.tvPhone = null;
            // Listener removal goes through the views stored on the unbinder, because the target
            // field for the same view is nulled right after.
            phoneTalkView.setOnClickListener(null);
            target.tvPhoneTalk = null;
            target.tvWeChat = null;
            weChatCopyView.setOnClickListener(null);
            target.tvWeChatCopy = null;
            target.tvExpectedPosition = null;
            target.tvExpectedLocation = null;
            target.tvExpectedSalary = null;
            target.llWorkExperience = null;
            invitedInterviewView.setOnClickListener(null);
            target.btnInvitedInterview = null;
            target.llContent = null;
            target.llContentBg = null;
        }
    }
}
