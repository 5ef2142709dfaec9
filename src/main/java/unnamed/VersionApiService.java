/*
 * Passes the caller's params to the MessageApi service's checkVersion and hands the resulting
 * call, with the callback, to the inherited subscribe.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;

import java.util.Map;

/**
 * Version check, for ApiCallback users.
 */
public class VersionApiService extends ApiModel {

    public VersionApiService(Context context) {
        super(context);
    }

    public void checkVersion(Map<String, Object> params, ApiCallback<ApiCheckVersion> callback) {
        subscribe(service().checkVersion(params), callback);
    }

    /**
     * ApiFactory.create is called again for every request.
     */
    private ApiServices.MessageApi service() {
        return ApiFactory.create(ApiServices.MessageApi.class);
    }
}
