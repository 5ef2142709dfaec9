/*
 * Shows a member's identity details above a paged list of salary confirmation entries, with
 * pull-to-refresh, load-more on reaching the bottom, and a retry view on failure. A
 * SalaryBackSurePresenter loads the data and calls back showSalaryData or showRetry. The first
 * showSalaryData builds the adapter, header and footer, and later calls only swap the items.
 * Refresh and retry call loadBackSureList with the first flag true, while the bottom-of-list
 * scroll passes false.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import unnamed.BaseViewHolder;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SalaryBackAdapter;
import unnamed.SalaryBackSureMvpView;
import unnamed.SalaryBackSurePresenter;

public class SalaryBackSureActivity extends BaseActivity implements SalaryBackSureMvpView {
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.iv_content)
    ListView ivContent;

    SalaryBackSureViewHolder headerViewHolder;
    FooterViewHolder footerViewHolder;
    SalaryBackAdapter adapter;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public SalaryBackSurePresenter buildPresenter(){
        return new SalaryBackSurePresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.mine_salary_back_sure);
        setLoadingVisible(true);
        ((SalaryBackSurePresenter) presenter).onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_back_sure;
    }


    /**
     * Load-more trigger: onScroll records whether the last rows are on screen, and
     * onScrollStateChanged loads the next page only once scrolling stops there. One fling
     * therefore asks once rather than on every scroll frame.
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && atBottom){
                ((SalaryBackSurePresenter) presenter).loadBackSureList(false,false);
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            // The framework passes the first visible position as i, the visible count as i1, and
            // the total row count (header and footer included) as i2. With 12 rows, first visible
            // 8 and 3 visible, 8 + 3 = 11 reaches 12 - 1, so showing the second-to-last row
            // already counts as the bottom. An empty list, with i2 of 0, never does.
            atBottom = i2 > 0 && i + i1 >= i2 - 1;
        }
    };

    /**
     * Hides both the loading and the retry views whatever was loaded, and finishRefresh at the end
     * stops any pull-to-refresh animation in progress.
     */
    public void showSalaryData(MemberBean bean, List<BackSureBean> items, boolean isEnd) {
        setLoadingVisible(false);
        setProgressVisible(false);

        // First delivery attaches the refresh listener, adapter, footer, header and scroll
        // listener once. The member details are bound only here, so a bean passed on later calls
        // is not shown.
        if (adapter == null){
            prlRefresh.setOnRefreshListener(refreshListener);
            headerViewHolder = new SalaryBackSureViewHolder(context);
            footerViewHolder = new FooterViewHolder(context,true);
            adapter = new SalaryBackAdapter(context,items);
            ivContent.setAdapter(adapter);
            ivContent.addFooterView(footerViewHolder.getRootView());
            ivContent.addHeaderView(headerViewHolder.getRootView());
            ivContent.setOnScrollListener(scrollListener);
            headerViewHolder.bindMember(bean);
        }else {
            // Later deliveries give the adapter the whole item list rather than appending to it.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        // isEnd switches the footer from its loading indicator to its end text.
        if (isEnd) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }

        // An empty list shows the header's empty text and hides the footer. A later non-empty load
        // shows the footer again and hides the empty text.
        if (items == null || items.isEmpty()){
            headerViewHolder.tvNull.setVisibility(View.VISIBLE);
            footerViewHolder.getRootView().setVisibility(View.GONE);
        }else {
            headerViewHolder.tvNull.setVisibility(View.GONE);
            footerViewHolder.getRootView().setVisibility(View.VISIBLE);
        }

        prlRefresh.finishRefresh();
    }


    /**
     * Shows the retry view and makes a tap on it reload through retryClickListener.
     */
    public void showRetry() {
        setProgressVisible(true);
        setOnRefreshClickListener(retryClickListener);
    }


    View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Brings the loading view back first; showSalaryData hides it again when the reloaded
            // data arrives.
            setLoadingVisible(true);
            ((SalaryBackSurePresenter) presenter).loadBackSureList(true,false);
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((SalaryBackSurePresenter) presenter).loadBackSureList(true,false);
        }
    };


    /**
     * Header row at the top of the list, holding the member's name and number plus the empty-list
     * text that showSalaryData toggles.
     */
    class SalaryBackSureViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_null)
        TextView tvNull;

        public SalaryBackSureViewHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_list_salary_back_sure_header;
        }

        /**
         * A null bean clears both texts instead of leaving old values in place.
         */
        public void bindMember(MemberBean bean){
            if (bean != null) {
                tvName.setText(bean.getRealName());
                tvId.setText(bean.getIdCardNumber());
            } else {
                tvName.setText("");
                tvId.setText("");
            }
        }
    }
}
