/*
 * Error-report payload that Gson serializes under capitalized keys such as Business, DeviceInfo
 * and Token. Each field starts as an empty string, so a field that was never set is still written
 * as "". Under default Gson settings a null field is left out instead.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReportParams {
    @SerializedName("Business")
    public String business = "";
    @SerializedName("Origin")
    public String origin = "";
    @SerializedName("Version")
    public String version = "";
    @SerializedName("DeviceInfo")
    public String deviceInfo = "";
    @SerializedName("Action")
    public String action = "";
    @SerializedName("Stack")
    public String stack = "";
    @SerializedName("Token")
    public String token = "";

    /**
     * The setters store values exactly as given, with no trimming or checks, and null is accepted.
     */
    public void setBusiness(String business) {
        this.business = business;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
