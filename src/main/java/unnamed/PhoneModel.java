package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import org.greenrobot.eventbus.EventBus;

public class PhoneModel extends BaseModel {

    public PhoneModel(Context context) {
        super(context);
    }

    //原手机
    public String getPhone2() {
        // Returns "" when there is no user or the user has no phone.
        if (UserManager.getInstance().getUser() != null && !TextUtils.isEmpty(UserManager.getInstance()
                .getUser().getPhone())) {
            return UserManager.getInstance().getUser().getPhone();
        } else {
            return "";
        }
    }

    //验证码
    public void changePhone(String phone, String code, final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("new_phone", phone);
        // With no code, the request is sent as type "check_phone"; otherwise the code is sent.
        if (TextUtils.isEmpty(code)) {
            params.putString("type", "check_phone");
        } else {
            params.putString("code", code);
        }
        LoginApi api = new LoginApi(context);
        api.changePhone(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean item) {
                // The stored phone changes only on the call that carries a code; the check-only
                // call just reports true.
                if (!TextUtils.isEmpty(code)) {
                    // Assumes a logged-in user is present.
                    UserManager.getInstance().getUser().setPhone("" + phone);
                    UserManager.getInstance().setUser(UserManager.getInstance().getUser());
                    EventBus.getDefault().post(new StringWrapper("user_change"));
                }
                callback.onResult(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
