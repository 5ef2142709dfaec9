/*
 * Shows the user's exchange records in a paged list with two tabs, and all loading goes through
 * ExchangeRecordDetailModel. onCreate picks the starting tab from the presenter's exchange type,
 * sets up pull-to-refresh and then calls start(). The presenter answers through showRecords or
 * showLoadError. The adapter, footer and scroll listener are built once, on the first showRecords,
 * and later calls only hand the adapter new records. Pull-to-refresh, the retry click and reaching
 * the end of the list each call loadData with their own flags, and tab changes go to selectGifts
 * or selectActivities.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.ExchangeRecordAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.ExchangeRecordPresenter;
import unnamed.ExchangeRecordView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ExchangeRecordActivity extends BaseActivity implements ExchangeRecordView {

    @BindView(R.id.tl_position) TabLayout tlPosition;
    @BindView(R.id.iv_record) ListView ivRecord;
    @BindView(R.id.prl_refresh) ProgressRefreshLayout prlRefresh;
    @BindView(R.id.btn_look) Button btnLook;
    /**
     * Set as the list's empty view on the first showRecords, so the list shows it instead of rows
     * when there are none.
     */
    @BindView(R.id.ll_empty) LinearLayout llEmpty;

    /**
     * Null until the first showRecords, and that null check decides whether the list still has to
     * be set up or only updated.
     */
    private ExchangeRecordAdapter adapter;
    /**
     * Footer under the list that shows either a loading state or text; it is created together with
     * the adapter.
     */
    private FooterViewHolder footerViewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public ExchangeRecordPresenter createPresenter() {
        return new ExchangeRecordPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_exchange_record);
        // Stays on until showRecords turns it off.
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        int type = ((ExchangeRecordPresenter) presenter).getType();
        // Type 1 opens on the second tab, any other type on the first one
        if (type == 1) {
            // getTabAt(1) returns null if the layout has fewer than two tabs, so the layout must
            // define both of them.
            tlPosition.getTabAt(1).select();
        } else {
            tlPosition.getTabAt(0).select();
        }
        // The listener is added only after the first select(), so the starting selection does not
        // call selectGifts or selectActivities before start() runs.
        tlPosition.addOnTabSelectedListener(tabSelectedListener);
        ((ExchangeRecordPresenter) presenter).loadMore();
    }

    /**
     * loadFinished picks the footer state: true shows its text and false its loading state. Each
     * call also ends a running pull-to-refresh and shows btnLook only when the adapter has no
     * items.
     */
    public void showRecords(List<ExchangeRecordBean> records, boolean loadFinished) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new ExchangeRecordAdapter(context, records);
            // The type is read from the presenter again on every update instead of being kept from
            // creation, so the rows follow the current value.
            adapter.setExchangeType(((ExchangeRecordPresenter) presenter).getType());
            ivRecord.setAdapter(adapter);
            ivRecord.setEmptyView(llEmpty);
            ivRecord.setOnItemClickListener(adapter);
            // The footer becomes the last item of the list, and the end-of-list check in
            // scrollListener counts it.
            ivRecord.addFooterView(footerViewHolder.getRootView());
            ivRecord.setOnScrollListener(scrollListener);
        } else {
            adapter.setRecords(records);
            adapter.setExchangeType(((ExchangeRecordPresenter) presenter).getType());
            adapter.notifyDataSetChanged();
        }
        if (loadFinished) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        prlRefresh.finishRefresh();
        // Example: an empty result gives getCount() 0, so btnLook appears, and tapping it closes
        // the screen.
        if (adapter.getCount() == 0) {
            btnLook.setVisibility(View.VISIBLE);
        } else {
            btnLook.setVisibility(View.GONE);
        }
    }

    /**
     * Turns on the state that showRecords clears and makes its click retry the load.
     */
    public void showLoadError() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @OnClick(R.id.btn_look)
    public void onClick(View view) {
        finish();
    }

    /**
     * Retry after a load error shows the loading state again and passes true as the third flag,
     * where pull-to-refresh passes false.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            setLoadingVisible(true);
            ((ExchangeRecordPresenter) presenter).load(
                    true, false, true);
        }
    };

    /**
     * Pull-to-refresh calls loadData(true, false, false), and showRecords calls finishRefresh to
     * end the gesture.
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((ExchangeRecordPresenter) presenter).load(
                    true, false, false);
        }
    };

    // Loads the next page once scrolling stops at the end of the list
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // Set on every scroll event and read when scrolling stops.
        private boolean scrolledToEnd;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // 0 is AbsListView.SCROLL_STATE_IDLE, so a load starts only after a drag or fling has
            // settled, and it starts again each time scrolling stops at the end.
            if (scrollState == 0 && scrolledToEnd) {
                ((ExchangeRecordPresenter) presenter).load(
                        false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 20 records plus the footer give totalItemCount 21. With firstVisibleItem 13
            // and visibleItemCount 7, 20 >= 20 holds, so having the last record in view is enough
            // even before the footer shows. A count of 0 never counts as the end.
            scrolledToEnd = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };

    TabLayout.BaseOnTabSelectedListener tabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tabs are told apart by comparing their text with string resources, so a tab whose
            // text matches neither does nothing. Unselecting or reselecting a tab also does
            // nothing.
            if (getString(R.string.mine_gifts).equals(tab.getText().toString())) {
                ((ExchangeRecordPresenter) presenter).showCurrent();
            } else if (getString(R.string.mine_active).equals(tab.getText().toString())) {
                ((ExchangeRecordPresenter) presenter).showArchived();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };
}
