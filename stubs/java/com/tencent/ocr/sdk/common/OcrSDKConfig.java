// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.common.OcrSDKConfig (not served by any registry):
// keys, card type, capture mode and the recognition switches, built with newBuilder(...).
package com.tencent.ocr.sdk.common;

import com.tencent.ocr.sdk.entity.d;

/**
 * Builder collects the keys, the card type (default IDCardOCR_FRONT), the capture mode (default
 * OCR_DETECT_AUTO_MANUAL), a 20000 ms timeout and the ID card warning switches, and build copies
 * them into final fields. ocrType is the exception, since setOcrType can replace it later. The
 * warning setters write straight into the builder's d object, which the built config shares, so
 * calling them after build still changes that config. Passing null to ocrType makes getOcrType,
 * getCardType and getAction throw NullPointerException.
 */
public class OcrSDKConfig {
    /** System property that overrides the recognition URL, e.g. http://127.0.0.1:8080/ in tests. */
    public static final String RESULT_URL_PROPERTY = "happywork.ocr.url";
    public static final String DEFAULT_RESULT_URL = "https://ocr.tencentcloudapi.com/";

    private final String secretId;
    private final String secretKey;
    private final String tempToken;
    private final OcrModeType modeType;
    private final int autoTimeoutMs;
    private final d idCard;
    private final BusinessCardConfig businessCard = new BusinessCardConfig();
    private final MlIdCardConfig mlIdCard = new MlIdCardConfig();
    private OcrType ocrType;

    private OcrSDKConfig(Builder builder) {
        secretId = builder.secretId;
        secretKey = builder.secretKey;
        tempToken = builder.tempToken;
        modeType = builder.modeType;
        autoTimeoutMs = builder.autoTimeoutMs;
        idCard = builder.idCard;
        ocrType = builder.ocrType;
    }

    public static Builder newBuilder(String secretId, String secretKey, String tempToken) {
        return new Builder(secretId, secretKey, tempToken);
    }

    /** The kit switches the card type (e.g. front to back) for each start. */
    void setOcrType(OcrType ocrType) {
        this.ocrType = ocrType;
    }

    OcrModeType getOcrModeType() {
        return modeType;
    }

    public int getModeType() {
        return modeType.code;
    }

    public String getOcrType() {
        return ocrType.type;
    }

    public int getCardType() {
        return ocrType.cardSide;
    }

    public String getAction() {
        return ocrType.action;
    }

    public int getAutoTimeoutMs() {
        return autoTimeoutMs;
    }

    public d getIdCard() {
        return idCard;
    }

    public BusinessCardConfig getBusinessCard() {
        return businessCard;
    }

    public MlIdCardConfig getMlIdCard() {
        return mlIdCard;
    }

    public String getTempToken() {
        return tempToken;
    }

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /** The cloud OCR endpoint; the happywork.ocr.url system property points it elsewhere. */
    public String getResultApiUrl() {
        return System.getProperty(RESULT_URL_PROPERTY, DEFAULT_RESULT_URL);
    }

    /** Business card option: a = RetImageType. */
    public static class BusinessCardConfig {
        public String a = "";
    }

    /** Foreign ID card option: a = RetImage. */
    public static class MlIdCardConfig {
        public boolean a;
    }

    public static class Builder {
        private final String secretId;
        private final String secretKey;
        private final String tempToken;
        private OcrType ocrType = OcrType.IDCardOCR_FRONT;
        private OcrModeType modeType = OcrModeType.OCR_DETECT_AUTO_MANUAL;
        private int autoTimeoutMs = 20 * 1000;
        private final d idCard = new d();

        Builder(String secretId, String secretKey, String tempToken) {
            this.secretId = secretId;
            this.secretKey = secretKey;
            this.tempToken = tempToken;
        }

        public Builder ocrType(OcrType ocrType) {
            this.ocrType = ocrType;
            return this;
        }

        public Builder setModeType(OcrModeType modeType) {
            this.modeType = modeType;
            return this;
        }

        public Builder setAutoTimeout(int autoTimeoutMs) {
            this.autoTimeoutMs = autoTimeoutMs;
            return this;
        }

        public Builder setReflectWarn(boolean reflectWarn) {
            idCard.j = reflectWarn;
            return this;
        }

        public Builder setReshootWarn(boolean reshootWarn) {
            idCard.d = reshootWarn;
            return this;
        }

        public Builder setCopyWarn(boolean copyWarn) {
            idCard.b = copyWarn;
            return this;
        }

        public Builder setBorderCheckWarn(boolean borderCheckWarn) {
            idCard.c = borderCheckWarn;
            return this;
        }

        public OcrSDKConfig build() {
            return new OcrSDKConfig(this);
        }
    }
}
