/*
 * Binds the twelve views of a PositionAdapter row to ResumeViewHolder fields and wires five of
 * them as menu buttons. Each view is looked up as required and cast to its field type. For the
 * refresh, pause, over, edit and manager ids, the same found view is also stored on the unbinder.
 * It gets a debouncing click listener that forwards to the holder's onClick, which picks the
 * action from the view id. unbind may run once. It nulls every field and detaches those five
 * listeners through the stored views.
 */
package com.elvatix.luck.happywork.ui.adapter.bclient.listview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PositionAdapter$ResumeViewHolder$$ViewBinder<T extends PositionAdapter.ResumeViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder exists before the lookups, so each clickable view can be recorded on it as
        // soon as it is found.
        final ResumeViewHolderUnbinder<T> createUnbinder = createUnbinder(target);
        target.tvPositionName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName'"), R.id.tv_position_name, "field 'tvPositionName'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
        target.tvState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'"), R.id.tv_state, "field 'tvState'");
        target.tvAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
        target.tvTimeTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_title, "field 'tvTimeTitle'"), R.id.tv_time_title, "field 'tvTimeTitle'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        // One lookup serves both the field and the click handler. The description names both, so
        // an error for a missing view mentions both uses.
        View view = (View) finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onClick'");
        target.tvRefresh = (TextView) finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
        // The view is kept so clearFields can later remove the listener registered just below.
        createUnbinder.refreshView = view;
        // The debouncing wrapper drops repeat clicks that arrive before the previous click's
        // re-enable has run on the main thread. Every tap still ends in the holder's single
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = (View) finder.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onClick'");
        target.tvPause = (TextView) finder.castView(view2, R.id.tv_pause, "field 'tvPause'");
        createUnbinder.pauseView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onClick'");
        target.tvOver = (TextView) finder.castView(view3, R.id.tv_over, "field 'tvOver'");
        createUnbinder.overView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = (TextView) finder.castView(view4, R.id.tv_edit, "field 'tvEdit'");
        createUnbinder.editView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onClick'");
        target.tvManager = (TextView) finder.castView(view5, R.id.tv_manager, "field 'tvManager'");
        createUnbinder.managerView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This marker is used as a plain View, so no cast is needed.
        target.vNewApply = (View) finder.findRequiredView(source, R.id.v_new_apply, "field 'vNewApply'");
        return createUnbinder;
    }

    protected ResumeViewHolderUnbinder<T> createUnbinder(T target) {
        return new ResumeViewHolderUnbinder<>(target);
    }

    /**
     * The clickable views are held here in addition to the target's fields, so their listeners can
     * be detached even after the fields are nulled.
     */
    public static class ResumeViewHolderUnbinder<T extends PositionAdapter.ResumeViewHolder> implements Unbinder {
        private T target;
        View editView;
        View managerView;
        View overView;
        View pauseView;
        View refreshView;

        protected ResumeViewHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the bindings were already cleared, and a second unbind throws
            // IllegalStateException.
            if (this.target != null) {
                T t = this.target;
                clearFields(t);
                this.target = null;
                return;
            }
            throw new IllegalStateException("Bindings already cleared.");
        }

        /**
         * This relies on bind having filled the five stored views. On an unbinder that never went
         * through bind, they are null and the listener calls throw.
         */
        protected void clearFields(T target) {
            target.tvPositionName = null;
            target.tvDate = null;
            target.tvState = null;
            target.tvAddress = null;
            target.tvTimeTitle = null;
            target.tvTime = null;
            // Removing the listener drops the anonymous listener's reference to the holder before
            // the holder's field is cleared.
            this.refreshView.setOnClickListener(null);
            target.tvRefresh = null;
            this.pauseView.setOnClickListener(null);
            target.tvPause = null;
            this.overView.setOnClickListener(null);
            target.tvOver = null;
            this.editView.setOnClickListener(null);
            target.tvEdit = null;
            this.managerView.setOnClickListener(null);
            target.tvManager = null;
            target.vNewApply = null;
        }
    }
}
