/*
 * Wraps the message service for the version check and for the job seeker's message list, message
 * detail and message deletion. Each method passes the caller's parameter map and callback on
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;
import com.elvatix.luck.happywork.bean.api.ApiMsgBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.Map;

/**
 * Version check and the job seeker's messages.
 */
public class CommonApi extends ApiModel {

    public CommonApi(Context context) {
        super(context);
    }

    public void checkVersion(Map<String, Object> params, ApiResultCallback<ApiCheckVersion> callback) {
        subscribe(service().checkVersion(params), callback);
    }

    /**
     * Deletion is sent through the service's clearMessages call.
     */
    public void deleteMessages(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().clearMessages(params), callback);
    }

    public void getMessages(Map<String, Object> params, ApiResultCallback<ApiMsgBean> callback) {
        subscribe(service().getMyMessages(params), callback);
    }

    public void getMsgDetail(Map<String, Object> params, ApiResultCallback<ApiMsgDetailBean> callback) {
        subscribe(service().getMessageDetail(params), callback);
    }

    /**
     * Every public method gets its service here from ApiFactory and passes the request, with the
     * caller's callback, to subscribe.
     */
    private ApiServices.MessageApi service() {
        return ApiFactory.create(ApiServices.MessageApi.class);
    }
}
