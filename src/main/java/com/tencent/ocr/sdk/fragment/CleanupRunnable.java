/*
 * Deletes the fragment's cropFile through DetectUtils. The field is read when the task runs, not
 * when it is built.
 */
package com.tencent.ocr.sdk.fragment;

import com.tencent.ocr.sdk.utils.DetectUtils;

public class CleanupRunnable implements Runnable {
    public final OcrDetectFragment fragment;

    public CleanupRunnable(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        DetectUtils.deleteFile(fragment.cropFile);
    }
}
