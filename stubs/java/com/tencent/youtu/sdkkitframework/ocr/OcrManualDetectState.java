// Stand-in for the YouTu SDKKit framework's manual OCR state (not served by any registry; own code):
// no automatic judging, it only keeps the newest frame as "best_frame" for a recognition request.
package com.tencent.youtu.sdkkitframework.ocr;

import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import com.tencent.youtu.sdkkitframework.framework.YtFSMBaseState;

public class OcrManualDetectState extends YtFSMBaseState {

    @Override
    public void enter() {
        stateData.remove("best_frame");
    }

    @Override
    public void update(byte[] data, int width, int height, int format) {
        stateData.put("best_frame", new YuvImage(data.clone(), ImageFormat.NV21, width, height, null));
    }
}
