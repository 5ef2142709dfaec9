/*
 * Presenter for the job list screen. loadJobs pages through JobListModel. The sort, salary,
 * settlement, area and city setters change filter state held in the model, then repaint the filter
 * bar from the model's getters. resetFilters ties this together: it shows the job-type label, and
 * job type 5 opens the city chooser while other types load the default city. It then reloads from
 * page one. Page, filter and job-type state all live in the model; the presenter only reads them
 * back.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;

import java.util.List;

public class JobListPresenter extends BasePresenter<JobListActivity> implements JobListContract {

    private JobListModel model = new JobListModel(viewRef.get());


    public JobListPresenter(JobListActivity view) {
        super(view);
    }


    @Override
    public void loadJobs(boolean isReload, boolean showLoading, boolean beforeLoadData) {
        if (!isViewAttached()) return;

        if (isReload) {
            model.resetPage();
        }
        // Same paging guard as the other lists: a non-reload call stops at the last page or during
        // a load, and a reload resets first.
        if (!isReload && (model.isLastPage() || model.isLoading())) return;

            model.loadPositions(new ResultCallback<List<PositionListBean>>() {
                @Override
                public void onResult(List<PositionListBean> result) {
                    if (isViewAttached()) {
                        // The third flag is true only for job type 3.
                        viewRef.get().showPositions(result, model.isLastPage(), model.getJobType() == 3);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    if (isViewAttached()) {
                        viewRef.get().showRetry();
                    }
                }
            }, showLoading, beforeLoadData);

    }

    @Override
    public void showJobType() {
        if (!isViewAttached()) return;
        int type = model.getJobType();
        // Types 0, 1, 2, 3 and 5 each show a label. Type 4 or any other value shows none, but
        // initFilterMenu still gets the type.
        if (type == 0) {
            viewRef.get().showMessageRes(R.string.home_job_type1);
        } else if (type == 1) {
            viewRef.get().showMessageRes(R.string.home_job_type2);
        } else if (type == 2) {
            viewRef.get().showMessageRes(R.string.home_job_type3);
        } else if (type == 3) {
            viewRef.get().showMessageRes(R.string.home_job_type4);
        } else if (type == 5) {
            viewRef.get().showMessageRes(R.string.home_job_type5);
        }
        viewRef.get().initFilterMenu(type);
    }

    @Override
    public void sortByTime() {
        if (!isViewAttached()) return;
        // Moves the model's salary filter to its next state on each call; the sort filter is left
        // alone.
        model.cycleSalaryFilter();
        // The five setters pass true as the last argument, while loadCurrentCity and selectCity
        // pass false.
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                true);
    }

    @Override
    public void sortByPopularity() {
        if (!isViewAttached()) return;
        model.cycleSortFilter();
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                true);
    }

    @Override
    public void setSalaryFilter(String type, String sort) {
        if (!isViewAttached()) return;
        model.setSettlement(type, sort);
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                true);
    }

    @Override
    public void setArea(AreaBean bean) {
        if (!isViewAttached()) return;
        model.setArea(bean);
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                true);
    }

    @Override
    public void setCity(CityBean bean) {
        if (!isViewAttached()) return;
        model.setCity(bean);
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                true);
    }

    /**
     * 获取定位设置默认城市或地点
     */
    @Override
    public void loadCurrentCity() {
        if (!isViewAttached()) return;
        CityBean selectCityBean = model.loadDefaultCity();
        // With no default city the areas stay as they are, but the filter bar is still repainted.
        if (selectCityBean != null) {
            viewRef.get().updateAreas(selectCityBean);
        }
        viewRef.get().updateFilterState(model.getLocationName(),
                model.getSettlementLabel(),
                model.getSalaryFilter(),
                model.getSortFilter(),
                false);
    }

    @Override
    public void selectCity() {

        if (!isViewAttached()) return;
        List<CityBean> cityBeans = model.listCities();
        //城市定位的地址
        CityBean locatedCity = model.resolveCity();
        // If either the city list or the located city is null, no chooser is shown, but the filter
        // bar is still updated.
        if (cityBeans != null && locatedCity != null) {
            // This starts at 0, so a located city missing from the list preselects the first row.
            // The loop never breaks, so the last equal match wins: for [A, B, B] with B located,
            // the index is 2.
            int indexLocation = 0;
            for (int i = 0; i < cityBeans.size(); i++) {
                if (cityBeans.get(i).equals(locatedCity)) {
                    indexLocation = i;
                }
            }
            viewRef.get().showCities(cityBeans, indexLocation);
        }
        viewRef.get().updateFilterState(model.getLocationName(), model.getSettlementLabel(), model.getSalaryFilter(),
                model.getSortFilter(), false);
    }

    /**
     * @des 重置过滤（默认城市）
     */
    @Override
    public void resetFilters() {
        showJobType();
        // Type 5 asks the user for a city; other types fall back to the located default.
        if (model.getJobType() == 5) {
            selectCity();
        } else {
            loadCurrentCity();
        }

        // Loading after reset starts again from the first page.
        loadJobs(true, false, true);
    }
}
