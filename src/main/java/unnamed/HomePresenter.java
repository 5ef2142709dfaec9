/*
 * Presenter for the home fragment: paged hot positions, banners, device location and the city
 * label. `refresh` runs all four. Location results are written into the global `UserManager`: the
 * city code is set only if none is stored, and coordinates only when both are nonzero. Paging
 * state lives in the model, and every callback checks that the view is still attached.
 */
package unnamed;

import com.amap.api.location.AMapLocation;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiBannerBean;
import com.elvatix.luck.happywork.ui.fragment.cclient.HomeFragment;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeFragment> implements HomeView {

    private HomeModel homeModel;

    public HomePresenter(HomeFragment view) {
        super(view);
        // The model is built from the fragment's context at construction.
        homeModel = new HomeModel(viewRef.get().getContext());
    }

    public void load(boolean reset, boolean needDialog, boolean refresh) {
        if (isViewAttached()) {
            if (reset) {
                homeModel.resetPage();
            }
            // Without reset, the call is dropped on the last page or while a load is running,
            // which avoids duplicate page requests.
            if (!reset && (homeModel.isLastPage() || homeModel.isLoading())) {
                return;
            }
            homeModel.loadHotPositions(new ResultCallback<List<PositionListBean>>() {
                @Override
                public void onResult(List<PositionListBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showPositions(result, homeModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    // The base error handling runs, then the view shows its refresh error.
                    if (isViewAttached()) viewRef.get().showRefreshError();
                }
            }, needDialog, refresh);
        }
    }

    public void loadBanners() {
        if (isViewAttached()) {
            homeModel.loadBanners(new ResultCallback<ApiBannerBean>() {
                @Override
                public void onResult(ApiBannerBean result) {
                    // Banners are shown only when the banner list is non-null; the broadcast list
                    // is passed as is and may be null.
                    if (isViewAttached() && result.getBannerList() != null) {
                        viewRef.get().showBanners(result.getBannerList(), result.getBroadcastList());
                    }
                }
            });
        }
    }

    public void refresh() {
        if (isViewAttached()) {
            // Resets paging to the first page, with no dialog.
            load(true, false, true);
            loadBanners();
            locate();//定位一次，获取经纬度
            showCity();
        }
    }

    public void locate() {
        if (isViewAttached()) {
            homeModel.requestLocation(new ResultCallback<AMapLocation>() {
                @Override
                public void onResult(AMapLocation result) {
                    if (isViewAttached()) {
                        // An existing city code is kept; only when none is stored does the
                        // location's area code become the city code.
                        if (UserManager.getInstance().getCityCode() == null) {
                            UserManager.getInstance().setCityCode(result.getAdCode());
                            // The change event is posted only when the city code was just set
                            // here.
                            EventBus.getDefault().post(new StringWrapper("location_city_change"));
                        }
                        // Coordinates are stored only when both are nonzero, so a fix with
                        // latitude 0 or longitude 0 is ignored.
                        if (result.getLongitude() != 0 && result.getLatitude() != 0) {
                            UserManager.getInstance().setLatitude(result.getLatitude());
                            UserManager.getInstance().setLongitude(result.getLongitude());
                        }
                    }
                }
            });
        }
    }

    public void showCity() {
        if (isViewAttached()) {
            viewRef.get().setLocation(homeModel.getCityName2());
        }
    }

    public void stopLocate() {
        // There is no attachment check, so location is stopped even after the view is gone.
        homeModel.stopLocation();
    }

}
