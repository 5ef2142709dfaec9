/*
 * Shows the user's integral records as a paged list loaded by IntegralDetailPresenter. onCreate
 * shows the loading state, sets up pull-to-refresh and calls start(). The presenter then calls
 * showRecords with the records or showLoadError. The adapter, footer and scroll listener are set
 * up once, on the first showRecords, and later calls hand the adapter new items. Refresh, retry
 * and reaching the end of the list each call loadData with their own flags.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.IntegralBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.IntegralDetailAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.IntegralDetailPresenter;
import unnamed.IntegralDetailView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IntegralDetailActivity extends BaseActivity implements IntegralDetailView {

    @BindView(R.id.iv_integral) ListView ivIntegral;
    @BindView(R.id.prl_refresh) ProgressRefreshLayout prlRefresh;

    /**
     * Null until the first showRecords, which uses that to decide between setting up the list and
     * updating it.
     */
    private IntegralDetailAdapter adapter;
    /**
     * List footer that shows either a loading state or text; it is made together with the adapter.
     */
    private FooterViewHolder footerViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public IntegralDetailPresenter createPresenter() {
        return new IntegralDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_integral_detail);
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((IntegralDetailPresenter) presenter).loadMore();
    }

    /**
     * loadFinished true shows the footer's text, and false shows its loading state. Each call also
     * ends a running pull-to-refresh. No empty view is set here, so an empty list shows only the
     * footer.
     */
    public void showRecords(List<IntegralBean> records, boolean loadFinished) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new IntegralDetailAdapter(context, records);
            ivIntegral.setAdapter(adapter);
            // The adapter also handles clicks on the items.
            ivIntegral.setOnItemClickListener(adapter);
            // The footer is the last item of the list, and the end-of-list check in scrollListener
            // counts it.
            ivIntegral.addFooterView(footerViewHolder.getRootView());
            ivIntegral.setOnScrollListener(scrollListener);
        } else {
            adapter.setItems(records);
            adapter.notifyDataSetChanged();
        }
        if (loadFinished) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        prlRefresh.finishRefresh();
    }

    /**
     * Turns on the state that showRecords clears and makes its click retry the load.
     */
    public void showLoadError() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    /**
     * Retry after an error shows the loading state again; its third flag is true, unlike
     * pull-to-refresh.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setLoadingVisible(true);
            ((IntegralDetailPresenter) presenter).load(true, false, true);
        }
    };

    /**
     * Pull-to-refresh calls loadData(true, false, false) and relies on showRecords to stop the
     * refresh animation.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((IntegralDetailPresenter) presenter).load(true, false, false);
        }
    };

    // Loads the next page once scrolling stops at the end of the list
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Set by onScroll and read when the list comes to rest.
        private boolean scrolledToEnd;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 0 is SCROLL_STATE_IDLE, so the next page loads only after scrolling stops, once for
            // each stop at the end.
            if (scrollState == 0 && scrolledToEnd) {
                ((IntegralDetailPresenter) presenter).load(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 10 items plus the footer make totalItemCount 11. firstVisibleItem 4 and
            // visibleItemCount 6 give 10 >= 10, which is true, so having the last item in view is
            // enough. An empty list never counts as the end.
            scrolledToEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };
}
