/*
 * Connects InvitedInterviewActivity to its inflated layout through Butter Knife. bind looks up
 * each required view by id and casts it into the matching target field. For the date, time,
 * address and send views it also attaches a debouncing click listener that forwards to
 * target.onClick. bind returns a ViewUnbinder that keeps those four clickable views, so unbind can
 * later detach their listeners and null every bound field. Each unbinder can be unbound only once;
 * a second call throws.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.resume;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class InvitedInterviewActivity$$ViewBinder<T extends InvitedInterviewActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each clickable view can be stored on
        // it as soon as it is found. createUnbinder is the overridable hook that supplies it.
        InvitedInterviewActivity$$ViewBinder.ViewUnbinder<T> viewHolder = createUnbinder(target);
        View view;
        // findRequiredView fails the whole bind when the id is absent from source. The description
        // string is only used to name the field in that failure message.
        target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvPosition = finder.castView(finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'"), R.id.tv_position, "field 'tvPosition'");
        // One lookup kept in the local view serves three purposes: the target field, the
        // unbinder's reference and the listener.
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
        target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
        viewHolder.dateView = view;
        // All four listeners route into the single target.onClick, which tells them apart by view
        // id. The debouncing base class ignores a click that arrives before it has re-enabled
        // itself after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        viewHolder.timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        viewHolder.addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.etContact = finder.castView(finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
        target.etContactPhone = finder.castView(finder.findRequiredView(source, R.id.et_contact_phone, "field 'etContactPhone'"), R.id.et_contact_phone, "field 'etContactPhone'");
        view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
        target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
        viewHolder.sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.sv = finder.castView(finder.findRequiredView(source, R.id.sv, "field 'sv'"), R.id.sv, "field 'sv'");
        return viewHolder;
    }

    /**
     * Overridable factory for the unbinder returned by bind; a subclass can return its own
     * ViewUnbinder subtype here.
     */
    protected InvitedInterviewActivity$$ViewBinder.ViewUnbinder<T> createUnbinder(T target) {
        return new InvitedInterviewActivity$$ViewBinder.ViewUnbinder<>(target);
    }

    public static class ViewUnbinder<T extends InvitedInterviewActivity> implements Unbinder {
        /**
         * Set to null by unbind, and that null is what marks the bindings as already released.
         */
        private T target;
        View dateView;
        View timeView;
        View addressView;
        View sendView;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Calling unbind a second time throws instead of clearing the views again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                clearViews(target);
                // Dropping the reference after clearing releases the activity and arms the check
                // above.
                target = null;
            }
        }

        protected void clearViews(T target) {
            target.tvName = null;
            target.tvPosition = null;
            // The listeners capture the target, so they are removed through the views stored at
            // bind time. The target's own fields are nulled in the same pass.
            dateView.setOnClickListener(null);
            target.tvDate = null;
            timeView.setOnClickListener(null);
            target.tvTime = null;
            addressView.setOnClickListener(null);
            target.tvAddress = null;
            target.etContact = null;
            target.etContactPhone = null;
            sendView.setOnClickListener(null);
            target.btnSend = null;
            target.sv = null;
        }
    }
}
