// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.activity.BaseActivity (not served by any registry):
// the SDK screens' base with an action-bar title (back button, title text) and the camera permission result.
package com.tencent.ocr.sdk.activity;

import android.Manifest;
import android.app.ActionBar;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ocr.sdk.common.OcrSdkManager;

public class BaseActivity extends FragmentActivity {
    /** Asked for before the camera screen opens; request code 100. */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};
    public static final int PERMISSION_REQUEST_CODE = 100;

    public TextView titleView;
    public RelativeLayout titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK screens draw their title in the window's action bar, whatever the app theme is.
        setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);
        super.onCreate(savedInstanceState);
        OcrSdkManager.Holder.INSTANCE.setCurrentActivity(this);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            float density = getResources().getDisplayMetrics().density;
            titleBar = new RelativeLayout(this);
            titleBar.setBackgroundColor(Color.BLACK);
            TextView backView = new TextView(this);
            backView.setText("\u2039");
            backView.setTextSize(28);
            backView.setTextColor(Color.WHITE);
            backView.setGravity(Gravity.CENTER);
            backView.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            backView.setOnClickListener(v -> onBackPressed());
            RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            titleBar.addView(backView, backParams);
            titleView = new TextView(this);
            titleView.setTextSize(18);
            titleView.setTextColor(Color.WHITE);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            titleBar.addView(titleView, titleParams);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(titleBar, new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
        if (manager.getCurrentActivity() == this) {
            manager.setCurrentActivity(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        DetectPermissionCallback callback = PermissionHelper.Holder.INSTANCE.callback;
        if (callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionGranted();
        } else {
            callback.onPermissionDenied();
        }
    }
}
