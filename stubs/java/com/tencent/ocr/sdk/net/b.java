// Stand-in for the Tencent OCR SDK's obfuscated com.tencent.ocr.sdk.net.b (not served by any registry):
// thrown when a recognition request cannot be built or signed.
package com.tencent.ocr.sdk.net;

public class b extends Exception {
    public b(String message) {
        super(message);
    }
}
