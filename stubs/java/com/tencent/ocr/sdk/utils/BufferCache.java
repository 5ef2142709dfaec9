// Stand-in for the Tencent OCR SDK's frame buffer cache (com.tencent.ocr.sdk.utils; not served by any
// registry): a reusable crop buffer and a small pool of rotation buffers, guarded by BufferCache.class.
package com.tencent.ocr.sdk.utils;

import java.util.ArrayDeque;

public class BufferCache {
    public byte[] buffer;
    public final ByteArrayPool pool = new ByteArrayPool();

    /** Keeps up to two arrays for reuse; an array is handed out again only for the same size. */
    public static class ByteArrayPool {
        private static final int MAX_SIZE = 2;
        private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

        public byte[] obtain(int size) {
            synchronized (BufferCache.class) {
                for (byte[] array : arrays) {
                    if (array.length == size) {
                        arrays.remove(array);
                        return array;
                    }
                }
            }
            return new byte[size];
        }

        public void recycle(byte[] array) {
            synchronized (BufferCache.class) {
                if (array != null && arrays.size() < MAX_SIZE) {
                    arrays.push(array);
                }
            }
        }
    }

    public static final class Holder {
        public static final BufferCache INSTANCE = new BufferCache();
    }
}
