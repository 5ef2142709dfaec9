// Stand-in for the YouTu SDKKit framework's obfuscated pipeline list com.tencent.youtu.sdkkitframework.
// framework.e (not served by any registry): the state class names of one work mode, in order.
package com.tencent.youtu.sdkkitframework.framework;

import java.util.ArrayList;

/** Work mode pipeline: automatic detection, then manual capture (YT_FW_OCR_TYPE). */
public class e extends ArrayList<String> {
    public e() {
        add(c.a(c.b.OCR_AUTO_DETECT_STATE));
        add(c.a(c.b.OCR_MANUAL_DETECT_STATE));
    }
}
