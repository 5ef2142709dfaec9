// Stand-in for the YouTu SDKKit framework's obfuscated pipeline list com.tencent.youtu.sdkkitframework.
// framework.f (not served by any registry): the state class names of one work mode, in order.
package com.tencent.youtu.sdkkitframework.framework;

import java.util.ArrayList;

/** Work mode pipeline: manual capture; automatic detection is loaded but not entered (YT_FW_OCR_MANUAL_TYPE). */
public class f extends ArrayList<String> {
    public f() {
        add(c.a(c.b.OCR_MANUAL_DETECT_STATE));
        add(c.a(c.b.OCR_AUTO_DETECT_STATE));
    }
}
