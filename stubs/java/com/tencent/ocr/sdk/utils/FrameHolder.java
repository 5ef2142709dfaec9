// Stand-in for the Tencent OCR SDK's last-frame store (com.tencent.ocr.sdk.utils; not served by any
// registry): the newest cropped preview frame, guarded by FrameHolder.class.
package com.tencent.ocr.sdk.utils;

public class FrameHolder {
    public byte[] frame;

    public static final class SingletonHolder {
        public static final FrameHolder INSTANCE = new FrameHolder();
    }
}
