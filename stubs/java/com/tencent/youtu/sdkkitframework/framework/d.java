// Stand-in for the YouTu SDKKit framework's obfuscated config builder com.tencent.youtu.sdkkitframework.
// framework.d (not served by any registry).
package com.tencent.youtu.sdkkitframework.framework;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class d {

    /**
     * The states' config for a work type: automatic OCR gets the detection thresholds; the app's own
     * settings (frameworkConfig, may be null) are copied over them.
     */
    public static JSONObject a(k.c type, JSONObject frameworkConfig) {
        JSONObject config = new JSONObject();
        try {
            if (type == k.c.YT_FW_OCR_TYPE) {
                config.put("min_brightness", 40);
                config.put("min_contrast", 20);
                config.put("min_sharpness", 3.0d);
                config.put("pass_frames", 3);
            }
            if (frameworkConfig != null) {
                Iterator<String> keys = frameworkConfig.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    config.put(key, frameworkConfig.get(key));
                }
            }
        } catch (JSONException e) {
            com.tencent.youtu.sdkkitframework.common.b.a("d", "config error: " + e.getMessage());
        }
        return config;
    }
}
