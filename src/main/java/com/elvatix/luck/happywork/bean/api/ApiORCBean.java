package com.elvatix.luck.happywork.bean.api;

/**
 * Credentials for the ID-card OCR service, handed by the server.
 */
public class ApiORCBean {
    private String secretId;
    private String secretKey;

    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
