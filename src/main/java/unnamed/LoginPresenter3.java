/*
 * Presenter for a code-based login screen. checkPhone validates the number, goToVerify hands off
 * to the SMS verification screen, and login calls CodeLoginModel with the phone and the device id.
 * On success it reports the login, posts a "login" event and closes. On failure it branches on the
 * error code, using the model's stored ApiLoginBean to route to phone binding or account
 * selection.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.BindingPhoneActivity;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LoginPresenter3 extends BasePresenter<LoginActivity> implements LoginContract {

    private CodeLoginModel model = new CodeLoginModel(viewRef.get());


    public LoginPresenter3(LoginActivity loginView) {
        super(loginView);
    }




    @Override
    public void goToVerify(String phone) {

        // The extras are type 0 and the phone as "content". The screen finishes after starting the
        // next one, so it is not left on the back stack.
        Intent intent = new Intent(viewRef.get(), MsgVerifyActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("content", phone);

        viewRef.get().startActivity(intent);
        viewRef.get().finish();
    }

    @Override
    public void login(String phoneNum) {
        if(!isViewAttached()) return;
        model.loginWithCode(phoneNum, PhoneUtils.getDeviceId(viewRef.get()), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // A false result does nothing, and the user stays on the screen.
                if (result) {
                    AppReports.reportLoginInfo();

                    // The report and the event come before the attachment check, so they still
                    // fire if the screen is already gone.
                    EventBus.getDefault().post(new StringWrapper("login"));
                    if (!isViewAttached()) return;
                    viewRef.get().finish();
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                if (!isViewAttached()) return;
                // Code "4000" shows the server message in a dialog. Every other code consults the
                // stored login bean, and does nothing if it is null.
                if ("4000".equals(error.getCode())) {
                    viewRef.get().showMessageDialog(error.getMessage());
                } else {

                    ApiLoginBean loginBean = model.getLoginBean();

                    if (loginBean != null) {
                        // For "1014", both unionId and openId must be non-empty before the binding
                        // screen opens; otherwise nothing happens.
                        if ("1014".equals(error.getCode())) {
                            String unionId = loginBean.getUnionId();
                            String openId = loginBean.getOpenId();

                            if (!TextUtils.isEmpty(unionId) && !TextUtils.isEmpty(openId)) {
                                Intent intent = new Intent(viewRef.get(), BindingPhoneActivity.class);
                                intent.putExtra("unionId", unionId);
                                intent.putExtra("openId", openId);
                                viewRef.get().startActivity(intent);
                                viewRef.get().finish();
                            }
                        } else if ("2009".equals(error.getCode())) {
                            // For "2009", a non-empty user list opens account selection, passing
                            // the whole bean and type 1.
                            ArrayList<UserInfoBean> userInfoBeans = loginBean.getUserList();

                            if (userInfoBeans != null && userInfoBeans.size() > 0) {
                                Intent intent = new Intent(viewRef.get(), UserInfoSelectActivity.class);
                                intent.putExtra("bean", loginBean);
                                intent.putExtra("type", 1);
                                viewRef.get().startActivity(intent);
                                viewRef.get().finish();
                            }
                        }
                    }


                }
            }
        });


    }

    @Override
    public boolean checkPhone(String phone, boolean isHint) {

        if (!isViewAttached()) return false;

        // A number is valid only if it is non-empty and exactly 11 characters long; the characters
        // themselves are not checked. A 10-character entry fails.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            return true;
        } else {
            // isHint only controls whether the failure shows a toast; the return value is the same
            // either way.
            if (isHint) {
                Toast.makeText(viewRef.get(), R.string.please_input_phone_num, Toast.LENGTH_SHORT)
                        .show();
            }
            return false;
        }
    }

    @Override
    public void initView() {
        if (!isViewAttached()) return;
        viewRef.get().showLoginTips();
        viewRef.get().initTipText();
    }


}
