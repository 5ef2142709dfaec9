/*
 * Lists groups of AssemblePersonalBean entries in a vertical RecyclerView. onCreate asks the
 * presenter for the groups, and showGroups renders whatever list it receives. Tapping join on a
 * row hands that row's group to the presenter's jumpToRequest.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.ui.adapter.cclient.recycleview.AssembleGroupListAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.List;

import unnamed.AssembleGroupListPresenter;
import unnamed.AssembleGroupListView;
import unnamed.Presenter;

public class AssembleGroupListActivity extends BaseActivity implements AssembleGroupListView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_assemble_group_list;
    }

    @BindView(R.id.rv_assemble)
    RecyclerView rvAssemble;

    AssembleGroupListAdapter adapter;

    @Override
    public Presenter createPresenter() {
        // The casts to AssembleGroupListPresenter elsewhere in this class depend on this returning
        // that type.
        return buildPresenter();
    }

    public AssembleGroupListPresenter buildPresenter(){
        return new AssembleGroupListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.job_assemble_all);
        ((AssembleGroupListPresenter) presenter).showGroups();
    }

    AssembleGroupListAdapter.OnJoinClickListener adapterListener = new AssembleGroupListAdapter.OnJoinClickListener() {
        @Override
        public void onJoinClick(List<AssemblePersonalBean> groupList) {
            ((AssembleGroupListPresenter)presenter).jumpToRequest(groupList);
        }
    };

    public void showGroups(List<List<AssemblePersonalBean>> groups) {
        // A null or empty list changes nothing, so any groups already on screen stay there.
        if (groups == null || groups.isEmpty()) {

        } else {
            // The first non-empty call sets up the layout manager and the adapter. Later calls
            // only pass the new data to setGroups, so the RecyclerView keeps the same adapter.
            if (adapter == null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvAssemble.setLayoutManager(layoutManager);
                adapter = new AssembleGroupListAdapter(context,groups,adapterListener);
                rvAssemble.setAdapter(adapter);
            } else {
                adapter.setGroups(groups);
            }
        }

    }
}
