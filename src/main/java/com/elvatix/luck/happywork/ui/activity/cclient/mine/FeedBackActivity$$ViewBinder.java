/*
 * Connects FeedBackActivity's fields, its text-change handler and its click handler to the
 * inflated layout. bind finds each view by id and casts it into the target's field. It adds a
 * TextWatcher that forwards only onTextChanged, and a debounced click listener that calls onClick.
 * The unbinder keeps both views so that unbindViews can reach them after the target's fields are
 * cleared. unbind may run once for each binding.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.elvatix.luck.happywork.R;

public class FeedBackActivity$$ViewBinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    FeedBackUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The message names both the field and the handler, and it is used if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.et_feed_back, "field 'etFeedBack' and method 'onTextChanged'");
    target.etFeedBack = (EditText) finder.castView(view, R.id.et_feed_back, "field 'etFeedBack'");
    // Stored so that unbinding can still reach this view after the target's field is set to null.
    unbinder.etFeedBackView = view;
    ((TextView) view).addTextChangedListener(unbinder.etFeedBackTextWatcher = new TextWatcher() {
      // Passes the arguments through unchanged, so the activity sees the same start, before and
      // count values.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      // This callback and afterTextChanged stay empty because the activity handles only
      // onTextChanged.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.submitView = view;
    // Quick repeated taps are dropped, so one tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected FeedBackUnbinder<T> createUnbinder(T target) {
    return new FeedBackUnbinder<T>(target);
  }

  public static class FeedBackUnbinder<T extends com.elvatix.luck.happywork.ui.activity.cclient.mine.FeedBackActivity> implements Unbinder {
    private T target;

    View etFeedBackView;

    TextWatcher etFeedBackTextWatcher;

    View submitView;

    protected FeedBackUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching a target that has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      ((TextView) etFeedBackView).removeTextChangedListener(etFeedBackTextWatcher);
      etFeedBackTextWatcher = null;
      target.etFeedBack = null;
      // Removes the click listener so that a tap after unbinding does not call onClick.
      submitView.setOnClickListener(null);
      target.btnSubmit = null;
    }
  }
}
