package com.tencent.ocr.sdk.holder;

/**
 * Empty callback type; CameraHolder casts it to CameraEventHandler before invoking any event.
 */
public interface CameraCallback {
}
