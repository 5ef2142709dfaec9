/*
 * Binds the settlement-type popup's ViewHolder to its layout. Each of the six type labels is
 * looked up by id, stored in the matching holder field, and given a debouncing click listener that
 * forwards to the holder's onClick. The unbinder remembers the six clickable views so that unbind
 * can remove their listeners and null the holder's fields. unbind must be called once, after bind.
 */
package com.elvatix.luck.happywork.ui.widget.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class ClearTypePopWindow$ViewHolder$$ViewBinder<T extends ClearTypePopWindow.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ClearTypeHolderUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the given description when the id is missing from source, so
        // all six ids must be present in the bound layout.
        view = finder.findRequiredView(source, R.id.tv_type_none, "field 'tvTypeNone' and method 'onClick'");
        target.tvTypeNone = finder.castView(view, R.id.tv_type_none, "field 'tvTypeNone'");
        // The view reference is kept apart from the holder field, so the listener can still be
        // removed during unbind.
        unbinder.noneView = view;
        // DebouncingOnClickListener ignores taps that arrive while another click is still being
        // handled, so rapid repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_day, "field 'tvTypeDay' and method 'onClick'");
        target.tvTypeDay = finder.castView(view, R.id.tv_type_day, "field 'tvTypeDay'");
        unbinder.dayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_week, "field 'tvTypeWeek' and method 'onClick'");
        target.tvTypeWeek = finder.castView(view, R.id.tv_type_week, "field 'tvTypeWeek'");
        unbinder.weekView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_month, "field 'tvTypeMonth' and method 'onClick'");
        target.tvTypeMonth = finder.castView(view, R.id.tv_type_month, "field 'tvTypeMonth'");
        unbinder.monthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_finish, "field 'tvTypeFinish' and method 'onClick'");
        target.tvTypeFinish = finder.castView(view, R.id.tv_type_finish, "field 'tvTypeFinish'");
        unbinder.finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_type_other, "field 'tvTypeOther' and method 'onClick'");
        target.tvTypeOther = finder.castView(view, R.id.tv_type_other, "field 'tvTypeOther'");
        unbinder.otherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The caller keeps this unbinder in order to release the bindings later.
        return unbinder;
    }

    /**
     * This is an overridable factory, so a subclass can supply its own unbinder with extra
     * cleanup.
     */
    protected ClearTypeHolderUnbinder<T> createUnbinder(T target) {
        return new ClearTypeHolderUnbinder<T>(target);
    }

    public static class ClearTypeHolderUnbinder<T extends ClearTypePopWindow.ViewHolder> implements Unbinder {
        private T target;
        View noneView;
        View dayView;
        View weekView;
        View monthView;
        View finishView;
        View otherView;

        protected ClearTypeHolderUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws, because target is nulled after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);
            target = null;
        }

        protected void unbindViews(T target) {
            // Each listener is removed before its field is nulled, for all six views in the order
            // bind set them.
            noneView.setOnClickListener(null);
            target.tvTypeNone = null;
            dayView.setOnClickListener(null);
            target.tvTypeDay = null;
            weekView.setOnClickListener(null);
            target.tvTypeWeek = null;
            monthView.setOnClickListener(null);
            target.tvTypeMonth = null;
            finishView.setOnClickListener(null);
            target.tvTypeFinish = null;
            otherView.setOnClickListener(null);
            target.tvTypeOther = null;
        }
    }
}
