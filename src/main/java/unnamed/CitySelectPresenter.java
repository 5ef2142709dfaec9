/*
 * Drives the city selection screen: it fills the list and hot cities from CityModel, runs a
 * location request and shows the located city name, and filters cities by search text. Picking a
 * listed city or confirming the located one stores it through UserManager, posts a
 * "location_city_change" event on EventBus and closes the screen. release stops the location
 * request that locateCity started.
 */
package unnamed;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.CityBean;
import com.elvatix.luck.happywork.ui.activity.cclient.home.CitySelectActivity;
import org.greenrobot.eventbus.EventBus;

public class CitySelectPresenter extends BasePresenter<CitySelectActivity> implements CitySelectContract {
    private CityModel model;

    public CitySelectPresenter(CitySelectActivity view) {
        super(view);

        model = new CityModel(viewRef.get());
    }

    @Override
    public void showCityList() {
        if (!isViewAttached()) {
            return;
        }

        viewRef.get().showCities(model.getCityList(), model.getHotCities());
    }

    @Override
    public void locateCity() {
        if (!isViewAttached()) {
            return;
        }

        model.startLocation(new ResultCallback<AMapLocation>() {
            public void onResult(AMapLocation result) {
                if (isViewAttached()) {
                    // The result arrives later through a callback, so attachment is checked again;
                    // replace drops every 市 character in the name, not only a trailing one.
                    viewRef.get().showLocation(result.getCity().replace("市", ""));
                }
            }
        });
    }

    @Override
    public void confirmLocation() {
        if (!isViewAttached()) {
            return;
        }

        AMapLocation location = model.getLastLocation();
        // With no stored location the user only gets a wait toast, and the screen stays open.
        if (location != null) {
            // The located code's city is stored, then a "location_city_change" event tells
            // listeners the city changed before this screen closes.
            UserManager.getInstance().setCityCode(location.getAdCode());
            EventBus.getDefault().post(new StringWrapper("location_city_change"));
            viewRef.get().finish();
        } else {
            ToastUtil.show(viewRef.get(), R.string.toast_wait_location);
        }
    }

    @Override
    public void selectCity(CityBean cityBean) {
        if (!isViewAttached()) {
            return;
        }

        UserManager.getInstance().setCity(cityBean);
        EventBus.getDefault().post(new StringWrapper("location_city_change"));
        viewRef.get().finish();
    }

    @Override
    public void searchCity(String s) {
        // Null or empty search text is ignored, leaving the view unchanged.
        if (!isViewAttached() || TextUtils.isEmpty(s)) {
            return;
        }

        viewRef.get().showSearchResults(model.searchCities(s));
    }

    @Override
    public void release() {
        // Runs even when the view is detached, because the location request belongs to the model.
        model.stopLocation();
    }
}
