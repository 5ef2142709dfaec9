/*
 * Drives the home screen data: a paged hot position list for the current city, the banners, a
 * one-shot AMap location request and the city name for display. fetchHotPositions asks for the
 * page after pageNum, merges the result into hotPositions and hands the whole list to the caller
 * in onComplete. The loading and errorPending flags track the request in flight. requestLocation
 * builds a fresh AMapLocationClient each time, and stopLocation releases it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiBannerBean;
import com.elvatix.luck.happywork.bean.api.ApiHotListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeModel extends BaseModel {

    /**
     * Grows across pages and is cleared only when a response reports page 0 or 1, so resetPage
     * alone does not empty it.
     */
    private List<PositionListBean> hotPositions = new ArrayList<>();
    private AMapLocationClient locationClient;
    private boolean lastPage;
    private boolean errorPending = false;
    private boolean loading = false;
    /**
     * Number of the last page the server reported; the next request asks for pageNum + 1.
     */
    private int pageNum = 0;
    private ApiError lastError;
    private AMapLocationClientOption locationOption;

    public HomeModel(Context context) {
        super(context);
    }

    public void loadHotPositions(final ResultCallback<List<PositionListBean>> netCallback, boolean showDialog, boolean notifyErr){
        fetchHotPositions(netCallback,showDialog,notifyErr);
    }

    public void loadBanners(final ResultCallback<ApiBannerBean> netCallback){
        RequestParams params = new RequestParams(context);
        params.putString("application", "1");
        new BannerModel(context).loadBanners(params.getParams(), new ApiResultCallback<ApiBannerBean>(context) {
            @Override
            public void onSuccess(ApiBannerBean data) {
                // The callback is called only for a non-null body; failures do not reach it.
                if(data != null){
                    netCallback.onResult(data);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void fetchHotPositions(final ResultCallback<List<PositionListBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        // cityCode is added only when a city with a non-empty code is set; otherwise the request
        // goes out without it.
        if (UserManager.getInstance().getCity() != null && !TextUtils.isEmpty(UserManager.getInstance().getCity().getCityCode())) {
            params.putString("cityCode", UserManager.getInstance().getCity().getCityCode());
        }
        new PositionApi(context).fetchHotList(params.getParams(), new ApiResultCallback<ApiHotListBean>(context, showDialog, false) {
            @Override
            public void onSuccess(ApiHotListBean data) {
                if(data != null){
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        // For example, after resetPage pageNum is 0, so page 1 is requested. A
                        // response with pageNum 1 clears the list before adding, while pageNum 2
                        // appends.
                        hotPositions.clear();
                    }
                    if(data.getHotPosition() != null && !data.getHotPosition().isEmpty()){
                        hotPositions.addAll(data.getHotPosition());
                    }
                }
            }

            @Override
            public void showError(ApiHotListBean hotListBean, ApiError error) {
                super.showError(hotListBean, error);
                // lastError is recorded whenever showError runs, but errorPending is raised only
                // when notifyErr is true.
                lastError = error;
                if(notifyErr){
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is delivered even after an error; the error follows through onError
                // only when notifyErr was set.
                netCallback.onResult(hotPositions);
                if(errorPending){
                    netCallback.onError(lastError);
                }
                // Clearing errorPending here keeps one failed load from reporting its error on the
                // next one.
                errorPending = false;
                loading = false;
            }
        });
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetPage(){
        pageNum = 0;
    }

    public void requestLocation(final ResultCallback<AMapLocation> netCallback){

        // Any earlier client is stopped and destroyed before a new one replaces it.
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        // stops after the first successful fix that carries an area code
        AMapLocationListener locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if(aMapLocation != null){
                    // Only fixes with error code 0 and a non-empty area code stop updates and
                    // reach the callback. Other fixes are ignored, and the 5 second updates
                    // continue.
                    if(aMapLocation.getErrorCode() == 0){
                        if(!TextUtils.isEmpty(aMapLocation.getAdCode())){
                            locationClient.stopLocation();
                            netCallback.onResult(aMapLocation);
                        }
                    }
                }
            }
        };
        locationClient.setLocationListener(locationListener);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        long  interval = 1000 * 5;
        locationOption.setInterval(interval);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public String getCityName2(){
        if(UserManager.getInstance().getCity() != null && !TextUtils.isEmpty(UserManager.getInstance().getCity().getCityName())){
            // replace removes every 市 character from the name; with no city or an empty name the
            // result is an empty string.
            return UserManager.getInstance().getCity().getCityName().replace("市","");
        }
        return "";
    }

    public void stopLocation(){
        // The field keeps its reference after destroy; requestLocation replaces it on the next
        // call.
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
