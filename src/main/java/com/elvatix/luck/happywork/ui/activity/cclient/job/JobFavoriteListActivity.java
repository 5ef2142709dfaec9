/*
 * Shows the user's saved job positions in a list with pull-to-refresh, load-more on scroll and a
 * retry state, all driven by a JobFavoriteListPresenter. onCreate shows the loading view and calls
 * refresh, and the presenter answers through showPositions, or through showRetry on failure. The
 * first showPositions call wires up the adapter, footer, empty view and scroll listener, and later
 * calls only swap the data. Pull-to-refresh, the retry click and a matching onEvent string all
 * reload from the start with true as the first argument. Reaching the list end while idle asks for
 * more with false as the first argument.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import unnamed.PositionAdapter2;
import unnamed.JobFavoriteListPresenter;
import unnamed.StringWrapper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.JobFavoriteListView;

public class JobFavoriteListActivity extends BaseActivity implements JobFavoriteListView {
    @BindView(R.id.iv_job)
    ListView ivJob;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private FooterViewHolder footerViewHolder;
    private PositionAdapter2 adapter;

    /**
     * Overrides the base factory by delegating to newPresenter. The handlers below cast the
     * inherited presenter field back to JobFavoriteListPresenter, so both methods must keep
     * returning that type.
     */
    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    public JobFavoriteListPresenter newPresenter() {
        return new JobFavoriteListPresenter(this);
    }

    /**
     * Hides both the loading and retry views first, so a successful load always clears an earlier
     * failure state. The scroll listener is attached only here, so load-more cannot fire before
     * the first page arrives.
     */
    public void showPositions(List<PositionListBean> positions, boolean noMoreData) {
        setLoadingVisible(false);
        setProgressVisible(false);
        // The adapter doubles as the item click listener. llEmpty is shown by the ListView
        // whenever the adapter reports no rows.
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new PositionAdapter2(context, positions);
            adapter.setShowSalary(true);
            ivJob.setAdapter(adapter);
            ivJob.setOnItemClickListener(adapter);
            ivJob.setEmptyView(llEmpty);
            ivJob.addFooterView(footerViewHolder.getRootView());
            ivJob.setOnScrollListener(scrollListener);
        } else {
            adapter.setPositions(positions);
            adapter.notifyDataSetChanged();
        }
        if (noMoreData) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        prlRefresh.finishRefresh();
    }

    /**
     * Shows the retry view and routes its click to refreshClickListener, which reloads with the
     * loading view visible.
     */
    public void showRetry() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_favorite_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_collect);
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((JobFavoriteListPresenter) presenter).refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Any other string value is ignored. A collection change reloads the list from the start.
     */
    @Subscribe
    public void onEvent(StringWrapper stringWrapper) {
        if ("collect_state_change".equals(stringWrapper.getValue())) {
            ((JobFavoriteListPresenter) presenter).loadFavorites(true, false, false);
        }
    }

    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((JobFavoriteListPresenter) presenter).loadFavorites(true, false, true);
        }
    };

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        private boolean atBottom;

        // Loads more only when scrolling comes to rest with atBottom set, so one fling past the
        // end makes one request rather than one per scroll frame.
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && atBottom) {
                ((JobFavoriteListPresenter) presenter).loadFavorites(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // true once the last item (or the footer) is visible
            atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((JobFavoriteListPresenter) presenter).loadFavorites(true, false, false);
        }
    };
}
