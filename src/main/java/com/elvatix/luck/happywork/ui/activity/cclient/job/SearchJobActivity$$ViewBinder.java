/*
 * Connects the search screen's views to SearchJobActivity: bind looks up each required view by id,
 * stores it in the activity's fields, and attaches listeners that forward editor actions, text
 * changes and clicks to the activity's own methods. The views that carry listeners, along with the
 * text watcher, are kept on a SearchJobUnbinder. When unbind runs, it detaches those listeners and
 * nulls every field bind set. It must be called at most once.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;

public class SearchJobActivity$$ViewBinder<T extends SearchJobActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each listener-bearing view can be
        // recorded on it as soon as it is found.
        SearchJobUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView raises an error whose message includes the description string when the
        // id is not found in source; castView does the same when the view has the wrong type.
        target.vSearch = (View) finder.findRequiredView(source, R.id.v_search, "field 'vSearch'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch', method 'onEditorAction', and method 'onTextChanged'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        // The unbinder keeps the raw view because unbindViews needs that same instance to detach
        // both the editor-action listener and the watcher.
        unbinder.searchView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's return value is passed back to the EditText as the handled flag.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        // The watcher is stored because removeTextChangedListener only removes the exact instance
        // that was added; a fresh watcher would leave this one attached.
        unbinder.searchWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0, p1, p2, p3);
            }

            // These empty bodies only satisfy the TextWatcher interface; only onTextChanged
            // reaches the activity.
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {

            }
        };
        ((TextView) view).addTextChangedListener(unbinder.searchWatcher);
        target.llSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
        view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        unbinder.cancelView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // is handled. Cancel and clear both call target.onClick, which tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.v_clear, "field 'vClear' and method 'onClick'");
        target.vClear = view;
        unbinder.clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.lvHistory = (LabelsView) finder.castView((View) finder.findRequiredView(source, R.id.lv_history, "field 'lvHistory'"), R.id.lv_history, "field 'lvHistory'");
        target.lvHot = (LabelsView) finder.castView((View) finder.findRequiredView(source, R.id.lv_hot, "field 'lvHot'"), R.id.lv_hot, "field 'lvHot'");
        target.llHistory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_history, "field 'llHistory'"), R.id.ll_history, "field 'llHistory'");
        target.ivJob = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.iv_job, "field 'ivJob'"), R.id.iv_job, "field 'ivJob'");
        target.prlRefresh = (ProgressRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.prl_refresh, "field 'prlRefresh'"), R.id.prl_refresh, "field 'prlRefresh'");
        target.llList = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_list, "field 'llList'"), R.id.ll_list, "field 'llList'");
        // The returned unbinder is the only handle that can later detach these listeners and
        // release the views.
        return unbinder;
    }

    /**
     * Protected factory, so a subclass binder can return its own unbinder subclass.
     */
    protected SearchJobUnbinder<T> createUnbinder(T target) {
        return new SearchJobUnbinder<>(target);
    }

    public static class SearchJobUnbinder<T extends SearchJobActivity> implements Unbinder {
        private T target;

        View searchView;
        TextWatcher searchWatcher;
        View cancelView;
        View clearView;

        protected SearchJobUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks the bindings as already cleared, so a second unbind fails
            // instead of touching released views.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbindViews(target);

            target = null;
        }

        protected void unbindViews(T target) {
            // Listeners are removed through the saved views rather than the activity's fields, so
            // the order of nulling fields does not matter.
            target.vSearch = null;
            ((TextView) searchView).setOnEditorActionListener(null);
            ((TextView) searchView).removeTextChangedListener(searchWatcher);
            searchWatcher = null;
            target.etSearch = null;
            target.llSearch = null;
            cancelView.setOnClickListener(null);
            target.tvCancel = null;
            clearView.setOnClickListener(null);
            target.vClear = null;
            target.lvHistory = null;
            target.lvHot = null;
            target.llHistory = null;
            target.ivJob = null;
            target.prlRefresh = null;
            target.llList = null;
        }
    }
}
