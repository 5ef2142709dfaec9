/*
 * Pages through interview invitations in a pull-to-refresh list. onCreate shows the loading view,
 * registers the pull listener and starts a refresh. showList fills the list with a page of
 * results, and showRetry puts up a tappable progress view. Three listeners request data: the
 * scroll listener asks for the next page when the list comes to rest at its end, refreshListener
 * reloads on a pull, and retryListener reloads on a tap. adapter and footerHolder are created
 * together on the first showList and reused after that.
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
import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.InterviewAdapter;
import unnamed.InterviewListPresenter;
import unnamed.InterviewListView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 面试通知列表
 */

public class InterviewInvitationListActivity extends BaseActivity implements InterviewListView {
    /**
     * Null until the first showList. Its null check decides whether the list still needs its
     * one-time setup.
     */
    private InterviewAdapter adapter;
    private FooterViewHolder footerHolder;
    @BindView(R.id.iv_job)
    ListView ivJob;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public InterviewListPresenter buildPresenter(){
        return new InterviewListPresenter(this);
    }

    /**
     * The first call wires the adapter, click handler, empty view, footer and scroll listener.
     * Later calls only replace the items and notify. When nextPageEnable is true the footer shows
     * its text, otherwise its loading state. In both cases the pull-to-refresh animation is ended.
     */
    public void showList(List<InterviewBean> items, boolean nextPageEnable) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null){
            footerHolder = new FooterViewHolder(context);
            adapter = new InterviewAdapter(context,items);
            //添加适配器
            ivJob.setAdapter(adapter);
            //设置项目点击
            ivJob.setOnItemClickListener(adapter);
            //设置空布局
            ivJob.setEmptyView(llEmpty);
            //添加尾部布局
            ivJob.addFooterView(footerHolder.getRootView());
            //设置滚动监听
            ivJob.setOnScrollListener(scrollListener);
        }else {
            //添加数据
            adapter.setItems(items);
            //重新加载数据
            adapter.notifyDataSetChanged();
        }
        //判断是否是最后一页
        if (nextPageEnable){
            //显示加载文本
            footerHolder.showText();
        }else {
            //设置正在加载
            footerHolder.showLoading();
        }
        //设置下拉刷新隐藏
        prlRefresh.finishRefresh();
    }

    /**
     * Leaves the list as it is, and puts up the progress view with retryListener as its click
     * handler.
     */
    public void showRetry() {
        //设置加载进度界面可见
        setProgressVisible(true);
        //设置点击界面后请求网络
        setOnRefreshClickListener(retryListener);
    }
    /**
     * 设置listview的滚动监听
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        /**
         * 是否拉到底部
         */
        private boolean isAtEnd;
        // Asks for the next page only when scrolling stops with isAtEnd set, so a fling past the
        // end triggers one load rather than one per scroll callback.
        @Override
        public void onScrollStateChanged(AbsListView absListView, int i) {
            //判断是否停止滚动并且拉到底部
            if (i == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && isAtEnd)
                //获取下一页面的数据
                ((InterviewListPresenter) presenter).loadInterviews(false,false,false);
        }
        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            // i, i1 and i2 are the first visible position, the visible count and the total count,
            // and the total includes the footer. With 20 items plus the footer the total is 21, so
            // showing positions 12 to 19 gives 12 + 8 = 20 >= 20. The list therefore counts as at
            // its end one row before the footer. An empty list never counts as at its end.
            isAtEnd = i2 > 0 && (i + i1 >= i2 - 1);
        }
    };

    /**
     * 请求网络
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        // Differs from the pull-to-refresh call only in its third argument. The loading view goes
        // up first, and showList turns it off again.
        @Override
        public void onClick(View view) {
            //设置加载显示界面
            setLoadingVisible(true);
            ((InterviewListPresenter) presenter).loadInterviews(true,false,true);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener fields are instance initializers, so they already exist when onCreate
        // registers refreshListener. prlRefresh is used right after super.onCreate, so it must be
        // bound by then.
        super.onCreate(savedInstanceState);
        //设置标题
        setTitle(R.string.mine_interview_invitation);
        //显示加载界面
        setLoadingVisible(true);
        //设置刷新
        prlRefresh.setOnRefreshListener(refreshListener);
        //刷新
        ((InterviewListPresenter) presenter).refresh();
    }
    /**
     * 设置下拉刷新监听
     */
    OnRefreshListener refreshListener = new OnRefreshListener() {
        // showList calls finishRefresh, which ends the spinner this pull started.
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            //刷新界面获取数据
            ((InterviewListPresenter) presenter).loadInterviews(true,false,false);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_interview_list;
    }
}
