/*
 * Shows the company side's list of resumes, with keyword search, pull-to-refresh, an empty-state
 * view and loading more on scroll. A ResumePresenter built with this fragment does the loading,
 * and the show methods render its results. Startup begins with an authentication check, and only
 * the "0" status shows the authentication panel. The adapter and footer are created on the first
 * showResumes call and reused after that. An EventBus event about the company's authentication
 * status starts the check again.
 */
package com.elvatix.luck.happywork.ui.fragment.bclient;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.adapter.bclient.listview.ResumeAdapter;
import com.elvatix.luck.happywork.ui.base.BaseFragment;
import com.elvatix.luck.happywork.ui.viewholder.bclient.RealAuthenticationHolder;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.ResumePresenter;
import unnamed.StringWrapper;
import unnamed.TabView;

/**
 * B端简历fragment
 */
public class ResumeFragment extends BaseFragment implements TabView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_resume)
    ListView lvResume;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_authentication)
    LinearLayout llAuthentication;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.btn_search)
    Button btnSearch;

    /**
     * Null until the first showResumes call, which uses it to tell first-time setup apart from a
     * data swap.
     */
    private ResumeAdapter adapter;
    private FooterViewHolder footerHolder;
    private RealAuthenticationHolder authenticationHolder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume;
    }

    /**
     * createPresenter returns this object, so the presenter field is always a ResumePresenter and
     * the casts below hold.
     */
    public ResumePresenter newPresenter() {
        return new ResumePresenter(this);
    }

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initTitleBar();
        // Paired with the unregister call in onDestroyView, so each view lifetime registers
        // exactly once.
        EventBus.getDefault().register(this);
        showLoading(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        ((ResumePresenter) presenter).checkAuthStatus();
        return view;
    }

    public boolean isTabFragment() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public boolean isRootFragment() {
        return true;
    }

    /**
     * Only "0" (not authenticated) shows the panel and hides the loading state. Any other value,
     * including null, just hides the panel.
     */
    public void showAuthenticationStatus(String status) {
        if ( "0".equals(status)){
            showLoading(false);
            if (authenticationHolder == null){
                authenticationHolder = new RealAuthenticationHolder(context);
                llAuthentication.addView(authenticationHolder.getRootView());
            }
            llAuthentication.setVisibility(View.VISIBLE);
            authenticationHolder.showAuthRequired();
        }else {
            llAuthentication.setVisibility(View.GONE);
        }
    }

    public void clearSearchFocus() {
        etSearch.clearFocus();
    }

    /**
     * noMore picks the footer state: text when no further page exists, and a loading indicator
     * otherwise.
     */
    public void showResumes(List<ResumeBean> beans, boolean noMore) {
        showLoading(false);
        showErrorView(false);

        // On the first call, build the adapter, footer and listeners. After that only the data is
        // swapped, so the footer is never added twice.
        if (adapter == null){
            footerHolder = new FooterViewHolder(context);
            adapter = new ResumeAdapter(context, beans);
            lvResume.setAdapter(adapter);
            lvResume.setOnItemClickListener(adapter);
            // llEmpty is shown by the ListView in place of the rows whenever the adapter reports
            // no items.
            lvResume.setEmptyView(llEmpty);
            lvResume.addFooterView(footerHolder.getRootView());
            lvResume.setOnScrollListener(scrollListener);
        }else {
            adapter.setResumes(beans);
            adapter.notifyDataSetChanged();
        }

        if(noMore){
            footerHolder.showText();
        }else {
            footerHolder.showLoading();
        }
        // This stops the pull-to-refresh animation whatever started the load.
        prlRefresh.finishRefresh();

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
     * Only the authentication-change string has an effect, and getValue must not return null.
     */
    @Subscribe
    public void onEvent(StringWrapper value) {
        if (value.getValue().equals("company_authentication_status_change")) {
            ((ResumePresenter) presenter).checkAuthStatus();
        }
    }


    /**
     * The keyword is set before the load, so the new request uses the text currently in the box.
     * The same call sequence is used for the keyboard's search action.
     */
    @OnClick(R.id.btn_search)
    public void onClick(View v){
       ((ResumePresenter) presenter).setKeyword(etSearch.getText().toString());
       ((ResumePresenter) presenter).loadResumes(true, true, true);
    }

    @OnEditorAction(R.id.et_search)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a search. Returning false leaves the event
        // unconsumed, so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){
            ((ResumePresenter) presenter).setKeyword(etSearch.getText().toString());
            ((ResumePresenter) presenter).loadResumes(true, true, true);
        }
        return false;
    }

    /**
     * Shows the loading state again and restarts from the authentication check.
     */
    View.OnClickListener reloadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLoading(true);
            ((ResumePresenter) presenter).checkAuthStatus();
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((ResumePresenter) presenter).loadResumes(true, false, false);
        }
    };

    /**
     * 滚动监听器
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        // onScroll updates atBottom and the idle state reads it, so the next page loads only after
        // scrolling stops near the end.
        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == SCROLL_STATE_IDLE && atBottom){
                ((ResumePresenter) presenter).loadResumes(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The count includes the footer, so one short still counts. Example: 15 items, first
            // visible 9, 5 visible gives 14 >= 14, which is true. An empty list is never at the
            // bottom.
            atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    };
}
