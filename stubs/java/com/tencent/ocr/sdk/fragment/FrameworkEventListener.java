// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.fragment.FrameworkEventListener (not served by any
// registry): receives the YouTu detector's events (any thread) and queues them on the fragment's handler.
package com.tencent.ocr.sdk.fragment;

import com.tencent.youtu.sdkkitframework.framework.YtEventListener;

import java.util.HashMap;

public class FrameworkEventListener implements YtEventListener {
    private final OcrDetectFragment fragment;

    public FrameworkEventListener(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFrameworkEvent(HashMap<String, Object> event) {
        DetectHandler handler = fragment.detectHandler;
        if (handler != null) {
            handler.obtainMessage(DetectHandler.MSG_FRAMEWORK_EVENT, new HashMap<>(event)).sendToTarget();
        }
    }
}
