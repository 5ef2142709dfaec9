/*
 * Result model filled by Gson from JSON with the lowercase keys errorcode and errormsg; toString
 * prints both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CompareResult {
    @SerializedName("errorcode")
    public int errorCode;
    @SerializedName("errormsg")
    public String errorMsg;

    @Override
    public String toString() {
        return "CompareResult{" +
            "errorcode=" + errorCode +
            ", errormsg='" + errorMsg + '\'' +
            '}';
    }
}
