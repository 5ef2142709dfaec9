/*
 * Declares the calls a job list presenter must offer: paged job loading, sorting by time or
 * popularity, a salary filter, area and city choice, and a filter reset.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;

/**
 * Presenter contract of the job list.
 */
public interface JobListContract extends Presenter {

    void loadJobs(boolean isReload, boolean showLoading, boolean beforeLoadData);

    void showJobType();

    void sortByTime();

    void sortByPopularity();

    void setSalaryFilter(String type, String sort);

    void setArea(AreaBean bean);

    void setCity(CityBean bean);

    void loadCurrentCity();

    void selectCity();

    void resetFilters();
}
