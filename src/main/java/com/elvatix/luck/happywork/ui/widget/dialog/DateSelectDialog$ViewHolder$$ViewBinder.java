/*
 * Wires the date-select dialog's holder to its layout. bind finds each required view by ID and
 * casts it into the holder's field. The cancel, confirm, left and right views get debouncing click
 * listeners that all call the holder's onClick. The title text and the calendar are bound without
 * listeners. The unbinder records the four clickable views so unbind can detach their listeners
 * and then null all six fields. unbind runs once and throws if called again.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.elvatix.luck.happywork.R;

public class DateSelectDialog$ViewHolder$$ViewBinder<T extends DateSelectDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // Created first so each clickable view can be stored on it right after its lookup.
        DateSelectUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        unbinder.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The left and right arrows are bound to TextView fields, so the layout must declare them
        // as TextViews or castView fails with an error naming the field.
        view = (View) finder.findRequiredView(source, R.id.v_work_time_left, "field 'vWorkTimeLeft' and method 'onClick'");
        target.vWorkTimeLeft = (TextView) finder.castView(view, R.id.v_work_time_left, "field 'vWorkTimeLeft'");
        unbinder.leftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.v_work_time_right, "field 'vWorkTimeRight' and method 'onClick'");
        target.vWorkTimeRight = (TextView) finder.castView(view, R.id.v_work_time_right, "field 'vWorkTimeRight'");
        unbinder.rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the required-view check applies here; with no listener to detach, these views are
        // not stored on the unbinder.
        view = finder.findRequiredView(source, R.id.tv_date_title, "field 'tvDateTitle'");
        target.tvDateTitle = (TextView) finder.castView(view, R.id.tv_date_title, "field 'tvDateTitle'");
        view = finder.findRequiredView(source, R.id.mcv_work_time, "field 'mcvWorkTime'");
        target.mcvWorkTime = (MaterialCalendarView) finder.castView(view, R.id.mcv_work_time, "field 'mcvWorkTime'");
        return unbinder;
    }

    protected DateSelectUnbinder<T> createUnbinder(T target) {
        return new DateSelectUnbinder<>(target);
    }

    /**
     * A null target marks the bindings as cleared; unbind checks it before touching any view.
     */
    public static class DateSelectUnbinder<T extends DateSelectDialog.ViewHolder> implements Unbinder {
        private T target;
        View cancelView;
        View sureView;
        View leftView;
        View rightView;

        protected DateSelectUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbindViews(this.target);
                this.target = null;
            }
        }

        /**
         * Each listener is removed from its stored view before the matching field is nulled; the
         * title and calendar fields only need nulling.
         */
        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
            leftView.setOnClickListener(null);
            target.vWorkTimeLeft = null;
            rightView.setOnClickListener(null);
            target.vWorkTimeRight = null;
            target.tvDateTitle = null;
            target.mcvWorkTime = null;
        }
    }
}
