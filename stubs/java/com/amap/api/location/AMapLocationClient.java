// Stand-in for AMap's AMapLocationClient (location SDK 5.5.0): the served one locates through its own service and
// AMap's servers, which can't run here. This one reads the device's LocationManager instead.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.elvatix.luck.happywork.bean.CityBean;

import unnamed.BaseDataUtils;

/**
 * Reports a fix to the listener on the main thread right after startLocation, then again every
 * interval of the option (unless it asks for one fix) until stopLocation. The fix is the newest
 * last-known location of the system providers; its area code is the "adCode" extra of that
 * location, since the stand-in has no reverse geocoding, and its city the name that the app's
 * city.json gives that code. Without a location permission or a known location it reports AMap's
 * error codes 12 and 6.
 */
public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation result = locate();
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, Math.max(1000, option.getInterval()));
            } else {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(tick);
        started = true;
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (newest == null) {
            return failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location known");
        }
        AMapLocation result = new AMapLocation(newest);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        if (newest.getExtras() != null) {
            result.setAdCode(newest.getExtras().getString("adCode"));
            CityBean city = BaseDataUtils.findCityByCode(context, result.getAdCode());
            result.setCity(city == null ? "" : city.getCityName());
        }
        return result;
    }

    private static AMapLocation failure(int code, String info) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(code);
        result.setErrorInfo(info);
        return result;
    }
}
