/*
 * Collects request parameters, seeding the map with user id, token and member id when the user is
 * logged in. getParams hands that map to Body or QueryMap endpoints, while buildRequestBody starts
 * a multipart form with the same three fields.
 */
package unnamed;

import android.content.Context;

import okhttp3.MultipartBody;

import java.util.Map;
import java.util.TreeMap;

public class RequestParams {

    /**
     * TreeMap keeps keys sorted and rejects a null key with NullPointerException.
     */
    protected Map<String, Object> params = new TreeMap<>();

    public RequestParams(Context context) {
        if (UserManager.getInstance().isLogin()) {
            params.put("user_id", UserManager.getInstance().getUserId());
            params.put("user_token", UserManager.getInstance().getUserToken());
            params.put("member_id", UserManager.getInstance().getMemberId());
        }
    }

    public void putString(String key, String value) {
        // A later put with the same key replaces the value, including the seeded user fields.
        params.put(key, value);
    }

    public void putInt(String key, int value) {
        params.put(key, value);
    }

    public void putDouble(String key, double value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * Starts a fresh builder each call and copies nothing from params into it, so multipart
     * callers add their own parts and then call build().
     */
    public MultipartBody.Builder buildRequestBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (UserManager.getInstance().isLogin()) {
            builder.addFormDataPart("user_id", UserManager.getInstance().getUserId());
            builder.addFormDataPart("user_token", UserManager.getInstance().getUserToken());
            builder.addFormDataPart("member_id", UserManager.getInstance().getMemberId());
        }
        return builder;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
