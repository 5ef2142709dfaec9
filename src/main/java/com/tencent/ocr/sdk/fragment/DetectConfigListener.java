/*
 * Keeps the owning fragment in order to implement the k.a interface; it declares no methods of its
 * own.
 */
package com.tencent.ocr.sdk.fragment;

public class DetectConfigListener implements com.tencent.youtu.sdkkitframework.framework.k.a {
    public final OcrDetectFragment fragment;

    public DetectConfigListener(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }
}
