/*
 * Connects IdentityResultActivity's three view fields and its click handler to views found in a
 * layout source, and later undoes that connection. bind finds and casts tvResult, tvTips and
 * btnReplay, and gives btnReplay a listener that forwards to target.onClick. It also records
 * btnReplay on the unbinder so the listener can be removed later. ResultActivityUnbinder.unbind
 * clears that listener and nulls the fields, and it may succeed only once.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.identity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IdentityResultActivity$$ViewBinder<T extends IdentityResultActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder exists before the button is wired so the button view can be stored on it
        // right away.
        ResultActivityUnbinder<T> unbinder = createUnbinder(target);
        View view = (View) finder.findRequiredView(source, R.id.tv_result, "field 'tvResult'");
        target.tvResult = (TextView) finder.castView(view, R.id.tv_result, "field 'tvResult'");
        view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        // btnReplay is a clickable view typed as TextView in the activity; castView checks that
        // the found view fits that type.
        view = (View) finder.findRequiredView(source, R.id.btn_replay, "field 'btnReplay' and method 'onClick'");
        target.btnReplay = (TextView) finder.castView(view, R.id.btn_replay, "field 'btnReplay'");
        unbinder.btnReplayView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick,
        // and so reAuthenticate, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        return unbinder;
    }

    protected ResultActivityUnbinder<T> createUnbinder(final T target) {
        return new ResultActivityUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind, plus the raw button view, so its listener can be removed even
     * after the target's field is nulled.
     */
    public static class ResultActivityUnbinder<T extends IdentityResultActivity> implements Unbinder {
        private T target;
        View btnReplayView;

        protected ResultActivityUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            final T target = this.target;
            // A null target means unbind already ran; a repeat call throws rather than acting on
            // released views.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.unbindViews(target);
            this.target = null;
        }

        /**
         * Nulls the three fields and clears the button's click listener through the unbinder's own
         * reference, which is kept.
         */
        protected void unbindViews(final T target) {
            target.tvResult = null;
            target.tvTips = null;
            this.btnReplayView.setOnClickListener((View.OnClickListener) null);
            target.btnReplay = null;
        }
    }
}
