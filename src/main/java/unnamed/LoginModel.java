/*
 * Makes two login requests and stores what comes back in the UserManager singleton. login saves
 * the user and member, and loginEnterprise saves or clears the company verification. getCompany
 * reads the stored company back. Callbacks only ever receive true, and only when a response bean
 * arrives.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;

public class LoginModel extends BaseModel {

    public LoginModel(Context context) {
        super(context);
    }

    /**
     * 登录
     * @param callback
     */
    public void login(ResultCallback<Boolean> callback) {
        RequestParams rp = new RequestParams(context);
        if (!HappyJobPrefs.isWeChatLogin(context)) {
            // login_type "1" is sent only when the login is not a WeChat login.
            rp.putString("login_type", "1");
        }
        LoginApi api = new LoginApi(context);
        api.login(rp.getParams(), new ApiResultCallback<ApiLoginBean>(context, false, false) {
            @Override
            public void onSuccess(ApiLoginBean bean) {
                if (bean != null) {
                    // User and member are stored only when hpUser is present, so a member is never
                    // saved on its own.
                    if (bean.getHpUser() != null) {
                        UserManager.getInstance().setUser(bean.getHpUser());
                        UserManager.getInstance().setMember(bean.getHpMember());
                    }
                    // True is reported for any non-null bean, even one without a user; a null bean
                    // gives no callback at all.
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 登录，获取企业认证信息
     * @param callback
     */
    public void loginEnterprise(ResultCallback<Boolean> callback, boolean showLoading) {
        RequestParams rp = new RequestParams(context);
        AuthApi api = new AuthApi(context);
        api.loginEnterprise(rp.getParams(), new ApiResultCallback<ApiLoginBean>(context, showLoading, false) {
            @Override
            public void onSuccess(ApiLoginBean bean) {
                if (bean != null) {
                    if (bean.getDpEnterpriseAuthentication() != null) {
                        UserManager.getInstance().setCompany(bean.getDpEnterpriseAuthentication());
                    } else {
                        // With no verification the company is cleared, so AuthStatusModel and
                        // MainModel fall back to "0". The cast selects the setCompany overload
                        // that takes a CompanyBean.
                        UserManager.getInstance().setCompany((CompanyBean) null);
                    }

                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 公司信息
     *
     * @return
     */
    public CompanyBean getCompany() {
        return UserManager.getInstance().getCompany();
    }
}
