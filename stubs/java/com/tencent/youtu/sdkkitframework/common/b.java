// Stand-in for the YouTu SDKKit framework's obfuscated logger com.tencent.youtu.sdkkitframework.common.b
// (not served by any registry).
package com.tencent.youtu.sdkkitframework.common;

import android.util.Log;

public class b {
    /** Logs a framework problem. */
    public static void a(String tag, String msg) {
        Log.w("YtSDKKit." + tag, String.valueOf(msg));
    }
}
