// Stand-in for the YouTu SDKKit framework's obfuscated facade com.tencent.youtu.sdkkitframework.framework.k
// (not served by any registry): the crop and detect areas, the work modes, the framework context.
// It has no field named c, so k.c names the work mode enum.
package com.tencent.youtu.sdkkitframework.framework;

import android.content.Context;
import android.graphics.Rect;

import java.util.HashMap;

public class k {
    private static final k INSTANCE = new k();

    /** Size of the cropped frames the states get, at the origin. */
    public volatile Rect a;
    /** Where the card should lie inside those frames. */
    public volatile Rect b;

    public static k a() {
        return INSTANCE;
    }

    /** Starts the running pipeline again from its first state. */
    public void resetPipeline() {
        com.tencent.youtu.sdkkitframework.framework.b.b().reset();
    }

    /** Listener for detection settings; declares nothing to implement. */
    public interface a {
    }

    /** Work modes; h maps a mode code to its mode. The code is the ordinal. */
    public enum c {
        YT_FW_UNKNOWN,
        /** OCR: automatic detection, manual capture after the timeout. */
        YT_FW_OCR_TYPE,
        /** OCR: manual capture. */
        YT_FW_OCR_MANUAL_TYPE;

        public static final HashMap<Integer, c> h = new HashMap<>();

        static {
            for (c mode : values()) {
                h.put(mode.ordinal(), mode);
            }
        }
    }

    /** The framework context. */
    public static class d {
        public Context a;
    }
}
