/*
 * Keeps the owning fragment in order to implement NetCallbackListener; it declares no methods of
 * its own.
 */
package com.tencent.ocr.sdk.fragment;

import com.tencent.ocr.sdk.net.NetCallbackListener;

public class NetCallback implements NetCallbackListener {
    public final OcrDetectFragment fragment;

    public NetCallback(OcrDetectFragment fragment) {
        this.fragment = fragment;
    }
}
