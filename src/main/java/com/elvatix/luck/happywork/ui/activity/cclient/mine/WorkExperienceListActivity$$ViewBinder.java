/*
 * Connects WorkExperienceListActivity's fields to the views of its layout and routes taps on the
 * save button to the activity's onClick. bind looks up each required view by id, casts it and
 * assigns it to the activity. It returns an unbinder that remembers the button, so unbind can
 * detach the listener and null both fields. unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkExperienceListActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceListActivity>
        implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        WorkExperienceListUnbinder<T> viewBinding = createUnbinder(target);
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that failure.
        view = finder.findRequiredView(source, R.id.ll_work_experience, "field 'llWorkExperience'");
        target.llWorkExperience = finder.castView(view, R.id.ll_work_experience, "field 'llWorkExperience'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // The button is kept on the unbinder so that unbindViews can remove its click listener.
        viewBinding.buttonView = view;
        // The debouncing listener ignores clicks that follow each other too quickly, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        return viewBinding;
    }

    protected WorkExperienceListUnbinder<T> createUnbinder(T target) {
        return new WorkExperienceListUnbinder<T>(target);
    }

    public static class WorkExperienceListUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.WorkExperienceListActivity>
            implements Unbinder {
        private T target;

        View buttonView;

        protected WorkExperienceListUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second call throws, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            target.llWorkExperience = null;

            buttonView.setOnClickListener(null);
            target.btnSave = null;
        }
    }
}
