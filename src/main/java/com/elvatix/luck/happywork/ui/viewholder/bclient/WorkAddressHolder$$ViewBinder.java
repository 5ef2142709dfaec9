/*
 * Binds the province, city and area wheels and the address text field of a WorkAddressHolder, and
 * forwards each text change on that field to the holder's onTextChanged. The unbinder keeps the
 * field's view and the watcher, so unbind can detach the watcher before it clears the holder's
 * fields; unbind may run only once.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkAddressHolder$$ViewBinder<T extends WorkAddressHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target,
			Object source) {
		WorkAddressHolderUnbinder unbinder = createUnbinder(target);

		View view;
		view = finder.findRequiredView(source, R.id.wv_province, "field 'wvProvince'");
		target.wvProvince = finder.castView(view, R.id.wv_province, "field 'wvProvince'");
		view = finder.findRequiredView(source, R.id.wv_city, "field 'wvCity'");
		target.wvCity = finder.castView(view, R.id.wv_city, "field 'wvCity'");
		view = finder.findRequiredView(source, R.id.wv_area, "field 'wvArea'");
		target.wvArea = finder.castView(view, R.id.wv_area, "field 'wvArea'");
		// The address view serves both as the field and as the host of the watcher, so it is
		// stored on the unbinder before the listener is added.
		view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'onTextChanged'");
		target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
		unbinder.addressView = view;
		((TextView) view).addTextChangedListener(unbinder.addressWatcher = new TextWatcher() {
			// Only onTextChanged forwards to the holder; the before and after callbacks are empty,
			// so the holder hears each edit once.
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				target.onTextChanged(charSequence, i, i1, i2);
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		return unbinder;
	}

	protected WorkAddressHolderUnbinder<T> createUnbinder(T target) {
		return new WorkAddressHolderUnbinder<>(target);
	}

	public static class WorkAddressHolderUnbinder<T extends WorkAddressHolder> implements Unbinder {
		private T target;
		View addressView;
		TextWatcher addressWatcher;

		protected WorkAddressHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target means unbind already ran; throwing here keeps releaseViews from
			// running against a cleared target.
			if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
			releaseViews(target);
			target = null;
		}

		/**
		 * Clears the bound fields and removes the watcher added in bind.
		 */
		protected void releaseViews(T target){
			target.wvProvince = null;
			target.wvCity = null;
			target.wvArea = null;
			((TextView) addressView).removeTextChangedListener(addressWatcher);
			target.etAddress = null;
		}
	}
}
