package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public class RequestParams {

    /**
     * TreeMap keeps the keys sorted, so toString and the map handed to the API list parameters in
     * a stable order.
     */
    protected Map<String, Object> params = new TreeMap<>();

    public RequestParams(Context context) {
        // When logged out, no identity fields are added and the map starts empty.
        if (UserManager.getInstance().isLogin()) {
            params.put("user_id", UserManager.getInstance().getUserId());
            params.put("user_token", UserManager.getInstance().getUserToken());
            params.put("member_id", UserManager.getInstance().getMemberId());
        }
    }

    /**
     * These putters overwrite any existing key, including the identity fields added in the
     * constructor.
     */
    public void putString(String key, String value) {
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
     * This builds a separate body that does not include values put into params, only the identity
     * fields added here.
     */
    public azt.a buildRequestBody() {
        azt.a builder = new azt.a();
        builder.a(azt.e);
        if (UserManager.getInstance().isLogin()) {
            builder.a("user_id", UserManager.getInstance().getUserId());
            builder.a("user_token", UserManager.getInstance().getUserToken());
            builder.a("member_id", UserManager.getInstance().getMemberId());
        }
        return builder;
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
