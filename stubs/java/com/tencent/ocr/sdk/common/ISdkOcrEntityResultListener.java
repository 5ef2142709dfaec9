// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener (not served by
// any registry): receives the recognized entity, or the failure, on the main thread.
package com.tencent.ocr.sdk.common;

public interface ISdkOcrEntityResultListener {
    /** ocrResultEntity is an instance of the class given to startProcessOcrResultEntity. */
    void onProcessSucceed(Object ocrResultEntity, String base64ImageData);

    void onProcessFailed(String processResultCode, String processResultMessage, String srcImage);
}
