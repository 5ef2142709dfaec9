/*
 * Hosts the card detection screen and routes user input to the camera shown in its fragment. On
 * Android M and above, onCreate finds permissions that are not yet granted and either requests
 * them or calls DetectPermissionCallback at once. Below M it adds an OcrDetectFragment straight
 * into the container. The shared LightSensorHelper is registered in onResume and unregistered in
 * onPause, and its low-light callback shows a toast. A one-finger touch refocuses the camera
 * reached through detectHolder, and a two-finger spread or pinch turns the flash on or off. Back
 * press reports a user cancel to the SDK listeners and releases the manager.
 */
package com.tencent.ocr.sdk.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Toast;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.ISDKKitResultListener;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.fragment.OcrDetectFragment;
import com.tencent.ocr.sdk.holder.CameraHolder;
import com.tencent.ocr.sdk.holder.Listener;
import com.tencent.ocr.sdk.utils.LightSensorHelper;
import com.tencent.ocr.sdk.utils.OcrLog;

import java.util.ArrayList;

/**
 *
 * 在固定尺寸角度下检测各种卡片并且获取各种卡片的详细信息
 *
 */
public class OcrDetectActivity extends BaseActivity {

    /**
     * Spacing between the first two pointers at the previous event. Each ACTION_POINTER_DOWN
     * resets it, so a gesture is compared against its own starting spacing and not this 1.0f
     * default.
     */
    public float lastSpacing = 1.0f;//双指之间的距离
    public static final String TAG = OcrDetectActivity.class.getSimpleName();
    /**
     * Read by onTouchEvent and setFlashLight and cast to OcrDetectFragment.DetectListener to reach
     * the camera holder. While it is null, touches are still consumed but do nothing.
     */
    public Listener detectHolder;

