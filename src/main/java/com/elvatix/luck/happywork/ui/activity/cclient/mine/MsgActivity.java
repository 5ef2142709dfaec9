/*
 * Shows the user's message list with pull-to-refresh, paging on scroll and a clear-all action. The
 * presenter drives it: initView starts a refresh, and the presenter answers with showMsgList or
 * showRetryState. The adapter and footer are built on the first result and reused after that. A
 * scroll listener asks for the next page when scrolling stops near the end. The title-bar clear
 * icon opens a confirmation dialog, and its confirm action tells the presenter to clear the
 * messages.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.MsgAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;
import com.elvatix.luck.happywork.ui.widget.dialog.ClearDialog;

import java.util.List;

import unnamed.MsgPresenter2;
import unnamed.MsgView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 描述：消息界面
 */
public class MsgActivity extends BaseActivity implements MsgView {

    @BindView(R.id.iv_job)
    ListView ivJob;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private MsgAdapter adapter;
    private FooterViewHolder footerHolder;
    private ClearDialog clearDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    public MsgPresenter2 createPresenter() {
        return new MsgPresenter2(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void showMsgList(List<MsgBean> msgBeans, boolean noMoreData) {
        // Hides the loading overlay on every result, first or later.
        setLoadingVisible(false);
        // The first result builds the adapter, footer and listeners; later results only swap the
        // data. footerHolder is therefore always set by the time it is used below.
        if (adapter == null) {
            footerHolder = new FooterViewHolder(context);
            footerHolder.setLoadTextRes(R.string.no_more_data);
            adapter = new MsgAdapter(context, msgBeans);
            ivJob.setAdapter(adapter);
            // With llEmpty as the empty view, the list shows it whenever the adapter has no rows.
            ivJob.setEmptyView(llEmpty);
            ivJob.setOnItemClickListener(adapter);
            ivJob.addFooterView(footerHolder.getRootView());
            ivJob.setOnScrollListener(scrollListener);
        } else {
            adapter.setMessages(msgBeans);
            adapter.notifyDataSetChanged();
        }
        // The footer shows the no-more-data text when paging has ended, and a loading indicator
        // otherwise.
        if (noMoreData) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }

        // Ends the pull-to-refresh animation whichever request produced this result.
        prlRefresh.finishRefresh();
    }

    @Override
    public void showRetryState() {
        // After a failure, shows the retry state and routes its click to retryClickListener.
        setProgressVisible(true);
        setOnRefreshClickListener(retryClickListener);
    }

    View.OnClickListener retryClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Shows loading again and passes (true, false, true), the only call here with a true
            // third flag. The refresh listener and the paging listener use other flag
            // combinations.
            setLoadingVisible(true);
            ((MsgPresenter2) presenter).loadMessages(true, false, true);
        }
    };

    private void initView() {
        setTitle(R.string.tab_msg);
        bindClickViews(clearMenuListener, R.mipmap.ic_clear_msg);
        setLoadingVisible(true);
        // The refresh listener is attached before the first request, so a pull during the initial
        // load already reaches the presenter.
        prlRefresh.setOnRefreshListener(refreshListener);
        ((MsgPresenter2) presenter).refreshMessages();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    PositionCallback clearMenuListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            // The dialog is built on the first tap and reused for later taps.
            if (clearDialog == null) {
                clearDialog = new ClearDialog(context);
                clearDialog.setTitle(R.string.sure_clear_msg_history);
                clearDialog.setOnClickSureListener(clearConfirmListener);
            }
            clearDialog.show();
        }
    };

    ClearDialog.OnClickSureListener clearConfirmListener = new ClearDialog.OnClickSureListener() {
        @Override
        public void onSure() {
            ((MsgPresenter2) presenter).clearMessages();
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((MsgPresenter2) presenter).loadMessages(true, false, false);
        }
    };

    // Loads the next page once scrolling stops near the end of the list
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        // Updated on every scroll callback and read only when scrolling settles.
        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads are requested only when scrolling stops, not on each onScroll call, so one
            // fling that ends at the bottom asks for one page.
            if (scrollState == SCROLL_STATE_IDLE) {
                if (atBottom) {
                    ((MsgPresenter2) presenter).loadMessages(false, false, false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Counts as at the bottom when the last visible row is within one of the end. For
            // example, with 21 items, first visible 12 and 8 visible, 12 + 8 = 20 ≥ 20, so it is
            // true. With zero items it is always false.
            atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    };

}
