/*
 * Lists job addresses in a vertical RecyclerView. onCreate sets the title and prepares the list,
 * which asks the presenter to load. showAddresses builds the adapter from the items on its first
 * call.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.JobAddressListAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.JobAddressListPresenter;
import unnamed.JobAddressListView;
import unnamed.Presenter;

public class JobAddressListActivity extends BaseActivity implements JobAddressListView {
    private JobAddressListAdapter adapter;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public JobAddressListPresenter buildPresenter() {
        return new JobAddressListPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.all_job_address));
        setupRecyclerView();
    }

    /**
     * 初始化列表
     */
    private void setupRecyclerView() {
        //设置布局管理器
        LinearLayoutManager lm = new LinearLayoutManager(context);
        // The layout manager is attached before loading starts, because a RecyclerView lays out
        // nothing without one.
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        rvAddress.setLayoutManager(lm);
        //开始更新
        ((JobAddressListPresenter) presenter).loadAddresses();
    }

    /**
     * Only the first call hands items to a new JobAddressListAdapter. Later calls only call
     * notifyDataSetChanged on that adapter.
     */
    public void showAddresses(List<PositionAddressBean> items) {
        if(adapter == null) {
            adapter = new JobAddressListAdapter(context, items);
            rvAddress.setAdapter(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_address_list;
    }
}
