/*
 * Shows the user's position and a job marker on an AMap map, and offers navigation to the marker.
 * onCreate creates the MapView with the saved state and sets up location tracking. Each location
 * update rebuilds the start and end points and places or moves the marker; on the first fix only,
 * it also fits the camera to both points. The lifecycle overrides forward each activity callback
 * to the MapView, and once a location has arrived the start button opens a chooser that passes
 * destination to a MapNavigator method.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.job;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import unnamed.DialogUtils;
import unnamed.JobAddressMapPresenter;
import unnamed.JobAddressMapView;
import unnamed.MapNavigator;
import unnamed.Presenter;

public class JobAddressMapActivity extends BaseActivity implements JobAddressMapView {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_desc)
    TextView tvAddressDesc;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.mv_location)
    MapView mvLocation;
    private AMap map;
    private MyLocationStyle locationStyle;
    /**
     * Both are null until the first location update, and both are set together there, so a
     * non-null currentLocation means destination is set too.
     */
    private Poi currentLocation, destination;
    /**
     * Null until the first location update.
     */
    private Marker jobMarker;

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public JobAddressMapPresenter buildPresenter() {
        return new JobAddressMapPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.all_job_address));
        // setupMap calls mvLocation.getMap(), so the MapView is created first.
        mvLocation.onCreate(savedInstanceState);// 此方法必须重写
        setupMap();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvLocation.onSaveInstanceState(outState);// 此方法必须重写
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mvLocation.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mvLocation.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mvLocation.onPause();
    }

    /**
     * The map is fetched only once, but the location style is rebuilt on every call.
     */
    private void setupMap() {
        if (map == null) {
            map = mvLocation.getMap();
        }
        //设置定位样式
        locationStyle = new MyLocationStyle();
        // Location updates are requested every 2000 ms and the user's own location is drawn. The
        // camera starts at zoom 14.2 until the first fix animates it.
        locationStyle.interval(2000);
        locationStyle.myLocationType(0);
        locationStyle.showMyLocation(true);
        map.setMyLocationStyle(locationStyle);
        map.moveCamera(CameraUpdateFactory.zoomTo(14.2f));
        UiSettings settings = map.getUiSettings();
        //设置显示定位按钮，并且可以点击
        settings.setMyLocationButtonEnabled(true);
        //设置地图可以定位
        map.setMyLocationEnabled(true);
        // The end point is the current position shifted by 0.2 in both latitude and longitude. The
        // float literal widens to about 0.2000000030 as a double, so a fix at 31.5, 120.3 gives an
        // end of roughly 31.7000000030, 120.5000000030.
        map.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                //终点为当前位置偏移后的示例坐标
                LatLng myLocation = new LatLng(location.getLatitude(),location.getLongitude()),
                        end = new LatLng(location.getLatitude() + 0.2f,location.getLongitude() + 0.2f);
                // The Poi name is the location's provider string. Only the coordinates of
                // destination are read back later.
                currentLocation = new Poi(location.getProvider(),myLocation,"");
                destination = new Poi("终点",end,"");
                MarkerOptions options = new MarkerOptions();
                options.position(end);
                options.title("终点").snippet("无锡市某某工厂");
                options.draggable(false);
                options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_marker_job)));

                options.setFlat(false);
                // The marker is added on the first location update and moved on later ones.
                boolean firstFix = jobMarker == null;
                if (firstFix) {
                    jobMarker = map.addMarker(options);
                } else {
                    jobMarker.setPosition(end);
                }

                // The bounds are built on every update but used only on the first fix, with 200 as
                // the padding around the two points. Later updates therefore move the marker
                // without moving the camera.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(myLocation);
                builder.include(end);
                if (firstFix) {
                    map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(),200));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_address_map;
    }

    /**
     * 调用相关应用进行导航
     */
    @OnClick(R.id.btn_start)
    public void onClick() {
        // A tap before the first location update does nothing, because there is no destination
        // yet.
        if(currentLocation != null) {
            DialogUtils.showItemsDialog(context, "请选择地图", new String[]{"高德地图", "百度地图", "腾讯地图"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index of the tapped entry in the array above. 0, 1 and 2 select
                    // openAmap, openBaidu and openTencent, each given destination's coordinate and
                    // an empty string. Any other index is ignored.
                    if (which == 0){
                        MapNavigator.openAmap((BaseActivity) context,destination.getCoordinate(),"");
                    }else if(which == 1){
                        MapNavigator.openBaidu((BaseActivity) context,destination.getCoordinate(),"");
                    }else if(which == 2){
                        MapNavigator.openTencent((BaseActivity) context,destination.getCoordinate(),"");
                    }
                }
            });
        }
    }
}
