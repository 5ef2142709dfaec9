// Stand-in for the Tencent OCR SDK's internal manager singleton (obfuscated com.tencent.ocr.sdk.common.b in
// the SDK; not served by any registry): the state of one OCR session, shared by the kit, the detect screen
// and OcrHelper.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import unnamed.AppContextHolder;

public class OcrSdkManager {
    public ISDKKitResultListener kitResultListener;
    public ISdkOcrEntityResultListener entityResultListener;
    public CustomConfigUi customConfigUi;
    /** Null until OcrSDKKit.initWithConfig. */
    public SdkConfig sdkConfig;
    public OcrModeType modeType = OcrModeType.OCR_DETECT_MANUAL;
    public WorkMode workMode = WorkMode.MANUAL;
    /** Extra YouTu framework settings, merged into the detection config. */
    public JSONObject frameworkConfig = new JSONObject();
    /** The class the recognition answer is turned into (e.g. IdCardOcrResult). */
    public Class<?> entityClass;
    private WeakReference<Activity> currentActivity;

    public Context getAppContext() {
        return AppContextHolder.getInstance().getContext();
    }

    /** Ends the current session: listeners, entity class and UI config are dropped; keys stay. */
    public void release() {
        entityResultListener = null;
        kitResultListener = null;
        customConfigUi = null;
        entityClass = null;
    }

    /** The SDK screen on top, or null; kept by the SDK's BaseActivity. */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    /** Holds the configuration given to initWithConfig. */
    public static class SdkConfig {
        public final OcrSDKConfig config;

        public SdkConfig(OcrSDKConfig config) {
            this.config = config;
        }
    }

    /** YouTu framework work mode; the code is looked up in the framework's mode table. */
    public enum WorkMode {
        /** Automatic detection, manual capture after the timeout. */
        AUTO_MANUAL(1),
        /** Manual capture only. */
        MANUAL(2);

        public final int code;

        WorkMode(int code) {
            this.code = code;
        }
    }

    public static final class Holder {
        public static final OcrSdkManager INSTANCE = new OcrSdkManager();
    }
}
