// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.utils.YuvUtil (not served by any registry).
package com.tencent.ocr.sdk.utils;

public class YuvUtil {

    /**
     * Turns an NV21 frame of width x height 90 degrees clockwise; the result is height x width. The
     * array comes from BufferCache's pool and should be recycled there.
     */
    public static byte[] rotateYuv(byte[] data, int width, int height) {
        int frameSize = width * height;
        byte[] out = BufferCache.Holder.INSTANCE.pool.obtain(frameSize * 3 / 2);
        int i = 0;
        for (int x = 0; x < width; x++) {
            for (int y = height - 1; y >= 0; y--) {
                out[i++] = data[y * width + x];
            }
        }
        for (int x = 0; x < width; x += 2) {
            for (int y = height / 2 - 1; y >= 0; y--) {
                out[i++] = data[frameSize + y * width + x];
                out[i++] = data[frameSize + y * width + x + 1];
            }
        }
        return out;
    }
}
