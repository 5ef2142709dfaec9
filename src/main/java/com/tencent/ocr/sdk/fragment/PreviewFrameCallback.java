/*
 * Runs for each buffered preview frame. When detection is neither paused nor recognizing, it crops
 * the frame to the mask's preview rectangle and hands it, with that width and height, to b.b().a.
 * It also saves the frame in FrameHolder. Exceptions are logged, and the buffer is always handed
 * back to the camera.
 */
package com.tencent.ocr.sdk.fragment;

import android.graphics.Rect;
import android.hardware.Camera;

import com.tencent.ocr.sdk.utils.FrameHolder;
import com.tencent.ocr.sdk.utils.OcrLog;

public class PreviewFrameCallback implements Camera.PreviewCallback {
    public final OcrDetectFragment fragment;
    public final Camera camera;

    public PreviewFrameCallback(OcrDetectFragment fragment, Camera camera) {
        this.fragment = fragment;
        this.camera = camera;
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        try {
            // Uses the camera captured at construction, not the camera argument, both for this
            // check and for requeuing the buffer.
            if (this.camera == null) {
                return;
            }
            if (!fragment.detectPaused && !fragment.recognizing) {
                if (fragment.cameraHolder != null) {
                    Camera.Size cameraSize = fragment.cameraHolder.previewSize;
                    byte[] croppedFrame = OcrDetectFragment.cropPreviewData(fragment, bytes, cameraSize);
                    Rect cropRect = fragment.maskView.getPreViewRect();
                    com.tencent.youtu.sdkkitframework.framework.b.b().a(croppedFrame, cropRect.width(), cropRect.height(), 1);
                    FrameHolder frameHolder = FrameHolder.SingletonHolder.INSTANCE;
                    // Locks on the same object as ManualCaptureClickListener, so the two frame
                    // writers do not overlap.
                    synchronized (FrameHolder.class) {
                        frameHolder.frame = croppedFrame;
                    }
                }
            }
        } catch (Exception e) {
            OcrLog.Holder.INSTANCE.info("OcrDetectFragment", "sdk inner running exception: " + e.getMessage());
        } finally {
            // Puts the buffer back whether the frame was used, skipped or threw. Otherwise the
            // single buffer queued in startPreview would be used up and no more frames would
            // arrive.
            this.camera.addCallbackBuffer(bytes);
        }
    }
}
