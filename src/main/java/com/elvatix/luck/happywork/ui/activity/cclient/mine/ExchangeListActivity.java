/*
 * Lists gift or activity exchanges depending on ExchangeListPresenter.getType(): type 1 uses the
 * activity title, and any other type uses the gift title. onCreate adds a record entry to the
 * title bar, hooks up pull-to-refresh and starts loadData. Each result arrives in
 * showExchangeList, which builds the adapter and footer once and afterwards only swaps items.
 * Pull-to-refresh, retry and an idle stop at the bottom all call loadList with different flags.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.ExchangeListAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.ExchangeListPresenter;
import unnamed.ExchangeListView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionCallback;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 标题：礼品兑换列表 活动兑换列表
 */

public class ExchangeListActivity extends BaseActivity implements ExchangeListView {

    @BindView(R.id.lv_exchange)
    ListView lvExchange;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;

    /**
     * Both are created together on the first showExchangeList call and are null before it.
     */
    private ExchangeListAdapter adapter;
    private FooterViewHolder footerViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_gifts_list;
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public ExchangeListPresenter buildPresenter() {
        return new ExchangeListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a title-bar entry labelled with the record string; recordClickListener handles its
        // clicks.
        setViewListener(recordClickListener, R.string.mine_exchange_record);
        if (((ExchangeListPresenter) presenter).getType() == 1) {
            setTitle(R.string.mine_exchange_active);
        } else {
            setTitle(R.string.mine_exchange_gifts);
        }
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((ExchangeListPresenter) presenter).loadMore();
    }

    /**
     * exchangeBeans replaces the adapter's items on later calls. end chooses the footer: its text
     * when there are no more pages, its loading view otherwise.
     */
    public void showExchangeList(List<ExchangeBean> exchangeBeans, boolean end) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new ExchangeListAdapter(context, exchangeBeans);
            adapter.setExchangeType(((ExchangeListPresenter) presenter).getType());
            lvExchange.setAdapter(adapter);
            // The adapter handles row clicks itself, and its exchange type is set before it is
            // attached.
            lvExchange.setOnItemClickListener(adapter);
            lvExchange.addFooterView(footerViewHolder.getRootView());
            lvExchange.setOnScrollListener(scrollListener);
        } else {
            adapter.setItems(exchangeBeans);
            adapter.notifyDataSetChanged();
        }
        if (end) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        // Ends any pull-to-refresh animation, whether this result came from a refresh or from
        // paging.
        prlRefresh.finishRefresh();
    }

    public void onRetryLoad() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    /**
     * Turns loading on first, then calls loadList with true as the third flag, unlike
     * pull-to-refresh, which passes false.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((ExchangeListPresenter) presenter).load(true, false, true);
        }
    };
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((ExchangeListPresenter) presenter).load(true, false, false);
        }
    };
    /**
     * isAtBottom keeps the last onScroll result, so a page load fires only when scrolling settles
     * near the end.
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        private boolean isAtBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isAtBottom) {
                ((ExchangeListPresenter) presenter).load(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The check allows one row of slack at the end: with 21 rows, first 12 and 8 visible,
            // 20 >= 20 is true. An empty list is never at the bottom.
            isAtBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };

    // 跳转兑换记录列表
    PositionCallback recordClickListener = new PositionCallback() {
        @Override
        public void onSelect(int position) {
            // The clicked position is ignored; the presenter's type is passed on as the "type"
            // extra.
            Intent intent = new Intent(context, ExchangeRecordActivity.class);
            intent.putExtra("type", ((ExchangeListPresenter) presenter).getType());
            startActivity(intent);
        }
    };

}
