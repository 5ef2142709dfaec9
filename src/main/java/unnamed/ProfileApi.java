/*
 * Passes a parameter map to the saveAgent endpoint of the AgentApi interface obtained from
 * ApiFactory, handing the call and the ApiResultCallback to the inherited subscribe.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.Map;

/**
 * Sign-up as a recruiting agent.
 */
public class ProfileApi extends ApiModel {

    public ProfileApi(Context context) {
        super(context);
    }

    public void updateBasicInfo(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().saveAgent(params), callback);
    }

    private ApiServices.AgentApi service() {
        return ApiFactory.create(ApiServices.AgentApi.class);
    }
}
