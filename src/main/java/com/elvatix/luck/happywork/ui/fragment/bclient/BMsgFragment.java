/*
 * Shows the business side's message list, loaded through MsgPresenter. The first load and the
 * error retry call loadMoreMessages. Pull-to-refresh and scrolling to the bottom call loadMessages
 * with a different first flag. Each result arrives in showMsgList, which builds the adapter on the
 * first call and replaces its data on later calls. The footer row then shows either a loading
 * state or end-of-list text. showError swaps in the error view with a retry click.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.bclient.BMsgBean;
import com.elvatix.luck.happywork.ui.adapter.bclient.listview.BMsgAdapter;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.MsgPresenter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SearchView;

public class BMsgFragment extends BaseFragment implements SearchView {

    /**
     * Created together with the adapter on the first showMsgList call, so it is null until data
     * has arrived once.
     */
    private FooterViewHolder footerHolder;
    private BMsgAdapter adapter;

    @BindView(R.id.lv_msg)
    ListView lvMsg;

    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;

    /**
     * Pull-to-refresh passes true as the first flag, whereas the scroll-to-bottom path passes
     * false.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((MsgPresenter) presenter).loadMessages(true, false, false);
        }
    };

    // 显示加载动画并重新加载
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        // Retry after an error shows the loading animation and repeats the same call that
        // onCreateView makes.
        @Override
        public void onClick(View v) {
            showLoading(true); // 显示加载动画
            ((MsgPresenter) presenter).loadMoreMessages();
        }
    };

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        // Recomputed on every onScroll and read when scrolling stops.
        private boolean atBottom; // 是否滑到底了

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loading only when the list comes to rest gives one request per fling, rather than
            // one per scroll callback.
            if (scrollState != SCROLL_STATE_IDLE) return;

            if (atBottom) {
                // 加载数据
                ((MsgPresenter) presenter).loadMessages(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: with 20 items in total, where the footer counts as one, and rows 12 to 18
            // visible (first 12, visible 7), 12 + 7 = 19 >= 19, so the list counts as at the
            // bottom. An empty list never does.
            atBottom = (totalItemCount > 0) && ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1));
        }
    };

    public boolean isLazy() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_b_msg;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar();
        setTitle(R.string.tab_msg);
        // Loading shows until showMsgList or showError replaces it.
        showLoading(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((MsgPresenter) presenter).loadMoreMessages();
        return view;
    }

    public MsgPresenter newPresenter() {
        return new MsgPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showMsgList(List<BMsgBean> items, boolean noMoreData) {
        showLoading(false);
        showErrorView(false);
        // The first result sets up the adapter, item clicks, footer and scroll listener once, so
        // bottom-of-list loading only starts after data has been shown.
        if (adapter == null) {
            footerHolder = new FooterViewHolder(context);
            adapter = new BMsgAdapter(context, items);
            lvMsg.setAdapter(adapter);
            lvMsg.setOnItemClickListener(adapter);
            lvMsg.addFooterView(footerHolder.getRootView());
            lvMsg.setOnScrollListener(scrollListener);
        } else {
            adapter.setBeans(items);
            adapter.notifyDataSetChanged();
        }
        // The footer state follows noMoreData on every call, including the first.
        if (noMoreData) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }
        // Ends the pull-to-refresh animation after every result, whichever path requested it.
        prlRefresh.finishRefresh();
    }

    public void showError() {
        // Attaches the retry click that shows loading again and reloads.
        showErrorView(true);
        setOnRefreshClickListener(refreshClickListener);
    }
}
