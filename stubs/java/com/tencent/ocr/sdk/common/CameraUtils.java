// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.CameraUtils (not served by any registry):
// camera orientation and setup for the detect screen.
package com.tencent.ocr.sdk.common;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

public class CameraUtils {

    /** Degrees the preview must turn clockwise to show upright on the current display. */
    public static int getCameraRotation(Context context, int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        WindowManager windowManager = context == null ? null : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            switch (windowManager.getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** Sets display orientation and NV21 preview frames; 0 on success, -1 if the camera refused. */
    public static int setupCamera(Context context, Camera camera, int cameraId) {
        try {
            camera.setDisplayOrientation(getCameraRotation(context, cameraId));
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewFormat(ImageFormat.NV21);
            camera.setParameters(parameters);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
