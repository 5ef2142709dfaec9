/*
 * Fires two background requests whose outcome is ignored. One submits a fixed task_id; the other
 * sends device id, IP and a fixed login_type, and only for a logged-in user.
 */
package unnamed;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

public class AppReports {

    public static void submitTaskReward() {
        RequestParams params = new RequestParams(MyApplication.getContext());
        params.putString("task_id", "10");
        // The three false flags mean no progress dialog, not cancelable and no error toast, so a
        // failure is invisible to the user.
        new ExchangeApi(MyApplication.getContext()).submit(params.getParams(), new ApiResultCallback<ApiNormalBean>(MyApplication.getTopContext(), false, false, false) {
            @Override
            public void onSuccess(ApiNormalBean data) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void reportLoginInfo() {
        // Without a login RequestParams adds no user fields, so the report is skipped.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RequestParams params = new RequestParams(MyApplication.getContext());
        params.putString("client_id", PhoneUtils.getDeviceId(MyApplication.getContext()));
        params.putString("login_ip", PhoneUtils.getIp(MyApplication.getContext()));
        params.putString("login_type", "2");
        new FeedbackApi(MyApplication.getContext()).submit(params.getParams(), new ApiResultCallback<ApiNormalBean>(MyApplication.getTopContext(), false, false, false) {
            @Override
            public void onSuccess(ApiNormalBean data) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
