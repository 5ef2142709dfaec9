package com.elvatix.luck.happywork.bean;

/**
 * The newest app version the server offers.
 */
public class VersionBean {
    private String version;
    /**
     * HTML text.
     */
    private String description;
    /**
     * Where the APK is downloaded from.
     */
    private String downUrl;
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
