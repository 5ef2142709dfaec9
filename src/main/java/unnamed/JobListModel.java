/*
 * Loads paged job lists of one type, narrowed by city, area, settlement, salary and sort filters.
 * getJobType reads the type from the hosting JobListActivity's intent. fetchPage builds the
 * request from the next page number and the active filters, then calls one of five list endpoints
 * according to that type. Each endpoint's callback follows the same steps: record the page, clear
 * the list on a first page, append the items, then deliver the list and any marked error in
 * onComplete. Salary and sort each cycle through 0, 1 and 2, and changing any other filter resets
 * both to 0.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.AreaBean;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiFullListBean;
import com.elvatix.luck.happywork.bean.api.ApiHighSalaryListBean;
import com.elvatix.luck.happywork.bean.api.ApiPartListBean;
import com.elvatix.luck.happywork.bean.api.ApiRewardListBean;
import com.elvatix.luck.happywork.bean.api.ApiWelfareListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobListActivity;

import java.util.ArrayList;
import java.util.List;

public class JobListModel extends BaseModel
{

    /**
     * The one list handed to every callback; pages accumulate in it until a first page arrives.
     */
    private List<PositionListBean> positions;
    /**
     * Page number last reported by the server; requests ask for pageNum + 1.
     */
    private int              pageNum;
    private boolean          lastPage;
    /**
     * -1 means not yet read. If the intent has no "job_type" extra, getJobType keeps returning -1,
     * re-reads the intent on every call, and fetchPage takes its final branch.
     */
    private int              jobType = -1;
    private AreaBean         area;
    private CityBean         city;
    /**
     * 0 means no salary filter is sent; otherwise 1 or 2, set by cycleSalaryFilter.
     */
    private int              salaryFilter;
    /**
     * 0 means no sort is sent; otherwise 1 or 2, set by cycleSortFilter.
     */
    private int              sortFilter;
    /**
     * An empty key means no settlement filter is sent.
     */
    private String           settlementMethod = "";
    private String           settlementLabel  = "";
    /**
     * Set by showError only when markFailed is true, and cleared at the end of onComplete.
     */
    private boolean          failed;
    private boolean          loading;
    private ApiError         lastError;

    public JobListModel(Context context)
    {
        super(context);
        this.positions = new ArrayList<PositionListBean>();
        this.pageNum = 0;
        this.failed = false;
        this.loading = false;
    }

    public void loadPositions(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed)
    {
        fetchPage(callback, showDialog, markFailed);
    }

    public int getJobType()
    {
        // The intent is read only while the cached value is -1; once a real type is stored it is
        // reused.
        if (jobType == -1) {
            jobType = ((JobListActivity) context).getIntent().getIntExtra("job_type", -1);
        }
        return jobType;
    }

    private void fetchPage(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed)
    {
        loading = true;
        RequestParams params = new RequestParams(context);
        // After resetPage this is 0 + 1 = 1, so the reply's page 1 clears the list.
        params.putInt("pageNo", pageNum + 1);

        if (salaryFilter > 0) {
            params.putInt("totalSalary", salaryFilter);
        }
        if (sortFilter > 0) {
            params.putInt("sort", sortFilter);
            // Coordinates go with the sort only when both are nonzero, since a 0.0 latitude or
            // longitude is treated as no location.
            if (UserManager.getInstance().getLatitude() != 0.0
                    && UserManager.getInstance().getLongitude() != 0.0) {
                params.putDouble("latitude", UserManager.getInstance().getLatitude());
                params.putDouble("longitude", UserManager.getInstance().getLongitude());
            }
        }
        if (!TextUtils.isEmpty(settlementMethod)) {
            params.putString("settlementMethod", settlementMethod);
        }
        // The type is read through getJobType, so the branch holds on the first load as well.
        if (getJobType() == 5) {
            // Type 5 sends the city code under "activityWide"; every other type sends it as
            // "cityCode".
            if (city != null) {
                params.putString("activityWide", city.getCityCode());
            }
        } else {
            if (city != null) {
                params.putString("cityCode", city.getCityCode());
            }
        }
        // An area with code "0" adds no area filter.
        if (area != null && !"0".equals(area.getAreaCode())) {
            params.putString("countryCode", area.getAreaCode());
        }

        PositionApi api = new PositionApi(context);
        // Types 0, 1, 2, 3 and 5 each have their own endpoint and reply bean. The callbacks differ
        // only in which list they read from the reply.
        if (getJobType() == 0) {
            api.getFullList(params.getParams(), new ApiResultCallback<ApiFullListBean>(context, showDialog, false) {

                @Override
                public void onComplete() {
                    // The list is delivered even on error. Any failure is reported after that
                    // through onError.
                    callback.onResult(positions);
                    if (failed) {
                        callback.onError(lastError);
                    }
                    failed = false;
                    loading = false;
                }

                @Override
                public void onSuccess(ApiFullListBean response) {
                    if (response != null) {
                        pageNum = response.getPageNum();
                        lastPage = response.isLastPage();
                        // Page 1 or 0 means a fresh load, so earlier items are dropped; later
                        // pages are appended.
                        if (pageNum == 1 || pageNum == 0) {
                            positions.clear();
                        }
                        if (response.getFullPosition() != null && !response.getFullPosition().isEmpty()) {
                            positions.addAll(response.getFullPosition());
                        }
                    }
                }

                @Override
                public void showError(ApiFullListBean listData, ApiError apiError) {
                    super.showError(listData, apiError);
                    lastError = apiError;
                    if (markFailed) {
                        failed = true;
                    }
                }
            });
        }
        else if (getJobType() == 1) {
            // Part-time list: handled the same way as type 0, but reads getPartPosition.
            api.getPartList(params.getParams(), new ApiResultCallback<ApiPartListBean>(context, showDialog, false) {

                @Override
                public void onComplete() {
                    callback.onResult(positions);
                    if (failed) {
                        callback.onError(lastError);
                    }
                    failed = false;
                    loading = false;
                }

                @Override
                public void onSuccess(ApiPartListBean response) {
                    if (response != null) {
                        pageNum = response.getPageNum();
                        lastPage = response.isLastPage();
                        if (pageNum == 1 || pageNum == 0) {
                            positions.clear();
                        }
                        if (response.getPartPosition() != null && !response.getPartPosition().isEmpty()) {
                            positions.addAll(response.getPartPosition());
                        }
                    }
                }

                @Override
                public void showError(ApiPartListBean listData, ApiError apiError) {
                    super.showError(listData, apiError);
                    lastError = apiError;
                    if (markFailed) {
                        failed = true;
                    }
                }
            });
        }
        else if (getJobType() == 2) {
            // Reward list: same handling, reading getRewardPosition.
            api.getRewardList(params.getParams(), new ApiResultCallback<ApiRewardListBean>(context, showDialog, false) {

                @Override
                public void onComplete() {
                    callback.onResult(positions);
                    if (failed) {
                        callback.onError(lastError);
                    }
                    failed = false;
                    loading = false;
                }

                @Override
                public void onSuccess(ApiRewardListBean response) {
                    if (response != null) {
                        pageNum = response.getPageNum();
                        lastPage = response.isLastPage();
                        if (pageNum == 1 || pageNum == 0) {
                            positions.clear();
                        }
                        if (response.getRewardPosition() != null && !response.getRewardPosition().isEmpty()) {
                            positions.addAll(response.getRewardPosition());
                        }
                    }
                }

                @Override
                public void showError(ApiRewardListBean listData, ApiError apiError) {
                    super.showError(listData, apiError);
                    lastError = apiError;
                    if (markFailed) {
                        failed = true;
                    }
                }
            });
        }
        else if (getJobType() == 3) {
            // High-salary list: same handling, reading getHighSalaryPosition.
            api.getHighSalaryList(params.getParams(), new ApiResultCallback<ApiHighSalaryListBean>(context, showDialog, false) {

                @Override
                public void onComplete() {
                    callback.onResult(positions);
                    if (failed) {
                        callback.onError(lastError);
                    }
                    failed = false;
                    loading = false;
                }

                @Override
                public void onSuccess(ApiHighSalaryListBean response) {
                    if (response != null) {
                        pageNum = response.getPageNum();
                        lastPage = response.isLastPage();
                        if (pageNum == 1 || pageNum == 0) {
                            positions.clear();
                        }
                        if (response.getHighSalaryPosition() != null && !response.getHighSalaryPosition().isEmpty()) {
                            positions.addAll(response.getHighSalaryPosition());
                        }
                    }
                }

                @Override
                public void showError(ApiHighSalaryListBean listData, ApiError apiError) {
                    super.showError(listData, apiError);
                    lastError = apiError;
                    if (markFailed) {
                        failed = true;
                    }
                }
            });
        }
        else if (getJobType() == 5) {
            // Welfare list: same handling, reading getWelfarePosition. This type also sends its
            // city as "activityWide" above.
            api.getWelfareList(params.getParams(), new ApiResultCallback<ApiWelfareListBean>(context, showDialog, false) {

                @Override
                public void onComplete() {
                    callback.onResult(positions);
                    if (failed) {
                        callback.onError(lastError);
                    }
                    failed = false;
                    loading = false;
                }

                @Override
                public void onSuccess(ApiWelfareListBean response) {
                    if (response != null) {
                        pageNum = response.getPageNum();
                        lastPage = response.isLastPage();
                        if (pageNum == 1 || pageNum == 0) {
                            positions.clear();
                        }
                        if (response.getWelfarePosition() != null && !response.getWelfarePosition().isEmpty()) {
                            positions.addAll(response.getWelfarePosition());
                        }
                    }
                }

                @Override
                public void showError(ApiWelfareListBean listData, ApiError apiError) {
                    super.showError(listData, apiError);
                    lastError = apiError;
                    if (markFailed) {
                        failed = true;
                    }
                }
            });
        }
        else {
            // Any other type (for example 4 or -1) sends no request: loading is cleared and the
            // current list is returned at once, with no error.
            loading = false;
            callback.onResult(positions);
        }
    }

    public boolean isLastPage()
    {
        return lastPage;
    }

    public boolean isLoading()
    {
        return loading;
    }

    /**
     * The list is not cleared here; the reply for page 1 empties it.
     */
    public void resetPage()
    {
        pageNum = 0;
    }

    /**
     * Steps 0 to 1 to 2 and back to 0, and switches sort off, so salary and sort are never both
     * active. For example, salary 2 with sort 1 becomes salary 0 with sort 0.
     */
    public void cycleSalaryFilter()
    {
        if (salaryFilter < 2) {
            salaryFilter += 1;
        }
        else {
            salaryFilter = 0;
        }
        sortFilter = 0;
    }

    /**
     * Mirrors cycleSalaryFilter: sort steps 0, 1, 2, 0 and salary is switched off.
     */
    public void cycleSortFilter()
    {
        if (sortFilter < 2) {
            sortFilter += 1;
        }
        else {
            sortFilter = 0;
        }
        salaryFilter = 0;
    }

    /**
     * Both the key sent to the server and the label shown are stored, and the salary and sort
     * filters are reset. pageNum is left as it is.
     */
    public void setSettlement(String key, String label)
    {
        this.settlementMethod = key;
        this.settlementLabel = label;
        salaryFilter = 0;
        sortFilter = 0;
    }

    /**
     * pageNum is not changed; resetPage is what makes the next load start again at page 1.
     */
    public void setArea(AreaBean area)
    {
        this.area = area;
        salaryFilter = 0;
        sortFilter = 0;
    }

    public void setCity(CityBean city)
    {
        this.city = city;
        salaryFilter = 0;
        sortFilter = 0;
    }

    public int getSalaryFilter()
    {
        return salaryFilter;
    }

    public int getSortFilter()
    {
        return sortFilter;
    }

    public String getSettlementLabel()
    {
        return settlementLabel;
    }

    /**
     * Type 5 shows only the city. Other types prefer the area name and fall back to the city. City
     * names have every "市" removed, so "X市" shows as "X".
     */
    public String getLocationName()
    {
        if (getJobType() == 5) {
            if (city != null && city.getCityName() != null) {
                return city.getCityName().replace("市", "");
            }
            return "";
        }
        if (area != null) {
            return area.getAreaName();
        }
        if (city != null && city.getCityName() != null) {
            return city.getCityName().replace("市", "");
        }
        return "";
    }

    public CityBean loadDefaultCity()
    {
        // The user's stored city is used first; when there is none, the city with the fixed code
        // "320200" is looked up.
        city = UserManager.getInstance().getCity();
        if (city == null) {
            city = BaseDataUtils.findCityByCode(context, "320200");
        }
        return city;
    }

    public List<CityBean> listCities()
    {
        // The business cities loaded from base data, which resolveCity checks against.
        return BaseDataUtils.loadBusinessCities(context);
    }

    public CityBean resolveCity()
    {
        city = UserManager.getInstance().getCity();
        // The stored city is replaced by the fixed-code business city when there is none, or when
        // its code is not among the business cities.
        if (city == null
                || BaseDataUtils.findBusinessCity(context, city.getCityCode()) == null) {
            city = BaseDataUtils.findBusinessCity(context, "320200");
        }
        return city;
    }
}