    /**
     * Only receives forwarded activity results; this class assigns it only in the pre-M branch of
     * onCreate.
     */
    public Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txy_base_activity_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            OcrLog.Holder.INSTANCE.debug(TAG, "begin askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            PermissionHelper permissionHelper = PermissionHelper.Holder.INSTANCE;
            String[] permissions = BaseActivity.PERMISSIONS;
            DetectPermissionCallback permissionCallback = new DetectPermissionCallback(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                permissionCallback.onPermissionGranted();
            } else {
                // The callback is stored before the request so the permission result handling can
                // reach it later.
                permissionHelper.callback = permissionCallback;
                // 收集尚未授予的权限
                ArrayList<String> permissionList = new ArrayList<>();
                for (int i = 0; i < permissions.length; i += 1) {
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(permissions[i]);
                    }
                }
                // Any missing permission triggers a request with code 100; when all are granted no
                // dialog appears and the callback runs immediately.
                if (permissionList.size() > 0) {
                    ActivityCompat.requestPermissions(this, permissions, 100);
                } else {
                    permissionCallback.onPermissionGranted();
                }
            }
        } else {
            OcrLog.Holder.INSTANCE.debug(TAG, "no need to askForPermission the sdk version is" + Build.VERSION.SDK_INT);
            // Below M, permissions are granted at install time, so the detection fragment is added
            // right away.
            fragment = new OcrDetectFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.txy_fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LightSensorHelper lightSensorHelper = LightSensorHelper.Holder.INSTANCE;
        // Unregisters only when both the flag and the manager are set. sensorListener itself is
        // not cleared, so the check in onResume still sees it after a pause.
        if (lightSensorHelper.registered) {
            SensorManager sensorManager = lightSensorHelper.sensorManager;
            if (sensorManager != null) {
                lightSensorHelper.registered = false;
                sensorManager.unregisterListener(lightSensorHelper.sensorListener);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LightSensorHelper lightSensorHelper = LightSensorHelper.Holder.INSTANCE;
        if (!lightSensorHelper.registered) {
            // The flag is set before the sensor lookup, so it is true even on a device with no
            // light sensor; in that case no listener is registered.
            lightSensorHelper.registered = true;
            lightSensorHelper.sensorManager = (SensorManager) getApplicationContext().getSystemService(SENSOR_SERVICE);
            Sensor defaultSensor = lightSensorHelper.sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (defaultSensor != null) {
                lightSensorHelper.sensorListener = lightSensorHelper.new LightSensorListener();
                lightSensorHelper.sensorManager.registerListener(lightSensorHelper.sensorListener, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        LightSensorHelper.LowLightCallback lowLightCallback = new LightSensorHelper.LowLightCallback() {
            @Override
            public void onLowLight() {
                OcrDetectActivity.showLowLightToast(OcrDetectActivity.this);
            }
        };
        // 仅在光线传感器监听已注册时设置回调
        LightSensorHelper currentHelper = LightSensorHelper.Holder.INSTANCE;
        // The toast callback is attached only when a listener object exists; finish() detaches it
        // again.
        if (currentHelper.sensorListener != null) {
            currentHelper.lowLightCallback = lowLightCallback;
        }
    }

    public static void showLowLightToast(final OcrDetectActivity ocrDetectActivity) {
        final Toast toast = Toast.makeText(ocrDetectActivity.getApplicationContext(), "\u5f53\u524d\u5149\u7ebf\u592a\u6697~", Toast.LENGTH_LONG);
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = ocrDetectActivity.getApplicationContext().getResources().getDisplayMetrics();
        int mScreenWidth = displayMetrics.widthPixels;
        int mScreenHeight = displayMetrics.heightPixels;
        // 获取屏幕中间位置
        Point detectShowPoint = new Point(mScreenWidth, mScreenHeight);
        // The toast is anchored to the top edge and pushed down by half the screen height, e.g. a
        // height of 1920 gives an offset of 960 pixels. The x offset is 0, and the point's x value
        // is never used.
        toast.setGravity(Gravity.TOP, 0, detectShowPoint.y / 2);
        toast.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (detectHolder != null) {
            detectHolder = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Resets the shared permission helper and drops the low-light callback, which refers to
        // this activity, so the singletons do not keep it. The slide animation is applied after
        // super.finish().
        PermissionHelper.Holder.INSTANCE.reset();
        LightSensorHelper.Holder.INSTANCE.lowLightCallback = null;
        overridePendingTransition(R.anim.txy_right_in, R.anim.txy_right_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so every back press that reaches here reports a
        // cancel.
        cancelOcr();
    }

    /**
     * 通知用户取消识别并释放回调
     */
    public final void cancelOcr() {
        // Each non-null listener gets onProcessFailed with code "OcrSdk.UserCancelOcr", the
        // localized cancel message and an empty third argument. The manager is released only after
        // both are notified.
        OcrLog.Holder.INSTANCE.info("BigD", "onBackPressed!");
        String msg = getResources().getString(R.string.txt_user_cancel_ocr);
        OcrSdkManager sdkManager = OcrSdkManager.Holder.INSTANCE;
        ISdkOcrEntityResultListener entityResultListener = sdkManager.entityResultListener;
        if(entityResultListener != null){
            entityResultListener.onProcessFailed("OcrSdk.UserCancelOcr", msg, "");
        }
        ISDKKitResultListener kitResultListener = sdkManager.kitResultListener;
        if(kitResultListener != null){
            kitResultListener.onProcessFailed("OcrSdk.UserCancelOcr", msg, "");
        }
        sdkManager.release();
        // Leaves kitResultListener null whatever release() did to it.
        if (sdkManager.kitResultListener != null) {
            sdkManager.kitResultListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null){
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointCount = event.getPointerCount();
        // Any single-pointer event (down, move or up) triggers autofocus and is consumed; zoom
        // logic below runs only with several pointers.
        if (pointCount == 1) {
            if (detectHolder != null) {
                // Requires detectHolder to be an OcrDetectFragment.DetectListener, otherwise the
                // cast throws.
                CameraHolder cameraHolder = ((OcrDetectFragment.DetectListener)detectHolder).fragment.cameraHolder;
                if (cameraHolder != null) {
                    cameraHolder.triggerAutoFocus();
                }
            }
            return true;
        }
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the baseline spacing when a second finger lands.
                lastSpacing = getFingerSpacing(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float newSpacing = getFingerSpacing(event);
                // A spread turns the flash on and a pinch turns it off; equal spacing changes
                // nothing. For example, 200 to 250 turns it on.
                if (newSpacing > lastSpacing) {
                    setFlashLight(true);
                } else if (newSpacing < lastSpacing) {
                    setFlashLight(false);
                }
                // Each move is compared with the previous event, not the gesture start.
                lastSpacing = newSpacing;
                break;
        }
        return true;
    }

    /**
     * 设置闪光灯开关
     *
     * @param open true开，false关
     */
    public final void setFlashLight(boolean open) {
        // Does nothing if the holder, its camera holder or that holder's handler is null.
        if (detectHolder != null) {
            CameraHolder cameraHolder = ((OcrDetectFragment.DetectListener)detectHolder).fragment.cameraHolder;
            if (cameraHolder != null && cameraHolder.handler != null) {
                Message message = cameraHolder.handler.obtainMessage();
                // The state goes to the camera handler as a message with what 4 and arg1 1 (on) or
                // 0 (off), so it is applied asynchronously on the handler's thread.
                message.what = 4;
                message.arg1 = open ? 1 : 0;
                cameraHolder.handler.sendMessage(message);
            }
        }
    }

    /**
     * 获取两个手指间的距离
     */
    public final float getFingerSpacing(MotionEvent event) {
        // Euclidean distance between pointers 0 and 1, e.g. dx 30 and dy 40 give 50. It needs a
        // second pointer; onTouchEvent calls it only when the pointer count is not 1.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

}
