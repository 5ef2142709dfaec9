/*
 * Static helpers around a cloud OCR request: the card type in the SDK's global config decides the
 * JSON body, the body is signed into request headers, and the request runs on the shared network
 * executor. buildRequestBody must run before createAuthHeaders, because the signature hashes that
 * exact body string and requestOcr posts that same string. Both read OcrSdkManager.Holder.INSTANCE
 * at call time, so config changes affect the next request. A separate error-report path gathers
 * device details and posts them to a URL held in AppContext's dialog config. Smaller helpers cover
 * asset text, gzip text, tip strings and a modal tip dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.tencent.ocr.sdk.R;
import com.tencent.ocr.sdk.common.CustomConfigUi;
import com.tencent.ocr.sdk.common.OcrSDKKit;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OcrHelper {
    public static Uri cropOutputUri;

    /**
     * Euclidean distance between two points; for (0,0) and (3,4) it returns 5.0.
     */
    public static double distance(Point p1, Point p2) {
        return Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    /**
     * Reads a text asset line by line and rejoins the lines with CRLF. Any read or close failure
     * is rethrown unchecked.
     */
    public static StringBuilder readAssetText(Context context, String fileName) {
        StringBuilder Result = new StringBuilder("");
        BufferedReader bufReader = null;
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            bufReader = new BufferedReader(inputReader);
            String Line;
            while ((Line = bufReader.readLine()) != null) {
                // The separator goes before every line except while the buffer is still empty, so
                // there is no trailing CRLF.
                if (!Result.toString().equals("")) {
                    Result.append("\r\n");
                }
                Result.append(Line);
            }
        } catch (IOException e) {
            throw new RuntimeException("IOException occurred. ", e);
        } finally {
            if (bufReader != null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    throw new RuntimeException("IOException occurred. ", e);
                }
            }
        }

        return Result;
    }

    /**
     * Turns the current SDK config into string key/value pairs for the given card type. Types
     * other than the three handled here get an empty map.
     */
    public static HashMap<String, String> buildCardConfig(String cardType) {
        HashMap<String, String> map = new HashMap<>();
        switch (cardType) {
            case "id_card":
                // Each value is appended to "" so it is stored as its string form.
                com.tencent.ocr.sdk.entity.d idcardConfig = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getIdCard();
                map.put("CropIdCard", idcardConfig.a + "");
                map.put("CopyWarn", idcardConfig.b + "");
                map.put("BorderCheckWarn", idcardConfig.c + "");
                map.put("ReshootWarn", idcardConfig.d + "");
                map.put("DetectPsWarn", idcardConfig.e + "");
                map.put("TempIdWarn", idcardConfig.f + "");
                map.put("InvalidDateWarn", idcardConfig.g + "");
                map.put("Quality", idcardConfig.h + "");
                map.put("CropPortrait", idcardConfig.k + "");
                map.put("MultiCardDetect", idcardConfig.i + "");
                map.put("ReflectWarn", idcardConfig.j + "");
                break;
            case "business_card":
                map.put("RetImageType", com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getBusinessCard().a);
                break;
            case "ML_id_card":
                map.put("ML_RetImage", com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getMlIdCard().a + "");
                break;
            default:
                break;
        }
        return map;
    }

    /**
     * Runs the request on NetworkExecutor's shared instance, with the result converted to mClass
     * by TypedCallback. A null request is reported through onError at once instead of being
     * thrown.
     */
    public static <M> void post(Request request, Class<M> mClass, ResultCallback2<M> resultCallback) {
        if (request != null) {
            TypedCallback<M> callback = new TypedCallback<>(mClass, resultCallback);
            RequestTask requestTask = new RequestTask(callback, request);
            NetworkExecutor.INSTANCE.execute(requestTask);
        } else {
            resultCallback.onError("input param is null!");
        }

    }

    /**
     * Builds a modal dialog with optional title, tip and up to two buttons; a button whose label
     * is empty is hidden.
     */
    public static Dialog createTipDialog(Activity context, String title, String tip, String cancelString,
                                  String confirmString, View.OnClickListener cancelListener,
                                  View.OnClickListener confirmListener) {
        // Uses the parent activity as the dialog context when this activity is embedded in one.
        Context dialogContext = context.getParent() != null ? context.getParent() : context;
        Dialog dialog = new Dialog(dialogContext, R.style.SDKDialog);
        com.tencent.ocr.sdk.component.a dialogContentView = new com.tencent.ocr.sdk.component.a(dialogContext, null);
        dialogContentView.c.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tip)) {
            dialogContentView.c.setText(tip);
        }
        if (!TextUtils.isEmpty(title)) {
            dialogContentView.b.setText(title);
        }
        if (!TextUtils.isEmpty(cancelString)) {
            dialogContentView.d.setText(cancelString);
        } else {
            dialogContentView.d.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmString)) {
            dialogContentView.e.setText(confirmString);
        } else {
            dialogContentView.e.setVisibility(View.GONE);
        }
        // Caps the height at 400dp converted to pixels with rounding; at density 2.0 this gives
        // (int) 800.5 = 800.
        float density = dialogContext.getResources().getDisplayMetrics().density;
        dialogContentView.setMaxHeight((int) (density * 400.0f + 0.5f));

        dialogContentView.setButton(confirmListener);
        dialogContentView.setCancelButton(cancelListener);
        // Only dialogs with a non-null title take the custom text and confirm color, and only when
        // custom UI config has been set.
        if (title != null) {
            CustomConfigUi customConfig = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.customConfigUi;
            if (customConfig != null) {
                dialogContentView.setContextText(customConfig.getRemindDialogText());
                dialogContentView.setPositiveTextColor(customConfig.getRemindConfirmColor());
            }
        }
        dialog.addContentView(dialogContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setOwnerActivity(context);
        // The back key does not dismiss it; only the button listeners do.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * Decompresses gzip bytes and decodes them as UTF-8. Returns null for null or empty input and
     * when decompression fails.
     */
    public static String gunzipToString(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }

        String result = null;

        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            try (ByteArrayInputStream bais = new ByteArrayInputStream(data);
                 GZIPInputStream gis = new GZIPInputStream(bais)) {

                byte[] buffer = new byte[256];
                int n;
                // read returns -1 at end of stream, which ends the loop.
                while ((n = gis.read(buffer)) >= 0) {
                    baos.write(buffer, 0, n);
                }

                // 明确使用 UTF-8 转换
                result = baos.toString("UTF-8");
            }
        } catch (IOException e) {
            String errMsg = "uncompressToString Exception e: " + e.getLocalizedMessage();
        }

        return result;
    }

    /**
     * Runs reportDeviceInfo on the shared task executor, passing action, stack and token in that
     * order. Nothing is run once that executor has been shut down.
     */
    public static void runInBackground(String action, String stack, String token) {
        TaskExecutor taskExecutor = TaskExecutor.Holder.INSTANCE;
        final Runnable runnableTemp = () -> OcrHelper.reportDeviceInfo(action, stack, token);
        if (!taskExecutor.executor.isShutdown()) {
            taskExecutor.executor.execute(runnableTemp);
        }
    }

    /**
     * Any type not matched here, business_card included, gets the business card tip. A null type
     * throws NullPointerException.
     */
    public static String getCardTip(Context context, String type) {
        if (type.equals("id_card")) {
            return context.getString(R.string.txy_ocr_tip_id_card);
        } else if (type.equals("bank_card")) {
            return context.getString(R.string.txy_ocr_tip_bank_card);
        } else if (type.equals("ML_id_card")) {
            return context.getString(R.string.txy_ocr_tip_ml_id_card);
        } else if (type.equals("car_card")) {
            return context.getString(R.string.txy_ocr_tip_car_card);
        } else if (type.equals("vin")) {
            return context.getString(R.string.txy_ocr_tip_car_vin);
        } else {
            return context.getString(R.string.txy_ocr_tip_business_card);
        }
    }

    /**
     * Reads credentials, action and card type from the global SDK config and signs the body with
     * them. Any signing error is rethrown as a single exception type with a fixed message.
     */
    public static HashMap<String, String> createAuthHeaders(String requestBodyStr) throws com.tencent.ocr.sdk.net.b {
        String tempCertificate = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getTempToken();
        String secretId = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getSecretId();
        String secretKey = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getSecretKey();
        String httpAction = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getAction();
        String region = "ap-guangzhou";
        String cardType = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getOcrType();
        // Only ML_id_card switches the region; all other types use the default one.
        if ("ML_id_card".equals(cardType)) {
            region = "ap-singapore";
        }
        try {
            return signRequestHeaders(
                    requestBodyStr,
                    secretId,
                    secretKey,
                    tempCertificate,
                    httpAction,
                    "2018-11-19",
                    region
            );
        } catch (Exception e) {
            throw new com.tencent.ocr.sdk.net.b("getAuthorization happen Exception!");
        }
    }

    /**
     * Builds the JSON request body for the configured OCR type. An unsupported type is logged and
     * yields an empty string. Any exception while building is logged and rethrown.
     */
    public static String buildRequestBody(String base64Image) throws com.tencent.ocr.sdk.net.b {
        String requestBodyStr = "";
        try {
            int card_type = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getCardType();

            String ocrType = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getOcrType();
            String config;
            HashMap<String, String> requestMap = buildCardConfig(ocrType);
            switch (ocrType) {
                case "id_card":
                    config = "";
                    for (Map.Entry<String, String> entry : requestMap.entrySet()) {
                        // Values go in unquoted, so they must already be JSON literals. The result
                        // is a JSON object escaped into a string field, for example
                        // ,\"Quality\":true per entry. Key order follows HashMap iteration and is
                        // not fixed.
                        config = String.format("%s,\\\"%s\\\":%s", config, entry.getKey(), entry.getValue());
                    }
                    // Drops the leading comma that the first loop pass added.
                    config = config.substring(1);
                    // A card type of 0 selects the front side; any other value selects the back.
                    requestBodyStr = String.format("{\"ImageBase64\":\"%s\",\"CardSide\":\"%s\",\"Config\":\"{%s}\"}",
                            base64Image, card_type == 0 ? "FRONT" : "BACK", config);
                    break;
                case "bank_card":
                case "vin":
                case "car_card":
                    requestBodyStr = String.format("{\"ImageBase64\":\"%s\"}", base64Image);
                    break;
                case "business_card":
                    config = "";
                    for (Map.Entry<String, String> entry : requestMap.entrySet()) {
                        // Unlike the id_card case, each value is quoted here.
                        config = String.format("%s,\\\"%s\\\":\\\"%s\\\"", config, entry.getKey(), entry.getValue());
                    }
                    if (requestMap.size() > 0) {
                        config = config.substring(1);
                        requestBodyStr = String.format("{\"ImageBase64\":\"%s\",\"Config\":\"{%s}\"}", base64Image, config);
                    } else {
                        requestBodyStr = String.format("{\"ImageBase64\":\"%s\"}", base64Image);
                    }
                    break;
                case "ML_id_card":
                    if (requestMap.size() > 0) {
                        // The value is inserted unquoted, as a JSON literal.
                        requestBodyStr = String.format("{\"ImageBase64\":\"%s\",\"RetImage\":%s}", base64Image, requestMap.get("ML_RetImage"));
                    } else {
                        requestBodyStr = String.format("{\"ImageBase64\":\"%s\"}", base64Image);
                    }
                    break;
                default:
                    com.tencent.ocr.sdk.utils.OcrLog.Holder.INSTANCE.error("NetWorkManager", "un support ocr type");
            }
        } catch (Exception e) {
            com.tencent.ocr.sdk.utils.OcrLog.Holder.INSTANCE.error("NetWorkManager", "initRequestData has error！ " + e.getMessage());
            throw new com.tencent.ocr.sdk.net.b("createRequestData Exception!");
        }
        return requestBodyStr;
    }

    /**
     * Builds, signs and posts an OCR request to the configured result URL, with the raw response
     * passed on as a String. If building or signing fails, the error is only logged and the
     * listener is not called.
     */
    public static void requestOcr(String base64Image, com.tencent.ocr.sdk.net.NetCallbackListener callbackListener) {
        String resultApi = com.tencent.ocr.sdk.common.OcrSdkManager.Holder.INSTANCE.sdkConfig.config.getResultApiUrl();
        try {
            String requestBodyStr = buildRequestBody(base64Image);
            HashMap<String, String> headers = createAuthHeaders(requestBodyStr);

            com.tencent.ocr.sdk.net.c callback = new com.tencent.ocr.sdk.net.c(callbackListener);
            Request request = Request.Builder
                    .builder()
                    .url(resultApi)
                    .method(HttpMethod.POST)
                    .body(requestBodyStr)
                    .needsAuth(false)
                    .headers(headers)
                    .build();
            // needsAuth(false) is set because the signed headers already carry the authorization.
            post(request, String.class, callback);
        } catch (com.tencent.ocr.sdk.net.b e) {
            com.tencent.ocr.sdk.utils.OcrLog.Holder.INSTANCE.error("[ocr-log]", e.getMessage());
        }
    }

    /**
     * HMAC-SHA256 of the UTF-8 bytes of msg under the given raw key bytes.
     */
    public static byte[] hmacSha256(byte[] key, String msg) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        mac.init(secretKeySpec);
        return mac.doFinal(msg.getBytes("UTF-8"));
    }

    /**
     * Encodes bytes as lower-case hex, two digits each.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into its unsigned value, so -1 becomes "ff"
            // and not a sign-extended value.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Signs the payload with the TC3-HMAC-SHA256 scheme and returns every header the request
     * needs. The header values must match the canonical request built here: changing Content-Type,
     * Host or the payload without changing the signed strings gives a signature the server
     * rejects.
     */
    public static HashMap<String, String> signRequestHeaders(
            String payload,
            String secretId,
            String secretKey,
            String tempToken,
            String httpAction,
            String httpVersion,
            String httpRegion
    ) throws
            UnsupportedEncodingException,
            InvalidKeyException,
            NoSuchAlgorithmException {

        String service = "ocr";
        String algorithm = "TC3-HMAC-SHA256";
        String httpRequestMethod = "POST";
        // Seconds since the epoch. The same value is used in the signed string and in the
        // X-TC-Timestamp header.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // 注意时区，否则容易出错
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Appending "000" turns the seconds back into milliseconds. The date is formatted in UTC
        // so that the signing date and the timestamp fall on the same calendar day wherever the
        // device is.
        String date = sdf.format(new Date(Long.parseLong(timestamp + "000")));
        String httpRequestUri = "/";
        String ct = "content-type:application/json; charset=utf-8\n";
        String signedHeaders = "content-type;host";
        String host = "ocr.tencentcloudapi.com";
        String httpRequestPayload = payload;
        String hashHttpRequestPayload = toHex(MessageDigest.getInstance("SHA-256").digest(httpRequestPayload.getBytes("UTF-8")));
        // Method, path "/", an empty query string, the canonical content-type and host header
        // lines, a blank line, the signed header names and the payload hash, joined by newlines.
        String canonicalRequest = httpRequestMethod + "\n"
                + httpRequestUri + "\n"
                + "\n"
                + ct + "host:" + host + "\n"
                + "\n"
                + signedHeaders + "\n"
                + hashHttpRequestPayload;


        // Credential scope: the UTC date, the service name and the fixed terminator.
        String recognitionRequestId = date + "/" + service + "/" + "tc3_request";
        String hashCanonicalRequest = toHex(MessageDigest.getInstance("SHA-256").digest(canonicalRequest.getBytes("UTF-8")));
        String stringToSign = algorithm + "\n" + timestamp + "\n" + recognitionRequestId + "\n" + hashCanonicalRequest;

        // Key derivation chain: "TC3" plus the secret key signs the date, that result signs the
        // service, that signs the terminator, and the final key signs stringToSign.
        byte[] secretDate = hmacSha256(("TC3" + secretKey).getBytes("UTF-8"), date);
        byte[] secretService = hmacSha256(secretDate, service);
        byte[] secretSigning = hmacSha256(secretService, "tc3_request");
        String signature = toHex(hmacSha256(secretSigning, stringToSign));
        String authorization = algorithm + " "
                + "Credential=" + secretId + "/" + recognitionRequestId + ", "
                + "SignedHeaders=" + signedHeaders + ", "
                + "Signature=" + signature;

        HashMap<String, String> headers = new HashMap<String, String>();
        // The temporary token header is sent only when a non-empty token exists.
        if (tempToken != null && !tempToken.isEmpty()) {
            headers.put("X-TC-Token", tempToken);
        }
        headers.put("Authorization", authorization);
        headers.put("Content-Type", "application/json; charset=utf-8");
        headers.put("Host", "ocr.tencentcloudapi.com");
        headers.put("X-TC-Action", httpAction);
        headers.put("X-TC-Timestamp", timestamp);
        headers.put("X-TC-Version", httpVersion);
        headers.put("X-TC-Region", httpRegion);
        headers.put("X-TC-RequestClient", "ANDROID_SDK_" + OcrSDKKit.getInstance().getVersion());
        return headers;
    }

    /**
     * Collects report fields and device details and posts them as JSON to the URL in the current
     * dialog config's footer. When no dialog config is registered, a config built from default
     * Builder values is used instead.
     */
    public static void reportDeviceInfo(String ServiceID, String ErrorCode, String ErrorMsg){
        ReportParams reportParams = new ReportParams();
        reportParams.setAction(ServiceID);
        reportParams.setStack(ErrorCode);
        reportParams.setToken(ErrorMsg);
        ReportParamsBase reportParamsBase = new ReportParamsBase();
        DialogConfig dialogConfig = AppContext.Holder.INSTANCE.dialogConfig;
        if (dialogConfig == null) {
            DialogConfig.Builder builder = new DialogConfig.Builder();
            dialogConfig = new DialogConfig(builder);
        }
        reportParamsBase.setOrigin(dialogConfig.message);
        reportParamsBase.setDeviceInfo(Build.MODEL);
        // For example, SDK level 33 gives "android-33".
        reportParamsBase.setVersion("android-" + Build.VERSION.SDK_INT);
        WeakReference<Context> contextWeakReference = AppContext.Holder.INSTANCE.contextRef;
        Context context = contextWeakReference == null ? null : contextWeakReference.get();
        String mac = "";
        boolean mPermissionGranted = false;
        // Without a live context, only origin, model and version are serialized, with no package
        // name or device identifier.
        if (context == null) {
            mac = new Gson().toJson(reportParamsBase);
        } else {
            String fromData = context.getPackageName();
            reportParamsBase.setBusiness(fromData);
            mac = "";
            // 判断是否已经有了需要的权限
            mPermissionGranted = PermissionUtils.hasPermissions(context, PermissionConstants.PHONE_PERMISSIONS);
            if (mPermissionGranted) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm == null) {
                    mac = "";
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String mImei = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            mImei = tm.getImei();
                        } catch (SecurityException ignored) {
                        }
                        if (TextUtils.isEmpty(mImei)) {
                            mImei = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                            if (TextUtils.isEmpty(mImei)) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences(
                                        "txy_comoon_share_data", Context.MODE_PRIVATE);
                                mImei = sharedPreferences.getString("deviceId", "");
                                if (TextUtils.isEmpty(mImei)) {
                                    // As a last fallback, a random UUID with dashes removed (32
                                    // hex characters) is created once and kept in shared
                                    // preferences, so later reports reuse it.
                                    mImei = UUID.randomUUID().toString().replace("-", "");
                                    sharedPreferences.edit().putString("deviceId", mImei).apply();
                                }

                                if (TextUtils.isEmpty(mImei)) {
                                    mImei = "";
                                }
                            }
                        }
                    }
                    mac = mImei;
                } else {
                    // Before API 26, getDeviceId is used and any exception gives an empty
                    // identifier.
                    String mImei = null;
                    try {
                        mImei = tm.getDeviceId();
                    } catch (Exception e) {
                        mImei = "";
                    }
                    mac = mImei;
                }
            }
            // The identifier is stored in the base object's action field and then serialized with
            // the rest.
            reportParamsBase.setAction(mac);
            mac = new Gson().toJson(reportParamsBase);
        }
        // The nested device JSON is stored as a string inside the outer report.
        reportParams.setDeviceInfo(mac);
        DialogConfig dialogConfig1 = AppContext.Holder.INSTANCE.dialogConfig;
        if (dialogConfig1 == null) {
            DialogConfig.Builder builder = new DialogConfig.Builder();
            dialogConfig1 = new DialogConfig(builder);
        }
        // The dialog config is read again here, so a config registered while this method runs is
        // picked up for the outer fields.
        reportParams.setBusiness(dialogConfig1.title);
        reportParams.setVersion(dialogConfig1.message);
        reportParams.setOrigin(dialogConfig1.subtitle);
        String test = new Gson().toJson(reportParams);
        String errorUrl = dialogConfig1.footer;
        if (!TextUtils.isEmpty(errorUrl)) {
            // Posts only when a report URL is configured; the response is parsed as CompareResult.
            post(Request.Builder.builder().url(errorUrl).needsAuth(true).method(HttpMethod.POST).body(test).build(),
                CompareResult.class, new ReportErrorCallback());
        }
    }
}
