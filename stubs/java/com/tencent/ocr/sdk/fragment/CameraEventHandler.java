// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.fragment.CameraEventHandler (not served by any
// registry): the camera events CameraHolder reports to the detect screen.
package com.tencent.ocr.sdk.fragment;

public interface CameraEventHandler {
    /** The camera focused once (or the focus wait timed out): the detector can start. */
    void initFramework();

    void onCameraError(String title, String message);

    /** The camera is open and configured: the preview can start. */
    void onCameraOpened();
}
