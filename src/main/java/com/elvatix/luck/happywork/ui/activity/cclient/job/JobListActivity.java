/*
 * Lists job positions with a filter bar of city or area, clear type, salary sort and distance
 * sort, all driven by a JobListPresenter. onCreate shows the loading view and asks the presenter
 * to reset its filters. The presenter then calls back into initFilterMenu, updateFilterState,
 * updateAreas, showCities and showPositions. Filter taps either toggle a popup anchored under
 * llMenu or ask the presenter to re-sort, and popup selections flow back to the presenter through
 * the listener fields at the end. initFilterMenu must run before the filter bar is tapped or areas
 * are set, because it creates the popups.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.baselibrary.widget.refresh.ProgressRefreshLayout;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.FooterViewHolder;
import com.elvatix.luck.happywork.ui.widget.popwindow.ClearTypePopWindow;
import com.elvatix.luck.happywork.ui.widget.popwindow.JobAreaPopWindow;
import com.elvatix.luck.happywork.ui.widget.popwindow.JobCityPopWindow;

import java.util.List;

import unnamed.JobListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import unnamed.PositionAdapter2;
import unnamed.Presenter;
import unnamed.ToastUtil;
import unnamed.JobListView;

public class JobListActivity extends BaseActivity implements JobListView {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.v_city_down)
    View vCityDown;
    @BindView(R.id.ll_city)
    LinearLayout llCity;
    @BindView(R.id.tv_clear_type)
    TextView tvClearType;
    @BindView(R.id.v_clear_down)
    View vClearDown;
    @BindView(R.id.ll_clear_type)
    LinearLayout llClearType;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.iv_salary_down)
    ImageView ivSalaryDown;
    @BindView(R.id.ll_salary)
    LinearLayout llSalary;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_distance)
    ImageView ivDistance;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.iv_job)
    ListView ivJob;
    @BindView(R.id.prl_refresh)
    ProgressRefreshLayout prlRefresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * The popups are null until initFilterMenu runs, and cityPopWindow stays null unless that call
     * received 5.
     */
    private PositionAdapter2 adapter;
    private ClearTypePopWindow clearTypePopWindow;
    private JobAreaPopWindow areaPopWindow;
    private JobCityPopWindow cityPopWindow;
    private FooterViewHolder footerViewHolder;

    @Override
    public Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Pull-to-refresh is not registered here but in initFilterMenu, so it works only after the
     * presenter has called that method.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLoadingVisible(true);
        ((JobListPresenter) presenter).resetFilters();
    }

    public JobListPresenter newPresenter() {
        return new JobListPresenter(this);
    }

    /**
     * The city tab opens the city popup when one exists, which is only in mode 5, and opens the
     * area popup otherwise. The salary and distance tabs open no popup; they call sortByTime and
     * sortByPopularity, and the presenter reports the new state through updateFilterState.
     */
    @OnClick({R.id.ll_city, R.id.ll_clear_type, R.id.ll_salary, R.id.ll_distance})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                if (cityPopWindow == null) {
                    areaPopWindow.show(llMenu);
                } else {
                    cityPopWindow.show(llMenu);
                }
                break;
            case R.id.ll_clear_type:
                clearTypePopWindow.toggle(llMenu);
                break;
            case R.id.ll_salary:
                ((JobListPresenter) presenter).sortByTime();
                break;
            case R.id.ll_distance:
                ((JobListPresenter) presenter).sortByPopularity();
                break;
        }
    }

    /**
     * Follows the same flow as the favorites list, except that the distance flag is applied only
     * when the adapter is first built. Later calls keep that first setting.
     */
    public void showPositions(List<PositionListBean> positions, boolean noMoreData, boolean showDistance) {
        setLoadingVisible(false);
        setProgressVisible(false);
        if (adapter == null) {
            footerViewHolder = new FooterViewHolder(context);
            adapter = new PositionAdapter2(context, positions);
            adapter.setShowDistance(showDistance);
            ivJob.setAdapter(adapter);
            ivJob.setOnItemClickListener(adapter);
            ivJob.setEmptyView(llEmpty);
            ivJob.addFooterView(footerViewHolder.getRootView());
            ivJob.setOnScrollListener(scrollListener);
        } else {
            adapter.setPositions(positions);
            adapter.notifyDataSetChanged();
        }
        if (noMoreData) {
            footerViewHolder.showText();
        } else {
            footerViewHolder.showLoading();
        }
        prlRefresh.finishRefresh();
    }

    public void showMessageRes(int resId) {
        showTitle(getString(resId));
    }

    /**
     * Builds the filter popups and applies the mode. 0, 2 and 3 hide the clear-type tab; 1 hides
     * salary; 5 hides salary and distance and adds a city popup; 4 or any other value leaves every
     * tab visible. Calling it again replaces the popups and registers the refresh listener again.
     */
    public void initFilterMenu(int clearTypeVisibility) {
        clearTypePopWindow = new ClearTypePopWindow(context).setAnchorView(vClearDown);
        clearTypePopWindow.setOnClearTypeChangeListener(clearTypeChangeListener);
        areaPopWindow = new JobAreaPopWindow(context).setAnchorView(vCityDown);
        areaPopWindow.setOnAreaChangeListener(areaChangeListener);
        prlRefresh.setOnRefreshListener(refreshListener);
        if (clearTypeVisibility == 0 || clearTypeVisibility == 2 || clearTypeVisibility == 3) {
            llClearType.setVisibility(View.GONE);
        } else if (clearTypeVisibility == 1) {
            llSalary.setVisibility(View.GONE);
        } else if (clearTypeVisibility == 5) {
            llSalary.setVisibility(View.GONE);
            llDistance.setVisibility(View.GONE);
        }
        if (clearTypeVisibility == 5) {
            cityPopWindow = new JobCityPopWindow(context).setAnchorView(vCityDown);
            cityPopWindow.setOnCityChangeListener(cityChangeListener);
        }
    }

    /**
     * Null or empty names leave the current labels in place. Each sort value picks an icon and
     * colour: 0 or below gives the neutral icon in grey, 1 gives ascending and any other positive
     * value gives descending, each with a toast. For example, salarySortType 2 with
     * distanceSortType 0 shows the down icon and blue salary text, resets distance to neutral
     * grey, and shows only the salary toast.
     */
    public void updateFilterState(String cityName, String clearTypeName, int salarySortType, int distanceSortType,
                                  boolean needRefresh) {
        if (!TextUtils.isEmpty(cityName)) {
            tvCity.setText(cityName);
        }
        if (!TextUtils.isEmpty(clearTypeName)) {
            tvClearType.setText(clearTypeName);
        }
        if (salarySortType > 0) {
            if (salarySortType == 1) {
                ivSalaryDown.setImageResource(R.mipmap.ic_sort_up);
                ToastUtil.show(context, R.string.toast_sort_salary_up);
            } else {
                ivSalaryDown.setImageResource(R.mipmap.ic_sort_down);
                ToastUtil.show(context, R.string.toast_sort_salary_down);
            }
            tvSalary.setTextColor(getResources().getColorStateList(R.color.text_price_blue_new));
        } else {
            ivSalaryDown.setImageResource(R.mipmap.ic_sort_normal);
            tvSalary.setTextColor(getResources().getColorStateList(R.color.text_black_66));
        }
        if (distanceSortType > 0) {
            if (distanceSortType == 1) {
                ivDistance.setImageResource(R.mipmap.ic_sort_up);
                ToastUtil.show(context, R.string.toast_sort_distance_up);
            } else {
                ivDistance.setImageResource(R.mipmap.ic_sort_down);
                ToastUtil.show(context, R.string.toast_sort_distance_down);
            }
            tvDistance.setTextColor(getResources().getColorStateList(R.color.text_price_blue_new));
        } else {
            ivDistance.setImageResource(R.mipmap.ic_sort_normal);
            tvDistance.setTextColor(getResources().getColorStateList(R.color.text_black_66));
        }
        // This is the only path that passes true as the second loadJobs argument.
        if (needRefresh) {
            ((JobListPresenter) presenter).loadJobs(true, true, false);
        }
    }

    /**
     * Uses the city's unlimited area list, and needs the areaPopWindow created by initFilterMenu.
     */
    public void updateAreas(CityBean cityBean) {
        areaPopWindow.setAreas(cityBean.getUnlimitedAreaList());
    }

    /**
     * Valid only after initFilterMenu(5), the only mode that creates cityPopWindow.
     */
    public void showCities(List<CityBean> list, int defaultCityId) {
        cityPopWindow.setCities(list, defaultCityId);
    }

    public void showRetry() {
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_list;
    }

    /**
     * Example: 20 positions plus the footer give totalItemCount 21. With firstVisibleItem 15 and
     * visibleItemCount 5, 15 + 5 = 20 is at least 21 - 1, so atBottom is set and the next idle
     * state loads more with false as the first argument.
     */
    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        private boolean atBottom;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && atBottom) {
                ((JobListPresenter) presenter).loadJobs(false, false, false);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // true once the last item (or the footer) is visible
            atBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    };

    /**
     * Retry reloads from the start and is the only caller that passes true as the third loadJobs
     * argument.
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoadingVisible(true);
            ((JobListPresenter) presenter).loadJobs(true, false, true);
        }
    };

    OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            ((JobListPresenter) presenter).loadJobs(true, false, false);
        }
    };

    /**
     * Selections are handed to the presenter unchanged, and the tab labels change only when the
     * presenter calls updateFilterState.
     */
    ClearTypePopWindow.OnClearTypeSelectListener clearTypeChangeListener = new ClearTypePopWindow.OnClearTypeSelectListener() {
        @Override
        public void onClearTypeSelected(String type, String name) {
            ((JobListPresenter) presenter).setSalaryFilter(type, name);
        }
    };

    JobAreaPopWindow.OnAreaChangeListener areaChangeListener = new JobAreaPopWindow.OnAreaChangeListener() {
        @Override
        public void onAreaChanged(AreaBean area) {
            ((JobListPresenter) presenter).setArea(area);
        }
    };

    JobCityPopWindow.OnCityChangeListener cityChangeListener = new JobCityPopWindow.OnCityChangeListener() {
        @Override
        public void onCityChanged(CityBean city) {
            ((JobListPresenter) presenter).setCity(city);
        }
    };
}
