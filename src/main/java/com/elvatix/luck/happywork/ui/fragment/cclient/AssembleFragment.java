/*
 * Shows a refreshable list of assemble positions, with a header image and a footer that shows
 * either a loading state or a no-more-data text, and turns the user's gestures into presenter
 * loadAssemble calls. onCreateView lets the base class build the view, hooks the action-bar icon
 * and runs initViews, which shows loading, registers for EventBus and asks the presenter to
 * refresh. Results come in through showPositions and showRetryView. The first showPositions call
 * builds the adapter, header, footer and scroll listener and starts a one-second redraw timer;
 * later calls only hand over new data. onDestroyView unregisters, stops the timer and drops the
 * adapter, so a recreated view is set up from scratch.
 */
package com.elvatix.luck.happywork.ui.fragment.cclient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleTipsActivity;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AssemblePresenter;
import unnamed.AssembleView;
import unnamed.BaseViewHolder;
import unnamed.PositionAdapter2;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.StringWrapper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能：集结单列表
 */
public class AssembleFragment extends BaseFragment implements AssembleView {

    @BindView(R.id.iv_content)
    ListView ivContent;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Null until the first showPositions call and again after onDestroyView; showPositions checks
     * it to choose between first-time setup and a plain data update.
     */
    private PositionAdapter2 contentAdapter;
    private AssembleHeaderHolder headerHolder;
    private FooterViewHolder footerHolder;
    /**
     * Set in the timer observer's onSubscribe and disposed in onDestroyView, so the per-second
     * redraws stop together with the view.
     */
    private Disposable timerSubscription;

    @Override
    public Presenter createPresenter() {
        return createAssemblePresenter();
    }

    public AssemblePresenter createAssemblePresenter() {
        return new AssemblePresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // The action-bar icon opens AssembleTipsActivity through tipsListener.
        bindClickView(tipsListener, R.mipmap.ic_actionbar_assemble);
        initViews();

        return contentView;
    }

    PositionCallback tipsListener = new PositionCallback() {

        @Override
        public void onSelect(int position) {
            startActivity(new Intent(context, AssembleTipsActivity.class));
        }
    };

    View.OnClickListener retryListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Puts the loading state back before reloading, because only showPositions clears it.
            showLoading(true);
            ((AssemblePresenter) presenter).loadAssemble(true, false, true);
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((AssemblePresenter) presenter).loadAssemble(true, false, false);
        }
    };

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        private boolean isAtBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Loads the next page only when scrolling comes to rest at the bottom, so a fling
            // requests once rather than on every onScroll callback.
            if (scrollState == SCROLL_STATE_IDLE && isAtBottom) {
                ((AssemblePresenter) presenter).loadAssemble(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Counts header and footer rows too: with 10 rows plus header and footer (total 12),
            // first 3 and 8 visible gives 11 >= 11, so it counts as the bottom. An empty adapter
            // never does.
            isAtBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };

    public void showPositions(List<PositionListBean> positions, boolean isEnd, long defShowTime) {
        showLoading(false);
        showErrorView(false);

        // Setup for the first batch only: builds the holders and the adapter once and attaches
        // them. The offset of 1 goes with the one header view added below.
        if (contentAdapter == null) {
            footerHolder = new FooterViewHolder(context, true);
            footerHolder.setLoadTextRes(R.string.no_more_data);

            headerHolder = new AssembleHeaderHolder(context);

            contentAdapter = new PositionAdapter2(context, positions, defShowTime);
            contentAdapter.setOffset(1);
            contentAdapter.setShowAddress(true);
            contentAdapter.setShowCompany(true);
            ivContent.setAdapter(contentAdapter);
            // With no rows, the ListView shows llEmpty in place of the list.
            ivContent.setEmptyView(llEmpty);
            ivContent.setOnItemClickListener(contentAdapter);
            ivContent.addFooterView(footerHolder.getRootView());
            ivContent.addHeaderView(headerHolder.getRootView());
            ivContent.setOnScrollListener(scrollListener);

            // Started only in this branch, so there is one timer per view even though
            // showPositions runs for every page.
            startTimedRefresh();
        } else {
            // Later batches hand the new list to the existing adapter and redraw it.
            contentAdapter.setPositions(positions);
            contentAdapter.notifyDataSetChanged();
        }

        // The footer shows the no_more_data text once isEnd is set; otherwise it keeps showing
        // loading for the next page.
        if (isEnd) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }

        // Ends any pull-to-refresh animation, whether this batch came from a pull, a scroll or the
        // first load.
        prlRefresh.finishRefresh();
    }

    public void showRetryView() {
        showErrorView(true);
        // The retry action shows loading again and reloads through retryListener.
        setOnRefreshClickListener(retryListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);

        // The timer exists only after showPositions has run, so it may still be null here.
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        // Clearing the adapter makes a recreated view go through the full setup in showPositions.
        // Any tick that is still queued then skips its redraw.
        contentAdapter = null;
    }

    @Subscribe
    public void onEvent(StringWrapper wrapper) {
        // A city change reloads with the second flag set; string events with any other value are
        // ignored.
        if ("location_city_change".equals(wrapper.getValue())) {
            ((AssemblePresenter) presenter).loadAssemble(true, true, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assemble;
    }

    @Override
    public boolean isTitleEnabled() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    private void initViews() {
        showLoading(true);

        setTitle(getString(R.string.assemble_group));

        // Registered here and unregistered in onDestroyView, so the subscription follows the
        // view's lifetime.
        EventBus.getDefault().register(this);

        prlRefresh.setOnRefreshListener(refreshListener);

        ((AssemblePresenter) presenter).refresh();
    }

    /**
     * Row holder for the list header; its ivHeader is filled by
     * AssembleFragment$AssembleHeaderHolder$$ViewBinder.
     */
    class AssembleHeaderHolder extends BaseViewHolder {

        @BindView(R.id.iv_header)
        ImageView ivHeader;

        public AssembleHeaderHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_assemble_job_header;
        }
    }

    // Redraws the list every second while the view is alive
    private void startTimedRefresh() {
        // Ticks are moved to the main thread so that each adapter redraw runs on the UI thread.
        Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        timerSubscription = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Object aLong) {
                        // The raw Observer receives Objects, so each tick is cast back to the Long
                        // that interval emits.
                        onTick((Long) aLong);
                    }

                    public void onTick(@NonNull Long aLong) {
                        // Null after onDestroyView, so a tick that arrives then redraws nothing.
                        if (contentAdapter != null) {
                            contentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
