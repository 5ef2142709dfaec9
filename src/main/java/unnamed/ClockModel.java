/*
 * Handles the clock-in tab's data: a location fix, the clock info for that position, and the
 * clock-in request itself. The calls must run in order: locate stores the fix in location,
 * loadClockInfo sends that position and keeps the reply in clockInfo, and clock sends both.
 * clocking blocks overlapping clock requests. refreshApproveStatus fetches the approval status and
 * copies it into the stored user when it has changed.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.elvatix.luck.happywork.bean.ClockInfoBean;
import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import org.greenrobot.eventbus.EventBus;

public class ClockModel extends BaseModel {
    /**
     * Null until a locate call gets a valid fix. Each locate call resets it to null first, so a
     * stale position is never sent.
     */
    private AMapLocation location;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    //打卡信息
    private ClockInfoBean clockInfo;
    //是否正在打卡中
    private boolean clocking;
    //打卡信息加载异常
    private ApiError clockError;

    public ClockModel(Context context) {
        super(context);
    }

    //打卡信息
    public void loadClockInfo(final ResultCallback<ClockInfoBean> callback) {
        // Reads location directly, so locate must have reported true first; with a null location
        // this line throws.
        RequestParams params = new RequestParams(context);
        params.putDouble("longitude", location.getLongitude());
        params.putDouble("latitude", location.getLatitude());
        ClockApi api = new ClockApi(context);
        api.getClockInfo(params.getParams(), new ApiResultCallback<ClockInfoBean>(context) {
            @Override
            public void onSuccess(ClockInfoBean item) {
                clockInfo = item;
            }

            @Override
            public void showError(ClockInfoBean data, ApiError error) {
                // The error is kept only when no clock info has been loaded yet. After an earlier
                // successful load, a failed refresh keeps the old info and shows no error to the
                // caller.
                super.showError(data, error);
                //信息为空才显示
                if (clockInfo == null) {
                    clockError = error;
                }
            }

            @Override
            public void onComplete() {
                // Called after every request, so the callback gets the newest clock info, the
                // previously loaded info, or null when none has ever loaded.
                callback.onResult(clockInfo);
                //显示异常
                if (clockError != null) {
                    // The stored error goes to onError after the result and is then cleared, so it
                    // is reported only once.
                    callback.onError(clockError);
                    clockError = null;
                }
            }
        });
    }

    //定位
    public void locate(final ResultCallback<Boolean> callback) {
        location = null;
        if (locationClient != null) {//清除之前的定位
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // The listener holds this local client rather than reading the field, so it stops and
        // destroys the client that actually called it back.
        final AMapLocationClient client = new AMapLocationClient(context);
        locationClient = client;
        locationOption = new AMapLocationClientOption();
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Unlike CityModel, an invalid fix still ends the session, with false as the
                // result, so each locate call gives exactly one result.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && !TextUtils.isEmpty(aMapLocation.getAdCode())) {
                    location = aMapLocation;
                    callback.onResult(true);
                } else {
                    callback.onResult(false);
                }
                // Stops and releases the client after the first callback, so the 2 second interval
                // does not keep calling the callback.
                client.stopLocation();
                client.onDestroy();
                // The field is cleared only if no later locate call has replaced it, so a late
                // callback from an old client leaves the newer client in place.
                if (locationClient == client) {
                    locationClient = null;
                }
            }
        });
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);   //高精度场景
        locationOption.setInterval(2000);   //定位间隔2秒
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    //强制刷新认证状态
    public void refreshApproveStatus(final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        ResumeModel model = new ResumeModel(context);
        model.getApproveStatus(params.getParams(), new ApiResultCallback<ApiApproveBean>(context, true) {
            @Override
            public void onSuccess(ApiApproveBean item) {
                if (item != null && UserManager.getInstance().isLogin()) {
                    // The server status is turned into a string by concatenation and compared with
                    // the stored text. For example, a status of 2 against a stored "1" saves "2",
                    // re-stores the user and posts "user_change" on the EventBus.
                    if (!("" + item.getApproveStatus()).equals(UserManager.getInstance()
                            .getUser().getAuthenticationStatus())) {
                        UserManager.getInstance().getUser().setAuthenticationStatus("" + item
                                .getApproveStatus());
                        UserManager.getInstance().setUser(UserManager.getInstance().getUser());
                        EventBus.getDefault().post(new StringWrapper("user_change"));
                    }
                }
            }

            @Override
            public void onComplete() {
                // Always reports true when the request finishes, whether or not the status changed
                // or the request failed.
                callback.onResult(true);
            }
        });
    }

    //打卡
    public void clock(final ResultCallback<ClockResultBean> callback) {
        //数据错误
        if (location == null || clockInfo == null || clocking) {
            return;
        }
        // clocking stays true until onComplete runs, so a second call during the request returns
        // without calling back.
        clocking = true;
        RequestParams params = new RequestParams(context);
        params.putDouble("longitude", location.getLongitude());
        params.putDouble("latitude", location.getLatitude());
        params.putInt("clockType", clockInfo.getClockType());
        // The punch id is sent only for clock type 2, and only when it is non-empty.
        if (clockInfo.getClockType() == 2 && !TextUtils.isEmpty(clockInfo
                .getWsPunchClockId())) {
            params.putString("wsPunchClockId", clockInfo
                    .getWsPunchClockId());
        }
        ClockApi api = new ClockApi(context);
        api.clock(params.getParams(), new ApiResultCallback<ClockResultBean>(context, true, false) {
            @Override
            public void onSuccess(ClockResultBean item) {
                // A null reply calls nothing back; the callback is invoked only for a non-null
                // result.
                if (item != null) {
                    callback.onResult(item);
                }
            }

            @Override
            public void onComplete() {
                clocking = false;
            }
        });
    }

    //获得打卡信息
    public ClockInfoBean getClockInfo() {
        return clockInfo;
    }
}
