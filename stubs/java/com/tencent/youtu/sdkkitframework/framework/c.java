// Stand-in for the YouTu SDKKit framework's obfuscated state names com.tencent.youtu.sdkkitframework.
// framework.c (not served by any registry).
package com.tencent.youtu.sdkkitframework.framework;

import com.tencent.youtu.sdkkitframework.ocr.OcrAutoDetectState;
import com.tencent.youtu.sdkkitframework.ocr.OcrManualDetectState;

public class c {
    public enum b {
        OCR_AUTO_DETECT_STATE,
        OCR_MANUAL_DETECT_STATE
    }

    /** The state's name: the class name pipelines list and the state machine keys it by. */
    public static String a(b state) {
        return state == b.OCR_AUTO_DETECT_STATE ? OcrAutoDetectState.class.getName()
                : OcrManualDetectState.class.getName();
    }
}
