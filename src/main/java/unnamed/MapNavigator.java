/*
 * Each open method builds one map app's deep-link URI from the destination coordinates and a
 * label. The shared open helper then sends that URI as an ACTION_VIEW intent limited to the app's
 * package.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

/**
 * Starts route guidance to a point in an installed map app. The point is in the GCJ-02
 * coordinates the AMap SDK uses; Baidu is told so through coord_type. When the map app is not
 * installed a toast says so.
 */
public final class MapNavigator {

    private MapNavigator() {
    }

    public static void openAmap(BaseActivity activity, LatLng destination, String name) {
        // Text values pass through Uri.encode, so a name with spaces or '&' cannot break the query
        // string; dev and t are sent as fixed values.
        String uri = "androidamap://route?sourceApplication=" + Uri.encode(AppInfo.getAppName(activity))
                + "&dlat=" + destination.latitude + "&dlon=" + destination.longitude
                + "&dname=" + Uri.encode(label(name)) + "&dev=0&t=0";
        open(activity, uri, "com.autonavi.minimap", "高德地图");
    }

    public static void openBaidu(BaseActivity activity, LatLng destination, String name) {
        // Latitude comes before longitude, joined by a comma, and the label follows after
        // '|name:'; the app's own package name goes in src.
        String uri = "baidumap://map/direction?destination=latlng:" + destination.latitude + ","
                + destination.longitude + "|name:" + Uri.encode(label(name))
                + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(activity.getPackageName());
        open(activity, uri, "com.baidu.BaiduMap", "百度地图");
    }

    public static void openTencent(BaseActivity activity, LatLng destination, String name) {
        // Here the label goes in 'to' and the coordinates go separately in tocoord as
        // latitude,longitude.
        String uri = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(label(name))
                + "&tocoord=" + destination.latitude + "," + destination.longitude
                + "&referer=" + Uri.encode(activity.getPackageName());
        open(activity, uri, "com.tencent.map", "腾讯地图");
    }

    private static String label(String name) {
        // A null or empty name falls back to the fixed label, so the destination name parameter is
        // never empty.
        return TextUtils.isEmpty(name) ? "终点" : name;
    }

    private static void open(BaseActivity activity, String uri, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Setting the package stops any other app from handling the URI; when that package is not
        // installed, startActivity throws ActivityNotFoundException, which is caught below.
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(activity, "请先安装" + appName);
        }
    }
}
