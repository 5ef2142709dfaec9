// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.activity.DetectPermissionCallback (not served by
// any registry): shows the detect fragment once the camera may be used, or ends the session if not.
package com.tencent.ocr.sdk.activity;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.fragment.OcrDetectFragment;

public class DetectPermissionCallback {
    private final OcrDetectActivity activity;

    public DetectPermissionCallback(OcrDetectActivity activity) {
        this.activity = activity;
    }

    public void onPermissionGranted() {
        if (activity.isFinishing() || activity.fragment != null) {
            return;
        }
        OcrDetectFragment fragment = new OcrDetectFragment();
        activity.fragment = fragment;
        activity.detectHolder = new OcrDetectFragment.DetectListener(fragment);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.txy_fragment_container, fragment)
                .commit();
    }

    public void onPermissionDenied() {
        activity.finish();
        OcrDetectFragment.notifyProcessFailed(null, "OcrSdk.PermissionDenied",
                activity.getString(R.string.txy_camera_permission_denied), "");
    }
}
