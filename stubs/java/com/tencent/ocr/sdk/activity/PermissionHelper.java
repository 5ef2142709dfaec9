// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.activity.PermissionHelper (not served by any
// registry): holds who is waiting for the camera permission result.
package com.tencent.ocr.sdk.activity;

public class PermissionHelper {
    public DetectPermissionCallback callback;

    public void reset() {
        callback = null;
    }

    public static final class Holder {
        public static final PermissionHelper INSTANCE = new PermissionHelper();
    }
}
