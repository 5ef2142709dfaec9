/*
 * Binds a WorkAddressHolderView's delete view and its city, address, edit and count text views,
 * and routes clicks on the delete view and the edit view to the holder's onClick. The unbinder
 * keeps both clickable views so unbind can remove their click listeners before it nulls the
 * fields. A second unbind throws.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class WorkAddressHolderView$$ViewBinder<T extends WorkAddressHolderView>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target,
			Object source) {
		WorkAddressHolderViewUnbinder unbinder = createUnbinder(target);

		View view;
		view = finder.findRequiredView(source, R.id.v_del, "field 'vDel' and method 'onClick'");
		// vDel is a plain View field, so it is assigned without a cast.
		target.vDel = view;
		unbinder.deleteView = view;
		// The debouncing listener ignores further debounced clicks until a re-enable posted to the
		// main thread has run, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
		target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
		target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
		unbinder.editView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
		target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
		return unbinder;
	}

	protected WorkAddressHolderViewUnbinder<T> createUnbinder(T target) {
		return new WorkAddressHolderViewUnbinder<>(target);
	}

	public static class WorkAddressHolderViewUnbinder<T extends WorkAddressHolderView> implements Unbinder {
		private T target;
		View deleteView;
		View editView;

		protected WorkAddressHolderViewUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
			releaseViews(target);
			target = null;
		}

		protected void releaseViews(T target){
			// The listeners are removed through the views stored on the unbinder, because the
			// holder's fields are set to null alongside.
			deleteView.setOnClickListener(null);
			target.vDel = null;
			target.tvCity = null;
			target.tvAddress = null;
			editView.setOnClickListener(null);
			target.tvEdit = null;
			target.tvNum = null;
		}
	}
}
