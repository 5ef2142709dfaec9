package com.tencent.ocr.sdk.holder;

/**
 * The detect screen's camera callback; CameraHolder casts it to CameraEventHandler before invoking any event.
 */
public interface CameraCallback extends com.tencent.ocr.sdk.fragment.CameraEventHandler {
}
