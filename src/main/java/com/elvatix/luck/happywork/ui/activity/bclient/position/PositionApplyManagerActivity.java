/*
 * Manages the applications made to a position. The list is split into tabs, supports
 * pull-to-refresh, and loads the next page when scrolled to the bottom. PositionApplyPresenter
 * performs every load and batch action and hands pages back through showResumes. The adapter and
 * footer are created lazily on the first showResumes call. A title-bar action switches a select
 * mode on and off; the mode changes both the adapter and the bottom bar with select-all, refuse
 * and employ. As the selection changes, the adapter reports back to enable or disable those
 * buttons.
 */
package com.elvatix.luck.happywork.ui.activity.bclient.position;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.ui.adapter.bclient.listview.PositionApplyAdapter;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionCallback;
import unnamed.Presenter;
import unnamed.LoginView;
import unnamed.PositionApplyPresenter;

public class PositionApplyManagerActivity extends BaseActivity implements LoginView{

    @BindView(R.id.tl_position)
    TabLayout tlPosition;

    @BindView(R.id.lv_resume)
    ListView lvResume;

    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;

    @BindView(R.id.v_all_select)
    View vAllSelect;

    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;

    @BindView(R.id.tv_all_refuse)
    TextView tvAllRefuse;

    @BindView(R.id.tv_employed)
    TextView tvEmployed;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;



    private PositionApplyAdapter adapter;
    private FooterViewHolder footerViewHolder;

    /**
     * setViewListener puts a title action labelled with the given string id. The branch on code
     * swaps the label between position_double_manager and cancel, so taps switch select mode on
     * and off. The adapter may still be null before the first page arrives, but the bottom bar is
     * still shown or hidden either way.
     */
    PositionCallback manageModeListener=new PositionCallback() {
        @Override
        public void onSelect(int code) {
            if(code== R.string.position_double_manager){
                setViewListener(manageModeListener, R.string.cancel);
                if(adapter!=null){
                    adapter.setSelectMode(true);
                    adapter.notifyDataSetChanged();
                }
                llBottom.setVisibility(View.VISIBLE);
            }else{
                setViewListener(manageModeListener, R.string.position_double_manager);
                if(adapter!=null){
                    adapter.setSelectMode(false);
                    adapter.notifyDataSetChanged();
                }
                llBottom.setVisibility(View.GONE);
            }
        }
    };


