// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.ISDKKitResultListener (not served by any
// registry); only the member the SDK screens call.
package com.tencent.ocr.sdk.common;

public interface ISDKKitResultListener {
    void onProcessFailed(String errorCode, String message, String requestId);
}
