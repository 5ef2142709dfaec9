// Stand-in for the YouTu SDKKit framework's event listener type (not served by any registry): receives
// the events the detection states send, e.g. {"ui_action":"pass","ui_tips":"..."}.
package com.tencent.youtu.sdkkitframework.framework;

import java.util.HashMap;

public interface YtEventListener {
    void onFrameworkEvent(HashMap<String, Object> event);
}
