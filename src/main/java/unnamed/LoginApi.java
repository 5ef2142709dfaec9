package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.Map;

/**
 * Login, account switching, logout and phone change.
 */
public class LoginApi extends ApiModel {

    public LoginApi(Context context) {
        super(context);
    }

    /**
     * Logs the account out on the server.
     */
    public void bindPhone(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().logout(params), callback);
    }

    public void changePhone(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().editUserPhone(params), callback);
    }

    /**
     * Reloads the logged-in user with the stored identity.
     */
    public void login(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().getUserInfo(params), callback);
    }

    public void loginByPhoneCode(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().phoneLogin(params), callback);
    }

    /**
     * WeChat login completed with a phone and SMS code.
     */
    public void loginByThirdParty(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().wxPhoneLogin(params), callback);
    }

    /**
     * WeChat login with the code from the WeChat app.
     */
    public void loginWithCode(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().wxLogin(params), callback);
    }

    /**
     * Same request as login.
     */
    public void refreshLogin(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().getUserInfo(params), callback);
    }

    public void switchLoginUser(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().getSelectInfo(params), callback);
    }

    private ApiServices.LoginApi service() {
        return ApiFactory.create(ApiServices.LoginApi.class);
    }
}
