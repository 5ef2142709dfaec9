// Stand-in for the Tencent OCR SDK's logger (com.tencent.ocr.sdk.utils; not served by any registry):
// writes to android.util.Log.
package com.tencent.ocr.sdk.utils;

import android.util.Log;

public class OcrLog {
    private static final String PREFIX = "OcrSdk.";

    public void info(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static final class Holder {
        public static final OcrLog INSTANCE = new OcrLog();
    }
}
