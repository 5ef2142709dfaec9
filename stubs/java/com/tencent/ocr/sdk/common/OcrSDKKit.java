// Stand-in for the Tencent OCR SDK's public entry class com.tencent.ocr.sdk.common.OcrSDKKit (not served by
// any registry): keeps the configuration and starts the detect screen.
package com.tencent.ocr.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.activity.OcrDetectActivity;

import java.lang.ref.WeakReference;

import unnamed.AppContext;
import unnamed.AppContextHolder;

public class OcrSDKKit {
    private static final OcrSDKKit INSTANCE = new OcrSDKKit();

    public static OcrSDKKit getInstance() {
        return INSTANCE;
    }

    public final String getVersion() {
        return "1.0.0";
    }

    public void initWithConfig(Context context, OcrSDKConfig config) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppContextHolder.getInstance().setContext(appContext);
        AppContext.Holder.INSTANCE.contextRef = new WeakReference<>(appContext);
        OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
        manager.sdkConfig = new OcrSdkManager.SdkConfig(config);
        manager.modeType = config.getOcrModeType();
        manager.workMode = manager.modeType == OcrModeType.OCR_DETECT_MANUAL
                ? OcrSdkManager.WorkMode.MANUAL : OcrSdkManager.WorkMode.AUTO_MANUAL;
    }

    /**
     * Opens the detect screen for ocrType; the answer reaches listener on the main thread as an
     * instance of entityClass. customConfigUi may be null for the default look.
     */
    public void startProcessOcrResultEntity(Activity activity, OcrType ocrType, CustomConfigUi customConfigUi,
                                            Class<?> entityClass, ISdkOcrEntityResultListener listener) {
        OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
        if (manager.sdkConfig == null) {
            if (listener != null) {
                listener.onProcessFailed("OcrSdk.NotInitialized", activity.getString(R.string.txy_sdk_not_init), "");
            }
            return;
        }
        manager.sdkConfig.config.setOcrType(ocrType);
        manager.customConfigUi = customConfigUi;
        manager.entityClass = entityClass;
        manager.entityResultListener = listener;
        activity.startActivity(new Intent(activity, OcrDetectActivity.class));
        activity.overridePendingTransition(R.anim.txy_right_in, R.anim.txy_right_out);
    }

    /** Ends any session and forgets the configuration; initWithConfig is needed again. */
    public void release() {
        OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
        manager.release();
        manager.sdkConfig = null;
    }
}
