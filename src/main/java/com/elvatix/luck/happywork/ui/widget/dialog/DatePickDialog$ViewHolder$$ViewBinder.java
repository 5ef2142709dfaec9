/*
 * Wires the date-pick dialog's holder to its layout. bind looks up each required view by ID and
 * casts it into the holder's field. The cancel and confirm views get debouncing listeners that
 * call the holder's onClick. The returned unbinder keeps those two clickable views so it can later
 * detach their listeners and null every bound field. unbind works once and throws on a second
 * call.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.contrarywind.view.WheelView;
import com.elvatix.luck.happywork.R;

public class DatePickDialog$ViewHolder$$ViewBinder<T extends DatePickDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so each clickable view can be stored on it as
        // soon as it is found.
        DatePickUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming the field and method when the ID is missing
        // from the layout, instead of leaving the field null.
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
        // The wheels take no clicks, so they are only found and cast, and the unbinder does not
        // record them.
        view = finder.findRequiredView(source, R.id.wv_year, "field 'wvYear'");
        target.wvYear = (WheelView) finder.castView(view, R.id.wv_year, "field 'wvYear'");
        view = finder.findRequiredView(source, R.id.wv_month, "field 'wvMonth'");
        target.wvMonth = (WheelView) finder.castView(view, R.id.wv_month, "field 'wvMonth'");
        view = finder.findRequiredView(source, R.id.wv_day, "field 'wvDay'");
        target.wvDay = (WheelView) finder.castView(view, R.id.wv_day, "field 'wvDay'");
        return unbinder;
    }

    protected DatePickUnbinder<T> createUnbinder(T target) {
        return new DatePickUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; a null target is what marks the bindings as already cleared.
     */
    public static class DatePickUnbinder<T extends DatePickDialog.ViewHolder> implements Unbinder {
        private T target;
        View cancelView;
        View sureView;

        protected DatePickUnbinder(T target) {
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
         * Listeners are removed through the views stored at bind time, and the target's fields are
         * set to null in the same pass.
         */
        protected void unbindViews(T target) {
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            sureView.setOnClickListener(null);
            target.tvSure = null;
            target.wvYear = null;
            target.wvMonth = null;
            target.wvDay = null;
        }
    }
}
