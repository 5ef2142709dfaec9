/*
 * Autofocus callback for the one-shot center focus started by CameraHolder's doFocus; on
 * completion it clears the holder's focusing flag whatever the result and logs the outcome.
 */
package com.tencent.ocr.sdk.holder;

import android.hardware.Camera;

import com.tencent.ocr.sdk.utils.OcrLog;

public class FocusCallback implements Camera.AutoFocusCallback {

    public final CameraHolder holder;

    public FocusCallback(CameraHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        holder.focusing = false;
        OcrLog.Holder.INSTANCE.info("CameraHolder", "cameraFocus focus: " + success);
    }

}
