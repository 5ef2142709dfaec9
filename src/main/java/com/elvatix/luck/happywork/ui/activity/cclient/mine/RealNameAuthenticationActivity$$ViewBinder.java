/*
 * Binds the real-name authentication screen's views into the activity's fields and sends taps on
 * the two image areas and the submit button to the activity's onClick. bind looks up each view by
 * id in source, casts it to the field's type and assigns it, recording the three clickable views
 * on an unbinder as it goes. The returned unbinder later nulls the same fields and detaches those
 * three listeners. bind must run before any field is used, and unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

@SuppressWarnings("unchecked")
public class RealNameAuthenticationActivity$$ViewBinder<T extends RealNameAuthenticationActivity>
        implements ViewBinder<T> {
    /**
     * findRequiredView throws when an id is absent from source, and castView throws when the
     * view's class does not fit the field. A layout missing any of these ids therefore fails here,
     * leaving the fields assigned before the failure already set.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so each clickable view can be recorded on it as soon as it is bound.
        RealNameAuthenticationUnbinder<T> unbinder = createUnbinder(target);

        View view;
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvId = finder.castView(finder.findRequiredView(source, R.id.tv_id, "field 'tvId'"), R.id.tv_id, "field 'tvId'");
        target.ivPositive = finder.castView(finder.findRequiredView(source, R.id.iv_positive, "field 'ivPositive'"), R.id.iv_positive, "field 'ivPositive'");
        // The description names both the field and the handler, so a missing-view error reports
        // which binding needed the view.
        view = finder.findRequiredView(source, R.id.rl_image_positive, "field 'rlImagePositive' and method 'onClick'");
        target.rlImagePositive = finder.castView(view, R.id.rl_image_positive, "field 'rlImagePositive'");
        // Kept on the unbinder because unbindViews nulls target.rlImagePositive and still needs
        // this view to detach the listener.
        unbinder.positiveClickView = view;
        // ButterKnife's debouncing listener drops a tap that arrives while the previous one is
        // still pending, so a double tap does not start two scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivReverse = finder.castView(finder.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse'"), R.id.iv_reverse, "field 'ivReverse'");
        view = finder.findRequiredView(source, R.id.rl_image_reverse, "field 'rlImageReverse' and method 'onClick'");
        target.rlImageReverse = finder.castView(view, R.id.rl_image_reverse, "field 'rlImageReverse'");
        unbinder.reverseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        unbinder.submitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.ivPositiveTop = finder.castView(finder.findRequiredView(source, R.id.iv_positive_top, "field 'ivPositiveTop'"), R.id.iv_positive_top, "field 'ivPositiveTop'");
        target.ivReverseTop = finder.castView(finder.findRequiredView(source, R.id.iv_reverse_top, "field 'ivReverseTop'"), R.id.iv_reverse_top, "field 'ivReverseTop'");
        target.tvPositive = finder.castView(finder.findRequiredView(source, R.id.tv_positive, "field 'tvPositive'"), R.id.tv_positive, "field 'tvPositive'");
        target.tvReverse = finder.castView(finder.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse'"), R.id.tv_reverse, "field 'tvReverse'");
        target.llInformation = finder.castView(finder.findRequiredView(source, R.id.ll_information, "field 'llInformation'"), R.id.ll_information, "field 'llInformation'");
        return unbinder;
    }

    /**
     * Protected hook that returns the unbinder which bind fills in.
     */
    protected RealNameAuthenticationUnbinder<T> createUnbinder(T target) {
        return new RealNameAuthenticationUnbinder<>(target);
    }

    /**
     * Holds the activity and the three views that carry click listeners until unbind runs.
     */
    public static class RealNameAuthenticationUnbinder<T extends RealNameAuthenticationActivity> implements Unbinder {
        private T target;

        View positiveClickView;
        View reverseClickView;
        View submitClickView;

        protected RealNameAuthenticationUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the already-unbound flag. It is nulled below, so a second call
            // throws instead of touching views again.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            this.target = null;
        }

        /**
         * Clears every bound field and removes the three click listeners, so the views no longer
         * reach the activity.
         */
        protected void unbindViews(T target) {

            target.tvName = null;
            target.tvId = null;
            target.ivPositive = null;
            positiveClickView.setOnClickListener(null);
            target.rlImagePositive = null;
            target.ivReverse = null;
            reverseClickView.setOnClickListener(null);
            target.rlImageReverse = null;
            submitClickView.setOnClickListener(null);
            target.btnSubmit = null;
            target.ivPositiveTop = null;
            target.ivReverseTop = null;
            target.tvPositive = null;
            target.tvReverse = null;
            target.llInformation = null;
        }
    }
}
