/*
 * Loads the city list from the bundled city.json asset and runs location lookups for the city
 * selection screen. getCityList reads the asset only once and caches the result in cityList;
 * getHotCities and searchCities call it first when the cache is empty, so any of the three can be
 * called first. startLocation makes a new AMap client each time it is called, stores the first
 * valid fix in lastLocation and passes it to the callback; stopLocation ends the session.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityModel extends BaseModel {
    // 城市列表
    private List<CityBean> cityList;
    // 定位客户端
    private AMapLocationClient locationClient;
    // 定位参数
    private AMapLocationClientOption locationOption;
    // 最后定位信息
    private AMapLocation lastLocation;

    public CityModel(Context context) {
        super(context);
    }

    /**
     * 取所有城市列表，排序后在首位插入热门城市项
     * @return
     */
    public List<CityBean> getCityList() {
        // The list is built only on the first call; later calls return the same cached list
        // object, so a caller that changes it also changes what getHotCities and searchCities see.
        if (cityList == null) {
            List<CityBean> list = new ArrayList<>();
            // A null parse result or a province with a null or empty city list adds nothing, so
            // the cache can end up holding only the hot-city entry.
            List<ProvinceBean> provinceList = new Gson().fromJson(AssetReader.readAsset(context, "city.json"), new TypeToken<List<ProvinceBean>>(){}.getType());
            if (provinceList != null && !provinceList.isEmpty()) {
                for (ProvinceBean provinceBean :
                        provinceList) {
                    if (provinceBean.getCityList() != null && !provinceBean.getCityList().isEmpty()) {
                        list.addAll(provinceBean.getCityList());
                    }
                }
            }

            // Sorting runs before the insert, so the hot-city entry stays at index 0 whatever
            // order CityBean's comparison gives.
            Collections.sort(list);
            // 热门城市
            list.add(0, CityBean.getHotCityModel());
            cityList = list;
        }
        return cityList;
    }

    /**
     * 取城市代码为320200和320900的两个城市，未全部找到时返回null
     * @return
     */
    public List<CityBean> getHotCities() {
        if (cityList == null) {
            getCityList();
        }
        List<CityBean> list = new ArrayList<>();
        for (CityBean bean :
                cityList) {
            // The check counts matching entries, not distinct codes, so two entries that both
            // carry 320200 also fill the list and are returned.
            if ("320200".equals(bean.getCityCode()) || "320900".equals(bean.getCityCode())) {
                list.add(bean);
                if (list.size() == 2) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * 按输入检索城市列表
     * @param query
     * @return
     */
    public List<CityBean> searchCities(String query) {
        if (cityList == null) {
            getCityList();
        }
        List<CityBean> list = new ArrayList<>();
        // A null or empty query returns an empty list, not every city.
        if (!TextUtils.isEmpty(query)) {
            for (CityBean bean :
                    cityList) {
                // The hot-city entry is never a search result. The match is a plain substring
                // test, so a one-character query returns every city whose name contains that
                // character.
                if (!bean.isHotCity()) {
                    if (bean.getCityName().contains(query)) {
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 开始定位
     * @param listener
     */
    public void startLocation(final ResultCallback<AMapLocation> listener) {
        // Cleared first, so getLastLocation returns null until this session produces a valid fix.
        lastLocation = null;
        // Any earlier client is stopped and destroyed before a new one is made, so at most one
        // client started here is running.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A fix with a nonzero error code or an empty adCode is ignored without a
                // callback, and the client keeps trying every 2 seconds until a valid fix arrives.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    lastLocation = aMapLocation;
                    listener.onResult(lastLocation);
                    locationClient.stopLocation();
                }
            }
        });
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
