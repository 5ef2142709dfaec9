/*
 * Sends feedback and login-log requests through one complaint service interface, handing each call
 * and its callback to the inherited subscribe.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.Map;

/**
 * Feedback and the login report.
 */
public class FeedbackApi extends ApiModel {

    public FeedbackApi(Context context) {
        super(context);
    }

    public void sendFeedback(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        // The caller's map is passed as-is, so it must already hold the phone and content keys.
        subscribe(service().saveComplaintAdvice(params), callback);
    }

    /**
     * Reports a login (device id, ip).
     */
    public void submit(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().saveUserLog(params), callback);
    }

    /**
     * Asked for on every request; both calls go through this one interface.
     */
    private ApiServices.ComplaintApi service() {
        return ApiFactory.create(ApiServices.ComplaintApi.class);
    }
}
