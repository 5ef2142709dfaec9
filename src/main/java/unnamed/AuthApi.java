/*
 * Bridges the employer screens to the enterprise service: each public method gets a service object
 * from ApiFactory, makes one call with the caller's parameters, and hands that call and the
 * callback to the inherited subscribe. No keys are added and no state is kept between calls.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiAuthenticationCompanyBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgListBean;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Employer requests: company record, company certification and employer messages.
 */
public class AuthApi extends ApiModel {

    public AuthApi(Context context) {
        super(context);
    }

    public void getMessages(Map<String, Object> params, ApiResultCallback<ApiMsgListBean> callback) {
        subscribe(service().getMessages(params), callback);
    }

    /**
     * Reads the company certification record of the logged-in user.
     */
    public void loginEnterprise(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().getEnterprise(params), callback);
    }

    /**
     * Same request as loginEnterprise.
     */
    public void refreshLoginInfo(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().getEnterprise(params), callback);
    }

    /**
     * The body reaches the service as given, so callers build every form part.
     */
    public void submitAuth(MultipartBody body, ApiResultCallback<ApiAuthenticationCompanyBean> callback) {
        subscribe(service().enterpriseAuth(body), callback);
    }

    /**
     * A new service object is requested on every call; this class caches none.
     */
    private ApiServices.EnterpriseApi service() {
        return ApiFactory.create(ApiServices.EnterpriseApi.class);
    }
}
