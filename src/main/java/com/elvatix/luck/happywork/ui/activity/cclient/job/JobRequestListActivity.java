/*
 * Shows the user's list of applied positions, page by page, with the loading and refreshing
 * handled by a JobRequestListPresenter. onCreate shows the loading state, hooks up pull-to-refresh
 * and asks the presenter to refresh. The presenter answers through showJobs or showError. The
 * adapter, footer and scroll listener are wired only on the first showJobs call, and later calls
 * just swap the data. Retry, pull-to-refresh, scrolling to the end and two bus events all lead
 * back to loadRequests. Only the load-more path passes false as its first flag.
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

import unnamed.JobRequestListPresenter;
import unnamed.JobRequestListView;
import unnamed.PositionAdapter2;
import unnamed.Presenter;
import unnamed.StringWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import org.greenrobot.eventbus.Subscribe;

public class JobRequestListActivity extends BaseActivity implements JobRequestListView {

    @BindView(R.id.iv_job)
    ListView ivJob;

    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Created together with jobAdapter on the first showJobs call, so it is non-null whenever
     * jobAdapter is.
     */
    private FooterViewHolder footerHolder;
    private PositionAdapter2 jobAdapter;

    // 重新加载
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((JobRequestListPresenter) presenter).loadRequests(true, false, true);
        }
    };

    // 刷新
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            ((JobRequestListPresenter) presenter).loadRequests(true, false, false);
        }
    };

    // 加载更多
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Recomputed on every onScroll frame and read only when scrolling stops.
        private boolean canLoadMore;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loading only when the list goes idle means one fling sends one load-more request,
            // not one request per scroll frame.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && canLoadMore) ((JobRequestListPresenter) presenter).loadRequests(false, false, false);
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            // The total includes the footer row. For example, with total 20, first 12 and visible
            // 7, the sum 19 is at least 19, so this is true. A list with no rows has total 0,
            // which keeps this false.
            canLoadMore = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    public JobRequestListPresenter newPresenter() {
        return new JobRequestListPresenter(this);
    }

    public void showJobs(List<PositionListBean> beans, boolean isOver) {
        setLoadingVisible(false);
        setProgressVisible(false);
        // The adapter is set up only once, because addFooterView on a later call would stack a
        // second footer.
        if (jobAdapter == null) {
            footerHolder = new FooterViewHolder(context);
            jobAdapter = new PositionAdapter2(context, beans);
            jobAdapter.setShowSalary(true);
            ivJob.setAdapter(jobAdapter);
            ivJob.setOnItemClickListener(jobAdapter);
            ivJob.setEmptyView(llEmpty);
            ivJob.addFooterView(footerHolder.getRootView());
            ivJob.setOnScrollListener(scrollListener);
        } else {
            jobAdapter.setPositions(beans);
            jobAdapter.notifyDataSetChanged();
        }
        // A true isOver turns the footer into text, and false keeps its loading state for the next
        // page.
        if (isOver) footerHolder.showText(); else footerHolder.showLoading();
        // Called on every result, so a pull-to-refresh spinner stops even when the load came from
        // scrolling or a retry.
        prlRefresh.finishRefresh();
    }

    public void showError() {
        // Shows the error layer and routes its refresh click to retryListener, which hides it
        // behind the loading state and reloads.
        setProgressVisible(true);
        setOnRefreshClickListener(retryListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_request_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_apply);
        setLoadingVisible(true);
        // The listener must be attached before the first load starts, so that a pull made during
        // that load is routed to the presenter.
        prlRefresh.setOnRefreshListener(refreshListener);
        ((JobRequestListPresenter) presenter).refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both event strings trigger the same reload, so the list is fetched again after either action
     * elsewhere in the app.
     */
    @Subscribe
    public void onEvent(StringWrapper wrapper) {
        // 投递职位成功
        if ("apply_position_success".equals(wrapper.getValue())) {
            ((JobRequestListPresenter) presenter).loadRequests(true, false, false);
        }
        else if ("assemble_join".equals(wrapper.getValue())) {
            ((JobRequestListPresenter) presenter).loadRequests(true, false, false);
        }
    }
}
