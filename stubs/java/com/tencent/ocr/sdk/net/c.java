// Stand-in for the Tencent OCR SDK's obfuscated com.tencent.ocr.sdk.net.c (not served by any registry):
// turns the cloud OCR answer into the session's entity and hands it, or the error, to the app's listener on
// the main thread, then closes the detect screen.
package com.tencent.ocr.sdk.net;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.activity.OcrDetectActivity;
import com.tencent.ocr.sdk.common.ISdkOcrEntityResultListener;
import com.tencent.ocr.sdk.common.OcrSdkManager;
import com.tencent.ocr.sdk.fragment.NetCallback;
import com.tencent.ocr.sdk.fragment.OcrDetectFragment;
import com.tencent.ocr.sdk.utils.OcrLog;

import unnamed.ResultCallback2;

public class c implements ResultCallback2<String> {
    private static final Gson GSON = new Gson();
    private final NetCallbackListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public c(NetCallbackListener listener) {
        this.listener = listener;
    }

    /**
     * body is the cloud API 3.0 answer: {"Response":{...fields..., "RequestId":"..."}} or
     * {"Response":{"Error":{"Code":"...","Message":"..."},"RequestId":"..."}}.
     */
    @Override
    public void onSuccess(String body) {
        JsonObject response;
        try {
            JsonElement root = JsonParser.parseString(body);
            response = root.isJsonObject() ? root.getAsJsonObject().getAsJsonObject("Response") : null;
        } catch (RuntimeException e) {
            response = null;
        }
        if (response == null) {
            fail("OcrSdk.ResponseError", message(R.string.txy_ocr_response_error), "");
            return;
        }
        String requestId = response.has("RequestId") ? response.get("RequestId").getAsString() : "";
        if (response.has("Error")) {
            JsonObject error = response.getAsJsonObject("Error");
            fail(error.has("Code") ? error.get("Code").getAsString() : "OcrSdk.ResponseError",
                    error.has("Message") ? error.get("Message").getAsString() : "", requestId);
            return;
        }
        Class<?> entityClass = OcrSdkManager.Holder.INSTANCE.entityClass;
        final Object entity;
        try {
            entity = entityClass == null ? response.toString() : GSON.fromJson(response, entityClass);
        } catch (RuntimeException e) {
            fail("OcrSdk.ResponseError", message(R.string.txy_ocr_response_error), requestId);
            return;
        }
        mainHandler.post(() -> {
            OcrDetectFragment fragment = findFragment();
            String image = null;
            if (fragment != null) {
                image = fragment.imageBase64;
                fragment.dismissDialog(fragment.loadingDialog);
            }
            OcrSdkManager manager = OcrSdkManager.Holder.INSTANCE;
            ISdkOcrEntityResultListener resultListener = manager.entityResultListener;
            if (resultListener != null) {
                resultListener.onProcessSucceed(entity, image);
            }
            finishScreen(fragment);
            manager.release();
        });
    }

    @Override
    public void onError(String message) {
        OcrLog.Holder.INSTANCE.error("[ocr-log]", "request failed: " + message);
        fail("OcrSdk.NetworkError", message(R.string.txy_ocr_network_error), "");
    }

    private void fail(final String code, final String message, final String requestId) {
        mainHandler.post(() -> {
            OcrDetectFragment fragment = findFragment();
            if (fragment != null) {
                fragment.dismissDialog(fragment.loadingDialog);
            }
            finishScreen(fragment);
            OcrDetectFragment.notifyProcessFailed(fragment, code, message, requestId);
        });
    }

    private static String message(int resId) {
        android.content.Context context = OcrSdkManager.Holder.INSTANCE.getAppContext();
        return context == null ? "" : context.getString(resId);
    }

    /** The detect screen the request came from: the listener's, else the SDK screen on top. */
    private OcrDetectFragment findFragment() {
        if (listener instanceof NetCallback) {
            return ((NetCallback) listener).fragment;
        }
        Activity activity = OcrSdkManager.Holder.INSTANCE.getCurrentActivity();
        if (activity instanceof OcrDetectActivity) {
            Fragment fragment = ((OcrDetectActivity) activity).fragment;
            if (fragment instanceof OcrDetectFragment) {
                return (OcrDetectFragment) fragment;
            }
        }
        return null;
    }

    private static void finishScreen(OcrDetectFragment fragment) {
        if (fragment != null) {
            OcrDetectFragment.finishActivity(fragment);
            return;
        }
        Activity activity = OcrSdkManager.Holder.INSTANCE.getCurrentActivity();
        if (activity instanceof OcrDetectActivity) {
            activity.finish();
        }
    }
}
