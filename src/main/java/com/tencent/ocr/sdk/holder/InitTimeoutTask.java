/*
 * Timer task armed by CameraHolder.applyFocusMode to run after 2000 ms. On the Timer's thread it
 * calls initFramework only if the holder's viewInitialized flag is still set, clearing it first,
 * and otherwise just logs. Either way it then cancels its Timer, which ends that Timer's thread.
 */
package com.tencent.ocr.sdk.holder;

import com.tencent.ocr.sdk.fragment.CameraEventHandler;
import com.tencent.ocr.sdk.utils.OcrLog;

import java.util.Timer;
import java.util.TimerTask;

public class InitTimeoutTask extends TimerTask {

    public final CameraHolder holder;

    public final Timer timer;

    public InitTimeoutTask(CameraHolder holder, Timer timer) {
        this.holder = holder;
        this.timer = timer;
    }

    @Override
    public void run() {
        if (holder.viewInitialized) {
            holder.viewInitialized = false;
            OcrLog.Holder.INSTANCE.error("CameraHolder", "initYtSDKKitFramework with Time out");
            if (holder.callback != null) {
                ((CameraEventHandler) holder.callback).initFramework();
            }
        } else {
            OcrLog.Holder.INSTANCE.info("CameraHolder", "time out but framework view already init!");
        }
        timer.cancel();
    }
}
