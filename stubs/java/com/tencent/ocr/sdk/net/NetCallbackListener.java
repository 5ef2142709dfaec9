// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.net.NetCallbackListener (not served by any
// registry): marks the detect screen's network listener (the fragment's NetCallback), through which the
// recognition answer finds its screen. It declares no methods; none are called on it.
package com.tencent.ocr.sdk.net;

public interface NetCallbackListener {
}
