/*
 * Binds the year, month and day wheels of a TimePickViewHolder from a view source and returns an
 * unbinder that sets those three fields back to null; calling unbind a second time throws.
 */
package com.elvatix.luck.happywork.ui.viewholder.bclient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class TimePickViewHolder$$ViewBinder<T extends TimePickViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(final Finder finder, final T target,
			Object source) {
		TimePickViewHolderUnbinder unbinder = createUnbinder(target);

		View view;
		// Each required lookup fails if the id is missing from the source, and castView then
		// converts the found view to the field's type.
		view = finder.findRequiredView(source, R.id.wv_year, "field 'wvYear'");
		target.wvYear = finder.castView(view, R.id.wv_year, "field 'wvYear'");
		view = finder.findRequiredView(source, R.id.wv_month, "field 'wvMonth'");
		target.wvMonth = finder.castView(view, R.id.wv_month, "field 'wvMonth'");
		view = finder.findRequiredView(source, R.id.wv_day, "field 'wvDay'");
		target.wvDay = finder.castView(view, R.id.wv_day, "field 'wvDay'");
		return unbinder;
	}

	protected TimePickViewHolderUnbinder<T> createUnbinder(T target) {
		return new TimePickViewHolderUnbinder<>(target);
	}

	public static class TimePickViewHolderUnbinder<T extends TimePickViewHolder> implements Unbinder {
		private T target;

		protected TimePickViewHolderUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target marks an unbinder that has already run, so a second unbind throws
			// instead of clearing the fields again.
			if (target == null) {throw new IllegalStateException("Bindings already cleared."); }
			releaseViews(target);
			target = null;
		}

		protected void releaseViews(T target){
			target.wvYear = null;
			target.wvMonth = null;
			target.wvDay = null;
		}
	}
}
