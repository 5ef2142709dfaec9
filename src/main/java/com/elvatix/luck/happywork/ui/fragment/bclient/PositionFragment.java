/*
 * Shows the company side's list of job positions, with status filter tabs, pull-to-refresh and
 * loading more on scroll. A PositionPresenter2 built with this fragment does all the loading, and
 * the public show methods put its results on screen. Startup begins with an authentication check,
 * not with the list itself. The status code then decides between an authentication panel, a
 * waiting or failed notice, or nothing. The adapter and footer are built on the first
 * showPositions call and reused after that. EventBus string events received while the view exists
 * either recheck the status or reload the list.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionApplyManagerActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionFullReleaseActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionPartReleaseActivity;
import com.elvatix.luck.happywork.ui.adapter.bclient.listview.PositionAdapter;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.bclient.RealAuthenticationHolder;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.List;

import unnamed.BannerView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.PositionPresenter2;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.StringWrapper;

/**
 * B端职位fragment
 */
@SuppressLint("ValidFragment")
public class PositionFragment extends BaseFragment implements BannerView {

    /**
     * These view fields and the two drawables below are filled in by the binder's bind call, and
     * the view fields are nulled again on unbind.
     */
    @BindView(R.id.lv_position)
    ListView lvPosition;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_authentication)
    LinearLayout llAuthentication;
    @BindView(R.id.tl_position)
    TabLayout tlPosition;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindDrawable(R.mipmap.ic_arrow_blue_right)
    Drawable idDown;
    @BindDrawable(R.mipmap.ic_arrow_gray_right)
    Drawable idRight;

    /**
     * Null until the first showPositions call. Its being null is also the test for whether the
     * list still needs first-time setup.
     */
    private PositionAdapter adapter;
    private FooterViewHolder footerHolder;
    /**
     * Created lazily on the first "0" status and then kept, so its view is added to
     * llAuthentication only once.
     */
    private RealAuthenticationHolder authenticationHolder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_position;
    }

    /**
     * createPresenter returns this object, so the presenter field is always a PositionPresenter2.
     * Every cast in this class depends on that.
     */
    public PositionPresenter2 newPresenter() {
        return new PositionPresenter2(this);
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // prlRefresh is used a few lines below, so the views must already be bound when super
        // returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar();
        // Registering here and unregistering in onDestroyView gives each view one registration;
        // EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        // The loading state stays on until showPositions, or a "0" status, turns it off.
        showLoading(true);
        setTitle(R.string.tab_position);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((PositionPresenter2) presenter).checkAuthStatus();
        return view;
    }

    public boolean isTabFragment() {
        return true;
    }


    public boolean isRootFragment() {
        return true;
    }

    /**
     * noMore picks the footer state: text when no further page exists, and a loading indicator
     * otherwise.
     */
    public void showPositions(List<PositionListBean> beans, boolean noMore) {
        showLoading(false);
        showErrorView(false);

        // On the first call, build the adapter and footer and attach the listeners. The adapter
        // itself handles item clicks. Later calls only swap the data, so the footer and listeners
        // are never added twice.
        if (adapter == null) {
            footerHolder = new FooterViewHolder(context);
            adapter = new PositionAdapter(context, beans);
            adapter.setOnMenuClickListener(menuListener);
            lvPosition.setAdapter(adapter);
            lvPosition.setOnItemClickListener(adapter);
            lvPosition.addFooterView(footerHolder.getRootView());
            lvPosition.setOnScrollListener(scrollListener);
        } else {
            adapter.setBeans(beans);
            adapter.notifyDataSetChanged();
        }

        if (noMore) {
            footerHolder.showText();
        } else {
            footerHolder.showLoading();
        }
        // This stops the pull-to-refresh animation whatever started the load.
        prlRefresh.finishRefresh();
    }

    /**
     * A null list leaves the current tabs untouched. Otherwise all tabs are rebuilt, and their
     * text is what tabListener matches on.
     */
    public void showTabs(List<String> tabs) {
        if (tabs != null){
            tlPosition.addOnTabSelectedListener(tabListener);
            tlPosition.removeAllTabs();
            for (String tab : tabs)
                tlPosition.addTab(tlPosition.newTab().setText(tab));
        }
    }

    /**
     * The error view's retry action is reloadListener, which starts again from the authentication
     * check.
     */
    public void showError() {
        showErrorView(true);
        setOnRefreshClickListener(reloadListener);
    }

    /**
     * Redraws the rows without replacing the data. Before the first showPositions call it does
     * nothing.
     */
    public void refreshList() {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * "0" means not authenticated and shows the authentication panel. "1" (under review) and "2"
     * (failed) show a notice in tvAuthentication. Any other value, including null, hides both,
     * because the constant-first equals calls cannot throw on null.
     */
    public void showAuthenticationStatus(String status) {
        if ("0".equals(status)) { // 没有认证
            showLoading(false);
            if (authenticationHolder == null) {
                authenticationHolder = new RealAuthenticationHolder(context);
                llAuthentication.addView(authenticationHolder.getRootView());
            }
            llAuthentication.setVisibility(View.VISIBLE);
            authenticationHolder.showAuthRequired();
        } else if ("1".equals(status) || "2".equals(status)) {
            // 1-审核中 2-审核失败
            if ("1".equals(status)) {
                tvAuthentication.setText(R.string.position_authentication_wait);
            } else {
                tvAuthentication.setText(R.string.position_authentication_failed);
            }
            // Tapping this notice reaches onClick, which asks the presenter to check
            // authentication before a release.
            tvAuthentication.setVisibility(View.VISIBLE);
            llAuthentication.setVisibility(View.GONE);
        } else {
            tvAuthentication.setVisibility(View.GONE);
            llAuthentication.setVisibility(View.GONE);
        }
    }

    /**
     * Only two event strings have any effect; any other value is ignored. getValue must not return
     * null, since equals is called on it.
     */
    @Subscribe
    public void onEvent(StringWrapper value) {
        if (value.getValue().equals("company_authentication_status_change")) {
            ((PositionPresenter2) presenter).checkAuthStatus();
        } else if (value.getValue().equals("position_list_refresh")) {
            ((PositionPresenter2) presenter).loadPositions(true, true, false);
        }
    }

    /**
     * This undoes the registration made in onCreateView for this view's lifetime.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binder calls this through a debounced listener on tv_authentication.
     */
    @OnClick(R.id.tv_authentication)
    public void onClick(View v) {
        ((PositionPresenter2) presenter).checkAuthBeforeRelease();
    }

    /**
     * The selected tab is matched by its shown text against string resources, so tab labels must
     * equal these strings exactly, or the tap does nothing. The mapping is not in number order:
     * "is_end" calls filter 5 and "is_over" calls filter 4.
     */
    TabLayout.BaseOnTabSelectedListener tabListener = new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (getString(R.string.position_all).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType1();
            } else if (getString(R.string.position_recruiting).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType2();
            } else if (getString(R.string.position_recruitment_freeze).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType3();
            } else if (getString(R.string.position_is_end).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType5();
            } else if (getString(R.string.position_is_over).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType4();
            } else if (getString(R.string.position_audit_all).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType6();
            } else if (getString(R.string.position_auditing).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType7();
            } else if (getString(R.string.position_audit_no).equals(tab.getText().toString())) {
                ((PositionPresenter2) presenter).onFilterType8();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * listitem按钮监听器
     */
    PositionAdapter.OnMenuClickListener menuListener = new PositionAdapter.OnMenuClickListener() {
        // A null bean is ignored here and in the other menu actions.
        @Override
        public void onRefresh(final PositionListBean bean) {
            if (bean != null) ((PositionPresenter2) presenter).refreshPosition(bean);
        }

        @Override
        public void onPause(final PositionListBean bean) {
            if (bean != null) ((PositionPresenter2) presenter).togglePause(bean);
        }

        @Override
        public void onOver(final PositionListBean bean) {
            // Closing a position needs confirmation; the presenter is called only if the user
            // confirms and the bean is not null.
            new SureDialog(context)
                    .setContent(R.string.sure_position_over, R.string.cancel, R.string.sure_over, new SureDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            if (isSure && bean != null) ((PositionPresenter2) presenter).closeRecruiting(bean);
                        }
                    })
                    .show();
        }

        @Override
        public void onEdit(final PositionListBean bean) {
            new SureDialog(context)
                    .setContent(R.string.sure_position_edit, R.string.cancel, R.string.sure_edit, new SureDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            if (isSure && bean != null) {
                                // Category 8 opens the full release editor and every other
                                // category opens the part release editor. Either way the bean is
                                // sent as Gson JSON under the "json" key.
                                if (bean.getPositionCategory() == 8) {
                                    Intent iFullRelease = new Intent(context, PositionFullReleaseActivity.class);
                                    iFullRelease.putExtra("json", new Gson().toJson(bean));
                                    startActivity(iFullRelease);
                                } else {
                                    Intent iPartRelease = new Intent(context, PositionPartReleaseActivity.class);
                                    iPartRelease.putExtra("json", new Gson().toJson(bean));
                                    startActivity(iPartRelease);
                                }
                            }
                        }
                    })
                    .show();
        }

        @Override
        public void onManager(PositionListBean bean) {
            if (bean != null) {
                Intent iReceiveManager = new Intent(context, PositionApplyManagerActivity.class);
                // The bean is passed directly as an extra, which needs PositionListBean to be
                // Serializable or Parcelable.
                iReceiveManager.putExtra("bean", bean);
                startActivity(iReceiveManager);
            }
        }
    };

    /**
     * 刷新失败事件
     */
    View.OnClickListener reloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Shows the loading state again and restarts from the authentication check, just like
            // the first load in onCreateView.
            showLoading(true);
            ((PositionPresenter2) presenter).checkAuthStatus();
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((PositionPresenter2) presenter).loadPositions(true, false, false);
        }
    };

    /**
     * 滚动监听器，监听是否滚动到底
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // onScroll updates atBottom and onScrollStateChanged reads it, so the next page is
        // requested only once scrolling stops near the end.
        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && atBottom) {
                ((PositionPresenter2) presenter).loadPositions(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The count includes the footer, so being one short still counts. Example: 20 items,
            // first visible 12, 7 visible gives 19 >= 19, which is true. An empty list is never at
            // the bottom.
            atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;

        }
    };
}
