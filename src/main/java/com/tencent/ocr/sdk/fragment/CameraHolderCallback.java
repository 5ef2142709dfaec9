/*
 * Connects camera events to OcrDetectFragment. Camera errors become a dialog posted to the main
 * looper, while framework setup and preview start are moved onto the activity's UI thread.
 * startPreview sizes the mask view to the camera preview and stores the preview and detect
 * rectangles on k.a(). In mode 0 it then pauses detection. Last, it attaches a
 * PreviewFrameCallback with one NV21 buffer before starting the preview. All state is shared
 * through the fragment's fields: cameraHolder, maskView, surfaceHolder and modeType.
 */
package com.tencent.ocr.sdk.fragment;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.tencent.ocr.sdk.holder.CameraCallback;
import com.tencent.ocr.sdk.utils.OcrLog;

public class CameraHolderCallback implements CameraCallback {
    public final OcrDetectFragment fragment;

    public CameraHolderCallback(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new main-looper Handler is built on each call, so this can be called from any thread.
     * ShowDialogTask gets a null fourth argument here.
     */
    private void postDialog(String title, String message) {
        new Handler(Looper.getMainLooper()).post(new ShowDialogTask(fragment, title, message, null));
    }

    @Override
    public void onCameraError(final String title, final String message) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // If the fragment has no activity, the error is dropped and no dialog is shown.
            activity.runOnUiThread(() -> postDialog(title, message));
        }
    }

    @Override
    public void initFramework() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::initYoutu);
        } else  {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "get activity is null And try init youtu in current thread!");
            OcrDetectFragment.initYtSDKKitFramework(fragment);
        }
    }

    @Override
    public void onCameraOpened() {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            // If the fragment is detached, startPreview never runs and the preview stays stopped.
            activity.runOnUiThread(this::startPreview);
        }
    }

    private void initYoutu() {
        OcrDetectFragment.initYtSDKKitFramework(fragment);
    }

    private void startPreview() {
        if (fragment.cameraHolder == null) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "setCurrentSize cameraHolder is null!");
        } else {
            Camera.Size previewSize = fragment.cameraHolder.previewSize;
            fragment.maskView.setCurrentCamera(previewSize);
            int titleHeight = fragment.getActivity().getActionBar().getHeight();
            fragment.maskView.setTitleSize(titleHeight);
            Rect rect = fragment.maskView.getPreViewRect();
            // Only the size of the mask's preview rectangle is kept; its offsets are dropped, so
            // the stored rect starts at 0,0.
            Rect previewRect = new Rect(0, 0, rect.width(), rect.height());
            com.tencent.youtu.sdkkitframework.framework.k.a().a = previewRect;
            Rect detectRect = fragment.maskView.getDetectRect();
            com.tencent.youtu.sdkkitframework.framework.k.a().b = detectRect;
        }
        // Mode 0 starts paused, so PreviewFrameCallback skips frames until something clears
        // detectPaused.
        if (fragment.modeType == 0) {
            OcrDetectFragment.setDetectPaused(fragment, true);
        }

        SurfaceHolder surfaceHolder = fragment.surfaceHolder;
        if (surfaceHolder != null) {
            try {
                if (fragment.cameraHolder == null) {
                    OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "startPreview, cameraHolder is null!");
                } else {
                    Camera camera = fragment.cameraHolder.camera;
                    if (camera != null) {
                        OcrLog.Holder.INSTANCE.debug("OcrDetectFragment", "start preview, is previewing");
                        // The callback and its buffer are set before setPreviewDisplay and
                        // startPreview, so the first frames already have a buffer to fill.
                        PreviewFrameCallback callback = new PreviewFrameCallback(fragment, camera);
                        camera.setPreviewCallbackWithBuffer(callback);
                        Camera.Size size = fragment.cameraHolder.previewSize;
                        if (size != null) {
                            // NV21 uses 12 bits per pixel. For example, 1280x720 gives
                            // 1280*720*12/8 = 1,382,400 bytes. Only this one buffer is queued, and
                            // PreviewFrameCallback puts it back after each frame. If previewSize
                            // is null, no buffer is queued and buffered preview frames are
                            // dropped.
                            int size1 = size.width * size.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
                            byte[] data = new byte[size1];
                            camera.addCallbackBuffer(data);
                        }
                        camera.setPreviewDisplay(surfaceHolder);
                        camera.startPreview();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                postDialog("Camera error", e.toString());
            }
        }
    }
}
