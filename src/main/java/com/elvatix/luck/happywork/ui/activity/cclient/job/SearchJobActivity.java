/*
 * Drives the job search screen. Typing toggles between the history/hot-label panel and the results
 * list. A search runs when the keyboard's search action fires or a label is tapped, and pulling to
 * refresh or scrolling to the end asks the presenter for more. The presenter answers through
 * showJobs and showHistoryLabels. showJobs drops any answer whose keyword no longer matches the
 * text field, creates the list adapter and footer on the first answer, and replaces the data on
 * later ones.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.donkingliang.labels.LabelsView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;
import com.elvatix.luck.happywork.ui.widget.dialog.ClearDialog;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionAdapter2;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchJobPresenter;
import unnamed.SearchJobView;

/**
 * 搜索职位界面
 */
public class SearchJobActivity extends BaseActivity implements SearchJobView {
    @BindView(R.id.v_search)
    View vSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.v_clear)
    View vClear;
    @BindView(R.id.lv_history)
    LabelsView lvHistory;
    @BindView(R.id.lv_hot)
    LabelsView lvHot;
    @BindView(R.id.iv_job)
    ListView ivJob;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    private PositionAdapter2 adapter;
    private FooterViewHolder footerHolder;
    private ClearDialog clearDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public Presenter createPresenter() {
        // The presenter field is filled from this method, which is why every later cast to
        // SearchJobPresenter succeeds.
        return createSearchJobPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prlRefresh must already be bound at this point, so this step depends on super.onCreate
        // having bound the views.
        prlRefresh.setOnRefreshListener(refreshListener);
        ((SearchJobPresenter) presenter).refresh();
    }

    public SearchJobPresenter createSearchJobPresenter() {
        return new SearchJobPresenter(this);
    }

    @OnClick({R.id.tv_cancel, R.id.v_clear})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            finish();
        } else if (view.getId() == R.id.v_clear) {
            // The dialog is built on the first clear tap and reused afterwards, so its title and
            // listener are set only once.
            if (clearDialog == null) {
                clearDialog = new ClearDialog(context);
                clearDialog.setTitle(R.string.sure_clear_search_history);
                clearDialog.setOnClickSureListener(clearListener);
            }

            clearDialog.show();
        }
    }

    /**
     * History is cleared only when the user confirms in the dialog, not when clear is first
     * tapped.
     */
    ClearDialog.OnClickSureListener clearListener = new ClearDialog.OnClickSureListener() {
        @Override
        public void onSure() {
            ((SearchJobPresenter) presenter).clearSearchHistory();
        }
    };

    public void showJobs(List<PositionListBean> positions, String keyword, boolean isRefresh) {
        String search = etSearch.getText().toString();
        // Stale answers are dropped. For example, a result for "ab" that arrives after the field
        // holds "abc" is ignored and the list is left unchanged.
        if (!search.equals(keyword)) return;
        llList.setVisibility(View.VISIBLE);
        // The first answer also creates the footer, the item-click handler and the scroll
        // listener, so footerHolder is non-null in the branch below.
        if (adapter == null) {
            footerHolder = new FooterViewHolder(context);
            adapter = new PositionAdapter2(context, positions);
            ivJob.setAdapter(adapter);
            ivJob.setOnItemClickListener(adapter);
            ivJob.addFooterView(footerHolder.getRootView());
            ivJob.setOnScrollListener(scrollListener);
        } else {
            adapter.setPositions(positions);
            adapter.notifyDataSetChanged();
        }
        // When isRefresh is true the footer shows text; otherwise it shows a loading indicator.
        if (isRefresh) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }
        // Called on every shown answer, so a running pull-to-refresh animation stops whichever
        // path started the search.
        prlRefresh.finishRefresh();
    }

    /**
     * The hot panel always gets the same two fixed labels. Both panels share one click handler.
     */
    public void showHistoryLabels(List<String> histories) {
        lvHistory.setLabels(histories);
        lvHistory.setOnLabelClickListener(labelClickListener);
        ArrayList<String> top = new ArrayList<>();
        top.add("入职奖励");
        top.add("兼职日结");
        lvHot.setLabels(top);
        lvHot.setOnLabelClickListener(labelClickListener);
    }

    LabelsView.OnLabelClickListener labelClickListener = new LabelsView.OnLabelClickListener() {
        @Override
        public void onLabelClick(TextView label, Object data, int position) {
            // setText fires onTextChanged, which hides both panels, before the search starts;
            // showJobs makes the list visible again when results match.
            etSearch.setText(data.toString());
            ((SearchJobPresenter) presenter).searchJobs(true, etSearch.getText().toString(), true);
        }
    };

    @OnTextChanged(R.id.et_search)
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String search = text.toString();
        // An empty field shows history. Any text hides both history and the list until a matching
        // result arrives.
        if (TextUtils.isEmpty(search)) {
            llHistory.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.GONE);
            llList.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ((SearchJobPresenter) presenter).searchJobs(true, etSearch.getText().toString(), true);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search is requested.
        return false;
    }

    /**
     * Pull-to-refresh searches the current text with the arguments (true, text, false), while
     * label taps and the search key pass (true, text, true).
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((SearchJobPresenter) presenter).searchJobs(true, etSearch.getText().toString(), false);
        }
    };

    // Loads the next page once scrolling stops near the end of the list
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Written by onScroll and read by onScrollStateChanged, so a page load is requested only
        // once scrolling stops near the end.
        private boolean loadMore;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Next-page requests pass false as the first argument, unlike the searches above,
            // which pass true.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && loadMore) {
                ((SearchJobPresenter) presenter).searchJobs(false, etSearch.getText().toString(), false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount includes the footer. With 21 items, the first visible at 12 and 8
            // visible, 20 >= 20 sets the flag. An empty list never sets it.
            loadMore = (totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1));
        }
    };
}
