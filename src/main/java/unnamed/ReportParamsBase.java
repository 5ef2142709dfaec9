/*
 * Holds the first five report fields of ReportParams, each starting as an empty string. It has no
 * SerializedName annotations, so Gson uses the Java field names as keys, for example deviceInfo
 * rather than DeviceInfo.
 */
package unnamed;

public class ReportParamsBase {
    public String business = "",
        origin = "",
        version = "",
        deviceInfo = "",
        action = "";

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setBusiness(String business) {
        this.business = business;
    }
}