    TabLayout.BaseOnTabSelectedListener tabSelectedListener=new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The tab is matched by its text against new_apply, not by position. new_apply selects
            // tab 1 and any other tab selects tab 2, and then applies are reloaded.
            if(context.getString(R.string.new_apply).equals(tab.getText().toString())){
                ((PositionApplyPresenter)presenter).selectTab(1);
            }else{
                ((PositionApplyPresenter)presenter).selectTab(2);
            }
            ((PositionApplyPresenter)presenter).loadApplies(true,true,false,true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    PositionApplyAdapter.OnSelectChangeListener selectChangeListener=new PositionApplyAdapter.OnSelectChangeListener() {
        @Override
        public void onSelectChanged(int selectCount, int count) {
            // For example, with 3 rows where all 3 are selected, the select-all indicator turns
            // on; with 2 of 3 it turns off; with 0 of 0 the outer else runs and it stays off.
            if (selectCount > 0) {
                tvAllRefuse.setEnabled(true);
                // The employ button is only enabled or disabled on tab position 1, because
                // showResumes makes it visible only there.
                if(tlPosition.getSelectedTabPosition()==1){
                    tvEmployed.setEnabled(true);
                }
                if (selectCount == count) {
                    vAllSelect.setSelected(true);
                } else {
                    vAllSelect.setSelected(false);
                }
            }else{
                tvAllRefuse.setEnabled(false);
                if(tlPosition.getSelectedTabPosition()==1){
                    tvEmployed.setEnabled(false);
                }
                vAllSelect.setSelected(false);
            }
        }
    };

    OnRefreshListener refreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            ((PositionApplyPresenter)presenter).loadApplies(true,false,false,false);
        }
    };

    /**
     * This listener only marks whether the list is near the end while scrolling. The next page is
     * requested once scrolling reaches idle, so a fling past the end asks only once.
     */
    AbsListView.OnScrollListener scrollListener=new AbsListView.OnScrollListener() {

        private boolean isAtBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if(scrollState== AbsListView.OnScrollListener.SCROLL_STATE_IDLE){
                if(isAtBottom){
                    ((PositionApplyPresenter)presenter).loadApplies(false,false,false,false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The test allows one row of slack, and totalItemCount includes the footer. For
            // example, with total 21, first 12 and visible 8, the sum is 20, which is at least 20,
            // so the list counts as at the bottom.
            isAtBottom=totalItemCount>0&&(firstVisibleItem+visibleItemCount>=totalItemCount-1);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_position_apply_manager;
    }

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public PositionApplyPresenter buildPresenter(){
        return new PositionApplyPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideLoading();
        // The title action starts labelled position_double_manager, so manageModeListener's first
        // tap enters select mode.
        setViewListener(manageModeListener, R.string.position_double_manager);
        setTitle(R.string.position_resume_manager);
        setLoadingVisible(true);
        prlRefresh.setOnRefreshListener(refreshListener);
        // The tab listener is added before the first refresh request.
        tlPosition.addOnTabSelectedListener(tabSelectedListener);
        ((PositionApplyPresenter)presenter).refresh();
    }

    public void showResumes(List<ResumeBean> resumes,boolean isLastPage,boolean isReset) {
        setLoadingVisible(false);
        setProgressVisible(false);
        // The first page builds the footer and adapter and hooks the selection, item-click and
        // scroll listeners. Later pages only replace the adapter's list, so listeners are never
        // added twice.
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new PositionApplyAdapter(context, resumes);
            adapter.setOnSelectChangeListener(selectChangeListener);
            lvResume.setAdapter(adapter);
            lvResume.setOnItemClickListener(adapter);
            lvResume.addFooterView(footerViewHolder.getRootView());
            lvResume.setOnScrollListener(scrollListener);
        } else {
            adapter.setResumes(resumes);
            adapter.notifyDataSetChanged();
        }
        // On a reset, the employ button is shown only for tab position 1 and any earlier selection
        // is cleared.
        if (isReset) {
            if (tlPosition.getSelectedTabPosition() == 1) {
                tvEmployed.setVisibility(View.VISIBLE);
            } else {
                tvEmployed.setVisibility(View.GONE);
            }
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        }
        // The footer shows text on the last page and a loading indicator otherwise, so the bottom
        // scroll keeps asking for more.
        if (isLastPage) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        // This is always called, to end the pull-to-refresh indicator whether the load was a
        // refresh or a next page.
        prlRefresh.finishRefresh();
    }

    @OnClick({R.id.ll_all_select,R.id.tv_all_refuse,R.id.tv_employed})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.ll_all_select:
                if(adapter!=null){
                    // The indicator's selected state, kept by selectChangeListener, decides
                    // whether this tap clears the selection or selects all.
                    if (vAllSelect.isSelected()) {
                        adapter.clearSelection();
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.selectAll();
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_all_refuse:
                if(adapter!=null){
                    List<ResumeBean> selectedResumes=adapter.getSelectedResumes();
                    // For example, tab 0 sends ("1","") and tab 1 sends ("","0"); any other tab
                    // sends two empty strings.
                    String isEmployed=tlPosition.getSelectedTabPosition()==0?"1":"";
                    String isPredict=tlPosition.getSelectedTabPosition()==1?"0":"";
                    ((PositionApplyPresenter)presenter).batchHandleApplies(selectedResumes,isEmployed,isPredict);
                }
                break;
            case R.id.tv_employed:
                // Employ always sends ("","1") for the selected resumes, whatever the tab.
                if( adapter!=null){
                    List<ResumeBean> selectendResumes=adapter.getSelectedResumes();
                    ((PositionApplyPresenter)presenter).batchHandleApplies(selectendResumes,"","1");
                }
                break;
            default:
        }
    }

    public void onDataCleared() {

    }
}
