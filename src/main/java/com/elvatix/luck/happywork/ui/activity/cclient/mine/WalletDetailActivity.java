/*
 * Shows the wallet detail list with pull-to-refresh and load-more on scroll, driven by a
 * WalletDetailPresenter. onCreate shows the empty loading screen and asks the presenter to
 * refresh. showWalletList and showLoadError are the methods that put a result or an error on
 * screen. The adapter, footer and scroll listener are set up on the first list call only; later
 * calls replace the adapter's data. Pull-to-refresh, the retry click and reaching the bottom all
 * call the presenter's loadWalletDetails.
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
import com.elvatix.luck.happywork.bean.WalletBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.listview.WalletDetailAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.WalletDetailPresenter;
import unnamed.WalletDetailView;

/**
 * <p>描述：钱包详细信息</p>
 */
public class WalletDetailActivity extends BaseActivity implements WalletDetailView {
    @BindView(R.id.iv_wallet)
    ListView ivWallet;//钱包列表
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;//刷新控件

    private WalletDetailAdapter adapter;//钱包详情Adapter

    @Override
    public Presenter createPresenter() {
        // Every cast to WalletDetailPresenter in this class relies on this method returning that
        // type.
        return createWalletDetailPresenter();
    }

    public WalletDetailPresenter createWalletDetailPresenter() {
        return new WalletDetailPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_wallet_detail);
        setLoadingVisible(true); //显示带进度条的空界面
        // refreshListener is a field initialiser, so it already exists by the time onCreate runs.
        prlRefresh.setOnRefreshListener(refreshListener);
        ((WalletDetailPresenter) presenter).refresh();
    }

    private FooterViewHolder footerViewHolder;//页脚

    /**
     * Called with each page of data. noMoreData true shows the footer's text state; false shows its
     * loading state. The refresh animation is always finished at the end.
     */
    public void showWalletList(List<WalletBean> wallets, boolean noMoreData) {
        setLoadingVisible(false);
        setProgressVisible(false);
        // adapter doubles as the first-call flag; footerViewHolder is created in the same branch,
        // so it is non-null on every later call.
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new WalletDetailAdapter(context, wallets); //钱包详情Adapter
            ivWallet.setAdapter(adapter);
            ivWallet.addFooterView(footerViewHolder.getRootView());
            ivWallet.setOnScrollListener(scrollListener);
        } else {
            adapter.setWallets(wallets);
            adapter.notifyDataSetChanged();
        }
        // The footer state follows noMoreData on every call, including the first.
        if (noMoreData) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        prlRefresh.finishRefresh();
    }

    public void showLoadError() {
        setProgressVisible(true);
        // The retry listener is registered each time an error is shown.
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    /** 加载错误点击重试按钮监听 */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The reload that follows uses the same first two arguments as pull-to-refresh and
            // differs only in the third.
            setLoadingVisible(true); //显示带进度条的空界面
            ((WalletDetailPresenter) presenter).loadWalletDetails(true, false, true);
        }
    };

    /** 刷新监听 */
    OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((WalletDetailPresenter) presenter).loadWalletDetails(true, false, false);
        }
    };

    /** 滑动监听 */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        private boolean isAtBottom; //滑动到最后一条

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The next page is requested only when scrolling comes to rest at the bottom, not on
            // each scroll frame while isAtBottom is true.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isAtBottom) {
                ((WalletDetailPresenter) presenter).loadWalletDetails(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Example: 20 rows plus the footer give totalItemCount 21; with first visible 12 and 8
            // visible, 20 >= 20 marks the bottom, so being one item short of the end already
            // counts. An empty list (0) never counts.
            isAtBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    };
}
