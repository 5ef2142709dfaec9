// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.utils.DetectUtils (not served by any registry).
package com.tencent.ocr.sdk.utils;

import java.io.File;

public class DetectUtils {

    /** Deletes a temporary file; null or missing files are ignored. */
    public static void deleteFile(File file) {
        if (file != null && file.exists() && !file.delete()) {
            OcrLog.Holder.INSTANCE.info("DetectUtils", "could not delete " + file.getAbsolutePath());
        }
    }
}
