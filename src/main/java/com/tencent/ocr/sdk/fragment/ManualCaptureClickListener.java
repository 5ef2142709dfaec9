/*
 * Handles a manual capture tap. It takes one preview frame, crops it to the mask's preview
 * rectangle and tells the framework the manual capture passed. It then uploads the image and saves
 * the cropped frame in the shared FrameHolder. Nothing happens while no camera is open.
 */
package com.tencent.ocr.sdk.fragment;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.View;

import com.tencent.ocr.sdk.holder.CameraHolder;
import com.tencent.ocr.sdk.utils.FrameHolder;
import com.tencent.ocr.sdk.utils.OcrLog;

import java.util.HashMap;

public class ManualCaptureClickListener implements View.OnClickListener {
    public final OcrDetectFragment fragment;

    public ManualCaptureClickListener(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.cameraHolder == null) {
            return;
        }
        Camera camera = fragment.cameraHolder.camera;
        if (camera == null) {
            return;
        }
        // A one-shot callback grabs only the next frame. It works alongside the buffered callback
        // that was set in startPreview.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] bytes, Camera previewCamera) {
                // recognizing is cleared before the upload, so a tip or pass colour from the
                // message below can still be applied.
                OcrDetectFragment.setRecognizing(fragment, false);
                CameraHolder cameraHolder = fragment.cameraHolder;
                if (cameraHolder == null) {
                    OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "take one shot for cameraHolder is null!");
                    return;
                }
                byte[] frame = OcrDetectFragment.cropPreviewData(fragment, bytes, cameraHolder.previewSize);
                Rect previewRect = fragment.maskView.getPreViewRect();
                // The YuvImage width and height must match the cropped data, so both come from the
                // same preview rectangle. Null strides let YuvImage work them out from the width.
                YuvImage image = new YuvImage(frame, ImageFormat.NV21, previewRect.width(), previewRect.height(), null);
                // These are the same ui_action and ui_tips keys that UiActionRunnable handles.
                com.tencent.youtu.sdkkitframework.framework.b.b().a(new HashMap<String, Object>() {
                    {
                        put("ui_action", "pass");
                        put("ui_tips", "ocr_manual_succeed");
                    }
                });
                fragment.uploadYuvImage(image);
                FrameHolder frameHolder = FrameHolder.SingletonHolder.INSTANCE;
                // Locks on FrameHolder.class, the same lock PreviewFrameCallback uses when it
                // writes frame.
                synchronized (FrameHolder.class) {
                    frameHolder.frame = frame;
                }
            }
        });
    }
}
