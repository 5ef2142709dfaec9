/*
 * Runs the requests behind the job-seeker profile tab: reading the cached resume, refreshing the
 * approval status, loading the resume and renewing the login. Each request builds its parameters
 * from a fresh RequestParams, and each result is written into the UserManager singleton before the
 * caller's ResultCallback hears of it. When the approval status changes, a "user_change"
 * StringWrapper is also posted on the default EventBus for other screens to react to.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import org.greenrobot.eventbus.EventBus;

public class MeModel extends BaseModel {

    public MeModel(Context context) {
        super(context);
    }

    public ResumeBean getResume() {
        return UserManager.getInstance().getResume();
    }

    /**
     * The callback is invoked only from onComplete and always with true, so it tells the caller
     * that the request finished, not whether the status changed.
     */
    public void refreshApproveStatus(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        ResumeModel mResumeApi = new ResumeModel(context);
        mResumeApi.getApproveStatus(params.getParams(), new ApiResultCallback<ApiApproveBean>(context, true) {
            @Override
            public void onSuccess(ApiApproveBean m) {
                // The numeric status is turned into a string by appending "" so it can be compared
                // with the stored string; for example, a server status of 2 against a stored "1"
                // stores "2". The isLogin check comes first so getUser() is only read for a
                // logged-in user.
                if (m != null && UserManager.getInstance().isLogin() &&
                        !(m.getApproveStatus() + "").equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    UserManager.getInstance().getUser().setAuthenticationStatus(m.getApproveStatus() + "");
                    // Passes the same, now modified, user object back through setUser so that
                    // whatever setUser does with a new user also applies to this change.
                    UserManager.getInstance().setUser(UserManager.getInstance().getUser());
                    EventBus.getDefault().post(new StringWrapper("user_change"));
                }
            }

            @Override
            public void onComplete() {
                callback.onResult(true);
            }
        });
    }

    /**
     * On success the resume is cached and handed to the callback; on error code "1015" the cached
     * resume is cleared and the callback gets null. Other errors, and a null response body, do not
     * reach the callback.
     */
    public void loadResume(ResultCallback<ResumeBean> callback) {
        RequestParams params = new RequestParams(context);
        ResumeModel resumeApi = new ResumeModel(context);
        resumeApi.getUserResume(params.getParams(), new ApiResultCallback<ApiResumeBean>(context) {
            @Override
            public void onSuccess(ApiResumeBean data) {
                if (data != null) {
                    UserManager.getInstance().setResume(data.getUserResume());
                    callback.onResult(data.getUserResume());
                }
            }

            @Override
            public void showError(ApiResumeBean m, ApiError err) {
                super.showError(m, err);
                if (err != null && "1015".equals(err.getCode())) {
                    UserManager.getInstance().setResume((ResumeBean) null);
                    callback.onResult(null);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void relogin(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // login_type "1" is added only when the stored third-party login flag, set by
        // MsgVerifyModel, is false.
        if (!HappyJobPrefs.isWeChatLogin(context)) {
            params.putString("login_type", "1");
        }
        LoginApi loginApi = new LoginApi(context);
        loginApi.refreshLogin(params.getParams(), new ApiResultCallback<ApiLoginBean>(context) {
            @Override
            public void onSuccess(ApiLoginBean m) {
                if (m != null) {
                    // Both user and member are replaced from the response before the callback gets
                    // true.
                    UserManager.getInstance().setUser(m.getHpUser());
                    UserManager.getInstance().setMember(m.getHpMember());
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
