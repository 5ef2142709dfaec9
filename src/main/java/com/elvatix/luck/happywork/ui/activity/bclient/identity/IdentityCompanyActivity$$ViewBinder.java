/*
 * Connects IdentityCompanyActivity's annotated fields and click handler to views found in a layout
 * source, and later undoes that connection. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. The ten clickable views also get a listener that
 * forwards to target.onClick, and each is recorded on the unbinder. CompanyActivityUnbinder.unbind
 * later detaches those listeners and nulls the fields, and may succeed only once per bind.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.identity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class IdentityCompanyActivity$$ViewBinder<T extends IdentityCompanyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded on it as soon as
        // its listener is attached.
        CompanyActivityUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field, and for clickable views also the method; it
        // appears in the failure raised when a required id is missing from the source.
        View view = (View) finder.findRequiredView(source, R.id.tv_front, "field 'tvFront'");
        target.tvFront = (TextView) finder.castView(view, R.id.tv_front, "field 'tvFront'");
        view = (View) finder.findRequiredView(source, R.id.ll_front, "field 'llFront' and method 'onClick'");
        target.llFront = (LinearLayout) finder.castView(view, R.id.ll_front, "field 'llFront'");
        unbinder.frontLayoutView = view;
        // All ten listeners forward to the single target.onClick, which tells them apart by view
        // id; the debouncing base drops rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
        target.ivFront = (ImageView) finder.castView(view, R.id.iv_front, "field 'ivFront'");
        // Each clickable view is kept on the unbinder as well as on the target, so releaseViews
        // can still reach it to clear its listener.
        unbinder.frontImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_reverse, "field 'tvReverse'");
        target.tvReverse = (TextView) finder.castView(view, R.id.tv_reverse, "field 'tvReverse'");
        view = (View) finder.findRequiredView(source, R.id.ll_reverse, "field 'llReverse' and method 'onClick'");
        target.llReverse = (LinearLayout) finder.castView(view, R.id.ll_reverse, "field 'llReverse'");
        unbinder.reverseLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_reverse, "field 'ivReverse' and method 'onClick'");
        target.ivReverse = (ImageView) finder.castView(view, R.id.iv_reverse, "field 'ivReverse'");
        unbinder.reverseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_reverse_clear, "field 'ivReverseClear' and method 'onClick'");
        target.ivReverseClear = (ImageView) finder.castView(view, R.id.iv_reverse_clear, "field 'ivReverseClear'");
        unbinder.reverseClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        unbinder.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        // etCompanyName gets no click listener, so it is neither recorded on the unbinder nor
        // cleared of a listener later.
        view = (View) finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
        target.etCompanyName = (EditText) finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
        view = (View) finder.findRequiredView(source, R.id.tv_valid, "field 'tvValid' and method 'onClick'");
        target.tvValid = (TextView) finder.castView(view, R.id.tv_valid, "field 'tvValid'");
        unbinder.validView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_expiration_time, "field 'tvExpirationTime' and method 'onClick'");
        target.tvExpirationTime = (TextView) finder.castView(view, R.id.tv_expiration_time, "field 'tvExpirationTime'");
        unbinder.expirationTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_time_over, "field 'llTimeOver'");
        target.llTimeOver = (LinearLayout) finder.castView(view, R.id.ll_time_over, "field 'llTimeOver'");
        // vTimeOver is declared as a plain View, so the found view is stored directly without a
        // castView step.
        target.vTimeOver = (View) finder.findRequiredView(source, R.id.v_time_over, "field 'vTimeOver'");
        view = (View) finder.findRequiredView(source, R.id.tv_humen, "field 'tvHumen' and method 'onClick'");
        target.tvHumen = (TextView) finder.castView(view, R.id.tv_humen, "field 'tvHumen'");
        unbinder.humenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
        unbinder.nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                target.onClick(clicked);
            }
        });
        // The flipper is bound last and only as a field; navigation happens through the target's
        // own code.
        view = (View) finder.findRequiredView(source, R.id.vf, "field 'vf'");
        target.vf = (ViewFlipper) finder.castView(view, R.id.vf, "field 'vf'");
        return unbinder;
    }

    /**
     * Kept as an overridable factory so a subclass binder can return its own unbinder subtype.
     */
    protected CompanyActivityUnbinder<T> createUnbinder(final T target) {
        return new CompanyActivityUnbinder<T>(target);
    }

    /**
     * Holds the target until unbind, together with the raw clickable views, so that listeners can
     * be removed independently of the target's fields.
     */
    public static class CompanyActivityUnbinder<T extends IdentityCompanyActivity> implements Unbinder {
        private T target;
        View frontLayoutView;
        View frontImageView;
        View reverseLayoutView;
        View reverseImageView;
        View reverseClearView;
        View submitView;
        View validView;
        View expirationTimeView;
        View humenView;
        View nextView;

        protected CompanyActivityUnbinder(final T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            final T target = this.target;
            // A null target marks an unbind that has already run; a second call throws instead of
            // touching views that were already released.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Views are released while the target is still held; clearing the target afterwards is
            // what makes the next unbind call throw.
            this.releaseViews(target);
            this.target = null;
        }

        /**
         * Each field on the target is nulled, and each recorded clickable view has its listener
         * set to null. The unbinder's own view references are not cleared, so clearing a listener
         * never depends on the target's fields.
         */
        protected void releaseViews(final T target) {
            target.tvFront = null;
            this.frontLayoutView.setOnClickListener((View.OnClickListener) null);
            target.llFront = null;
            this.frontImageView.setOnClickListener((View.OnClickListener) null);
            target.ivFront = null;
            target.tvReverse = null;
            this.reverseLayoutView.setOnClickListener((View.OnClickListener) null);
            target.llReverse = null;
            this.reverseImageView.setOnClickListener((View.OnClickListener) null);
            target.ivReverse = null;
            this.reverseClearView.setOnClickListener((View.OnClickListener) null);
            target.ivReverseClear = null;
            this.submitView.setOnClickListener((View.OnClickListener) null);
            target.btnSubmit = null;
            target.etCompanyName = null;
            this.validView.setOnClickListener((View.OnClickListener) null);
            target.tvValid = null;
            this.expirationTimeView.setOnClickListener((View.OnClickListener) null);
            target.tvExpirationTime = null;
            target.llTimeOver = null;
            target.vTimeOver = null;
            this.humenView.setOnClickListener((View.OnClickListener) null);
            target.tvHumen = null;
            this.nextView.setOnClickListener((View.OnClickListener) null);
            target.btnNext = null;
            target.vf = null;
        }
    }
}
