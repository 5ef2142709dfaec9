/*
 * Wires the phone dialog's view holder to its layout. bind looks up the title, phone field and
 * confirm views by id in source and casts them into the holder's fields. It also routes confirm
 * clicks through a debouncing listener to the holder's onClick. The returned unbinder keeps the
 * confirm view, so unbind can later detach that listener and null the three fields; unbind may run
 * once per bind.
 */
package com.elvatix.luck.happywork.ui.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class PhoneInputDialog$ViewHolder$$ViewBinder<T extends PhoneInputDialog.ViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so the confirm view can be stored on it as soon as it is
        // found.
        PhoneInputUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
        // Kept on the unbinder so releaseViews can clear the listener without going through the
        // holder's field.
        unbinder.sureView = view;
        // Repeat taps that arrive before the first one has been handled are dropped before
        // reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Protected factory, so a subclass can supply its own unbinder subtype.
     */
    protected PhoneInputUnbinder<T> createUnbinder(T target) {
        return new PhoneInputUnbinder<>(target);
    }

    public static class PhoneInputUnbinder<T extends PhoneInputDialog.ViewHolder> implements Unbinder {

        private T target;
        View sureView;

        protected PhoneInputUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // target doubles as the bound flag: a second unbind call finds null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            releaseViews(target);
            target = null;
        }

        protected void releaseViews(T target) {
            target.tvTitle = null;
            target.etPhone = null;
            // The listener is detached before the field is nulled, so the view no longer refers
            // back to the holder.
            sureView.setOnClickListener(null);
            target.tvSure = null;
        }
    }
}
