/*
 * Logs in with a code and a client id and saves what the server returns. On success the stored
 * user is cleared, each part of the reply that is present (user, member, resume, company
 * authentication) is written as Gson JSON to HappyJobPrefs, and the session is marked as a WeChat
 * login. requesting stops a second request while one is running, and loginBean holds the body that
 * came with the last error.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;

public class CodeLoginModel extends BaseModel {

    /**
     * Written only in showError: the error's body, or null when the error has none.
     */
    private ApiLoginBean loginBean;

    private boolean requesting;

    public CodeLoginModel(Context context) {
        super(context);
    }

    public ApiLoginBean getLoginBean() {
        return loginBean;
    }

    /**
     * A second call while a request is still in flight is dropped without calling back. requesting
     * is cleared in showError and when a success carries no body.
     */
    public void loginWithCode(String code, String clientId, ResultCallback<Boolean> callback) {
        if (requesting) {
            return;
        }
        requesting = true;
        RequestParams params = new RequestParams(context);
        params.putString("code", code);
        params.putString("client_id", clientId);
        LoginApi loginApi = new LoginApi(context);
        loginApi.loginWithCode(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true) {
            @Override
            public void onSuccess(ApiLoginBean m) {
                if (m != null) {
                    // The user is cleared before the new parts are saved. A part that is missing
                    // from the reply is left out, so its earlier stored JSON, if any, is not
                    // overwritten.
                    UserManager.getInstance().clearUser();
                    if (m.getHpUser() != null) {
                        HappyJobPrefs.setUserBeanJson(context, new Gson().toJson(m.getHpUser()));
                    }
                    if (m.getHpMember() != null) {
                        HappyJobPrefs.setMemberBeanJson(context, new Gson().toJson(m.getHpMember()));
                    }
                    if (m.getUserResume() != null) {
                        HappyJobPrefs.setResumeBeanJson(context, new Gson().toJson(m.getUserResume()));
                    }
                    if (m.getDpEnterpriseAuthentication() != null) {
                        HappyJobPrefs.setCompanyBeanJson(context, new Gson().toJson(m.getDpEnterpriseAuthentication()));
                    }
                    // Records this session as a WeChat login. MeModel.relogin reads this
                    // flag to decide whether to send login_type.
                    HappyJobPrefs.setWeChatLogin(context, true);
                    // requesting stays true after a successful login, so later calls on this model
                    // return without a request.
                    callback.onResult(true);
                } else {
                    requesting = false;
                    callback.onResult(false);
                }
            }

            @Override
            public void showError(ApiLoginBean m, ApiError err) {
                super.showError(m, err);
                if (err != null) {
                    if (m != null) {
                        loginBean = m;
                    } else {
                        loginBean = null;
                    }
                    // Errors reach the caller through onError, not onResult.
                    callback.onError(err);
                }
                // Cleared even when err is null, although in that case the caller is not called
                // back.
                requesting = false;
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
