// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.fragment.DetectHandler (not served by any
// registry): brings detector events to the main thread and applies them while the fragment is shown.
package com.tencent.ocr.sdk.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

public class DetectHandler extends Handler {
    public static final int MSG_FRAMEWORK_EVENT = 1;
    private final OcrDetectFragment fragment;

    public DetectHandler(OcrDetectFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_FRAMEWORK_EVENT && msg.obj instanceof HashMap && fragment.isAdded()) {
            new UiActionRunnable(fragment, (HashMap) msg.obj).run();
        }
    }
}
