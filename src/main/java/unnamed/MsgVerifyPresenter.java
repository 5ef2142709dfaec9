/*
 * Drives a verification-code screen: it checks the entered code, then picks a flow by the model's
 * type. Type 0 logs in by code, type 3 logs in through a third-party account, and any other type
 * verifies the phone for a member and opens a salary screen for types 1 and 2. The model is built
 * from the attached view and supplies the phone, the type and the login bean read when a login
 * fails. Every callback re-checks that the view is still attached before touching it, since
 * results arrive after the request has been sent.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.MsgVerifyActivity;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryBackSureActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryQueryActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryQueryTipsActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MsgVerifyPresenter extends BasePresenter<MsgVerifyActivity> implements MsgVerifyContract {

    private MsgVerifyModel loginModel;

    public MsgVerifyPresenter(MsgVerifyActivity view) {
        super(view);
        // The model is given the activity that super(view) has just stored in viewRef.
        loginModel = new MsgVerifyModel(viewRef.get());
    }

    public void sendVerifyCode() {
        // With no attached view the call returns without showing anything.
        if (!isViewAttached()) return;
        viewRef.get().showCodeSent(loginModel.getActionText(), loginModel.getPhone(), loginModel.getType());
    }

    public void jumpToSalaryTips() {
        int type = loginModel.getType();
        // Only type 1 opens the tips screen; every other type starts nothing.
        if (type == 1) {
            viewRef.get().startActivity(new Intent(viewRef.get(), SalaryQueryTipsActivity.class));
        } else {
            loginModel.getType();
        }
    }

    public boolean validateCode(String code) {
        if (!isViewAttached()) return false;
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the toast and
        // returns false.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(viewRef.get(), R.string.please_input_code, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // Types 0 (login by code) and 3 (third-party login) are the login flows
    public boolean isInvalidLoginType() {
        // Since && binds tighter than ||, this reads as detached OR (type not 0 and not 3). For
        // example, type 3 gives false and type 1 gives true.
        return !isViewAttached() || loginModel.getType() != 0 && loginModel.getType() != 3;
    }

    public void login(String code) {
        if (!isViewAttached()) return;
        // validateCode has already shown the toast for an empty code, so login simply stops here.
        if (validateCode(code)) {
            if (loginModel.getType() == 0) {
                // The device id from PhoneUtils is sent along with the code.
                loginModel.loginByCode(code, PhoneUtils.getDeviceId(viewRef.get()), new ResultCallback<Boolean>() {

                    @Override
                    public void onResult(Boolean success) {
                        // Reporting and the "login" event run before the attach check, so they
                        // still happen if the screen is already gone. The Boolean passed in is not
                        // read.
                        AppReports.reportLoginInfo();
                        EventBus.getDefault().post(new StringWrapper("login"));
                        if (!isViewAttached()) return;
                        viewRef.get().finish();
                    }

                    @Override
                    public void onError(ApiError apiError) {
                        super.onError(apiError);
                        if (!isViewAttached()) return;
                        if (apiError != null) {
                            // Error code "4000" shows the server message in a dialog. Any other
                            // code falls through to the account-choice check.
                            if ("4000".equals(apiError.getCode())) {
                                viewRef.get().showDialog(apiError.getMessage());
                            } else {
                                ApiLoginBean loginBean = loginModel.getLoginBean();
                                // Only for code "2009", with a stored login bean holding a
                                // non-empty user list and a current user, does the
                                // account-selection screen open. Any other error shows nothing
                                // beyond super.onError.
                                if (loginBean != null && "2009".equals(apiError.getCode())) {
                                    ArrayList<UserInfoBean> userList = loginBean.getUserList();
                                    if (userList != null && !userList.isEmpty() && loginBean.getCurrentUser() != null) {
                                        Intent intent = new Intent(viewRef.get(), UserInfoSelectActivity.class);
                                        intent.putExtra("bean", loginBean);
                                        // The type extra is 2 here and 1 in the third-party
                                        // branch, which lets the selection screen tell the two
                                        // flows apart.
                                        intent.putExtra("type", 2);
                                        viewRef.get().startActivity(intent);
                                        viewRef.get().finish();
                                    }
                                }
                            }
                        }
                    }
                });

            } else if (loginModel.getType() == 3){
                // Without both an openId and a unionId, the third-party branch sends nothing and
                // shows no message.
                if (loginModel.hasOpenIdAndUnionId()) {
                    loginModel.loginByThirdParty(code, PhoneUtils.getDeviceId(viewRef.get()), new ResultCallback<Boolean>() {

                        @Override
                        public void onResult(Boolean success) {
                            AppReports.reportLoginInfo();
                            EventBus.getDefault().post(new StringWrapper("login"));
                            if (!isViewAttached()) return;
                            viewRef.get().finish();
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            super.onError(apiError);
                            if (!isViewAttached()) return;
                            // As in the code-login branch, apiError is null-checked here
                            // before its code is read.
                            if (apiError == null) return;
                            if ("4000".equals(apiError.getCode())) {
                                viewRef.get().showDialog(apiError.getMessage());
                            } else {
                                ApiLoginBean loginBean = loginModel.getLoginBean();
                                if (loginBean != null && "2009".equals(apiError.getCode())) {
                                    ArrayList<UserInfoBean> userList = loginBean.getUserList();
                                    if (userList != null && !userList.isEmpty() && loginBean.getCurrentUser() != null) {
                                        Intent intent = new Intent(viewRef.get(), UserInfoSelectActivity.class);
                                        intent.putExtra("bean", loginBean);
                                        intent.putExtra("type", 1);
                                        viewRef.get().startActivity(intent);
                                        viewRef.get().finish();
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                // Every type other than 0 and 3 reaches this branch. Only onResult is overridden,
                // so a failed verification gets ResultCallback's default handling.
                loginModel.verifyPhoneForMember(code, new ResultCallback<MemberBean>() {
                    @Override
                    public void onResult(MemberBean bean) {
                        if (!isViewAttached()) return;
                        // The type is read again when the result arrives. A type other than 1 or 2
                        // leaves the screen open.
                        if (loginModel.getType() == 1) {
                            Intent intent = new Intent(viewRef.get(), SalaryQueryActivity.class);
                            viewRef.get().startActivity(intent);
                            viewRef.get().finish();
                        } else if (loginModel.getType() == 2) {
                            viewRef.get().startActivity(new Intent(viewRef.get(), SalaryBackSureActivity.class));
                            viewRef.get().finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns the phone held by the model; unlike the other methods, it needs no attached view.
     */
    public String getAccount() {
        return loginModel.getPhone();
    }
}
