/*
 * Backs the SMS-code verification screen: it reads type, phone, openId and unionId lazily from the
 * intent of the hosting MsgVerifyActivity and sends a phone-code login, a login bound to a
 * third-party account, or a member phone verification. The context must be that activity, since
 * every intent getter casts it. Both logins clear the in-memory user, store each non-null part of
 * the response as JSON in HappyJobPrefs, record whether the login was third-party, and report
 * errors through onError while keeping the error payload in loginBean.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;

public class MsgVerifyModel extends BaseModel {

    private ApiLoginBean loginBean;

    /**
     * -1 marks the type as not yet read; because the intent default is also -1, a missing extra is
     * read again on every call.
     */
    private int type = -1;

    private String phone;

    private String openId;

    private String unionId;

    public MsgVerifyModel(Context context) {
        super(context);
    }

    public ApiLoginBean getLoginBean() {
        return loginBean;
    }

    public int getType() {
        if (type == -1) {
            // Casting requires the context to be MsgVerifyActivity; any other context throws
            // ClassCastException.
            type = ((MsgVerifyActivity)context).getIntent().getIntExtra("type", -1);
        }
        return type;
    }

    public String getOpenId() {
        // Cached once non-empty; an empty or missing extra is read again each time.
        if (TextUtils.isEmpty(openId)) {
            openId = ((MsgVerifyActivity)context).getIntent().getStringExtra("openId");
        }
        return openId;
    }

    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            unionId = ((MsgVerifyActivity)context).getIntent().getStringExtra("unionId");
        }
        return unionId;
    }

    public boolean hasOpenIdAndUnionId() {
        // True only when both ids are non-empty.
        return !TextUtils.isEmpty(getUnionId()) && !TextUtils.isEmpty(getOpenId());
    }

    public void loginByCode(String code, String clientId, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // The phone comes from getPhone, so it depends on the screen type.
        params.putString("phone", getPhone());
        params.putString("code", code);
        // The client id is sent under "client_id" here, while loginByThirdParty sends it as
        // "clientId".
        params.putString("client_id", clientId);
        LoginApi loginApi = new LoginApi(context);
        loginApi.loginByPhoneCode(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true, false) {
            @Override
            public void onSuccess(ApiLoginBean m) {
                if (m != null) {
                    // The in-memory user is cleared before new data is written, and parts missing
                    // from the response are skipped rather than written as null.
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
                    // false marks a phone-code login; MeModel.relogin reads this flag to decide
                    // whether to send login_type.
                    HappyJobPrefs.setWeChatLogin(context, false);
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiLoginBean m, ApiError err) {
                super.showError(m, err);
                if (err != null) {
                    loginBean = m;
                    // Errors reach the caller through onError, and loginBean holds the payload
                    // sent with the error, or null when there is none.
                    callback.onError(err);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loginByThirdParty(String code, String clientId, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("phone", getPhone());
        params.putString("code", code);
        params.putString("clientId", clientId);
        // The third-party ids are read from the intent; hasOpenIdAndUnionId tells whether both are
        // present.
        params.putString("openId", getOpenId());
        params.putString("unionId", getUnionId());
        LoginApi loginApi = new LoginApi(context);
        loginApi.loginByThirdParty(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true) {
            @Override
            public void onSuccess(ApiLoginBean m) {
                if (m != null) {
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
                    // true marks a third-party login, so MeModel.relogin leaves out login_type
                    // afterwards.
                    HappyJobPrefs.setWeChatLogin(context, true);
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiLoginBean m, ApiError err) {
                super.showError(m, err);
                if (err != null) {
                    // loginBean holds the payload sent with the error, or null when there is none.
                    loginBean = m;
                    callback.onError(err);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Verifies the code without storing anything; the callback gets the member only when the
     * response carries one, and errors are not passed on.
     */
    public void verifyPhoneForMember(String code, ResultCallback<MemberBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("phone", getPhone());
        params.putString("code", code);
        MemberApi memberApi = new MemberApi(context);
        memberApi.verifyPhone(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true, false) {
            @Override
            public void onSuccess(ApiLoginBean m) {
                if (m != null && m.getHpMember() != null) {
                    callback.onResult(m.getHpMember());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public String getActionText() {
        // Type 1 maps to the salary-query text and type 2 to the salary-back confirmation text;
        // any other type gives an empty string.
        if (getType() == 1) {
            return context.getString(R.string.mine_salary_query);
        } else if (getType() == 2) {
            return context.getString(R.string.mine_salary_back_sure);
        }
        return "";
    }

    public String getPhone() {
        if (TextUtils.isEmpty(phone)) {
            // Types 0 and 3 take the phone from the "content" extra; every other type uses the
            // logged-in user's phone when it is non-empty, otherwise the result stays null. A
            // non-empty phone is cached for later calls.
            if (getType() == 0) {
                phone = ((MsgVerifyActivity)context).getIntent().getStringExtra("content");
            } else if (getType() == 3) {
                phone = ((MsgVerifyActivity)context).getIntent().getStringExtra("content");
            } else {
                if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance().getUser().getPhone())) {
                    phone = UserManager.getInstance().getUser().getPhone();
                }
            }
        }
        return phone;
    }
}
