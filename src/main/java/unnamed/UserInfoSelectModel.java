/*
 * Drives the account picker shown after login: it reads the login result passed in the activity's
 * "bean" extra, lists its accounts, and switches the session to the chosen one. switchUser sends
 * the chosen account with the ids of the others to LoginApi and, on success, replaces the stored
 * user data in HappyJobPrefs before answering the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.bean.UserBean;
import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;

import java.util.List;

public class UserInfoSelectModel extends BaseModel {

    ApiLoginBean loginInfo;
    /**
     * Set when a switch request goes out and cleared only in onError, so after a success or a null
     * response each later switchUser call on this model returns at once.
     */
    boolean submitting;

    public UserInfoSelectModel(Context context) {
        super(context);
    }

    public ApiLoginBean getLoginInfo() {
        if(loginInfo == null)
            loginInfo = ((UserInfoSelectActivity)context).getIntent().getParcelableExtra("bean");
        return loginInfo;
    }

    public List<UserInfoBean> getUserList() {
        loginInfo = getLoginInfo();
        if(loginInfo != null) {
            return loginInfo.getUserList();
        }
        return null;
    }

    public String getCurrentUserId() {
        loginInfo = getLoginInfo();
        if(loginInfo != null && loginInfo.getCurrentUser() != null && !TextUtils.isEmpty(loginInfo.getCurrentUser().getId())) {
            return loginInfo.getCurrentUser().getId();
        }
        return "";
    }

    public void switchUser(final UserInfoBean bean, final ResultCallback<Boolean> callback) {
        // The guard ensures the chosen account has a non-empty id, which the equals call in the
        // loop below relies on.
        if(bean == null || bean.getHpUser() == null || TextUtils.isEmpty(bean.getHpUser().getId()) || submitting)
            return;
        submitting = true;

        // Login type from the "type" extra, 2 when absent; only 1 is later stored as a WeChat
        // login.
        final int loginType = ((UserInfoSelectActivity)context).getIntent().getIntExtra("type", 2);
        UserBean userBean = bean.getHpUser();
        String otherUserId = "";
        List<UserInfoBean> userList = getUserList();
        if(userList != null) {
            for(UserInfoBean userBean1 : userList) {
                // Collects the ids of every other listed account, comma-separated, skipping
                // entries without an id: accounts a, b, c with b chosen give "a,c".
                if(userBean1.getHpUser() != null && !TextUtils.isEmpty(userBean1.getHpUser().getId()) && !userBean.getId().equals(userBean1.getHpUser().getId())) {
                    otherUserId += TextUtils.isEmpty(otherUserId) ? userBean1.getHpUser().getId() : ","+userBean1.getHpUser().getId();
                }
            }
        }

        RequestParams params = new RequestParams(context);
        params.putString("user_id", userBean.getId());
        params.putString("phone", userBean.getPhone());
        params.putString("userIds", otherUserId);
        params.putInt("login_type",loginType);
        params.putString("currentUser_id",getCurrentUserId());
        new LoginApi(context).switchLoginUser(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true) {
            @Override
            public void onSuccess(ApiLoginBean responseBean) {
                if (responseBean != null) {
                    // Clearing first drops the previous account's member, resume and company, so a
                    // part missing from the response stays absent instead of keeping old data; the
                    // WeChat flag is written after clearing because clearUser also resets it.
                    UserManager.getInstance().clearUser();
                    if (responseBean.getHpUser() != null) {
                        HappyJobPrefs.setUserBeanJson(context, new Gson().toJson(responseBean.getHpUser()));
                    }
                    if(responseBean.getHpMember() != null) {
                        HappyJobPrefs.setMemberBeanJson(context, new Gson().toJson(responseBean.getHpMember()));
                    }
                    if(responseBean.getUserResume() != null)
                        HappyJobPrefs.setResumeBeanJson(context, new Gson().toJson(responseBean.getUserResume()));

                    if (responseBean.getDpEnterpriseAuthentication() != null) {
                        HappyJobPrefs.setCompanyBeanJson(context, new Gson().toJson(responseBean.getDpEnterpriseAuthentication()));
                    }
                    HappyJobPrefs.setWeChatLogin(context, loginType == 1);

                    callback.onResult(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Only a failed request lets the user try again.
                submitting = false;
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
