/*
 * Sends the phone-binding request and reads the signed-in user's phone number. submitPhone goes
 * through LoginApi, and getUserPhone reads the user held by UserManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

public class AccountSafeModel extends BaseModel {

    public AccountSafeModel(Context context) {
        super(context);
    }

    public void submitPhone(final Callback<Boolean> callback) {
        // No parameter is added here, so the request carries only what RequestParams builds from
        // the context.
        RequestParams requestParams = new RequestParams(context);
        LoginApi loginApi = new LoginApi(context);
        loginApi.bindPhone(requestParams.getParams(),
                new ApiResultCallback<ApiNormalBean>(context, true) {

                    @Override
                    public void onSuccess(ApiNormalBean t) {
                        // The callback hears only of success, and always with true; a failed
                        // request never reaches it.
                        callback.onResult(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取用户的手机号码
     * @return
     */
    public String getUserPhone() {
        // Returns "" both when no user is signed in and when the user has no phone, so callers
        // cannot tell the two apart.
        if (UserManager.getInstance().getUser() == null || TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone())) {
            return "";
        }
        return UserManager.getInstance().getUser().getPhone();
    }
}
