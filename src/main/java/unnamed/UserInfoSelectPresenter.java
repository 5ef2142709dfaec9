package unnamed;

import com.elvatix.luck.happywork.bean.UserInfoBean;
import com.elvatix.luck.happywork.ui.activity.UserInfoSelectActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of the account picker shown when a login returns several accounts.
 */
public class UserInfoSelectPresenter extends BasePresenter<UserInfoSelectActivity> {

    private UserInfoSelectModel userInfoModel;

    public UserInfoSelectPresenter(UserInfoSelectActivity view) {
        super(view);
        userInfoModel = new UserInfoSelectModel(viewRef.get());
    }

    public void loadUserInfo() {
        if (isViewAttached()) {
            viewRef.get().showUserInfoList(userInfoModel.getUserList());
        }
    }

    /**
     * After the switch the login is reported and the screen closes, as after a normal login.
     */
    public void submitUserInfo(UserInfoBean bean) {
        if (isViewAttached()) {
            userInfoModel.switchUser(bean, new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    AppReports.reportLoginInfo();
                    EventBus.getDefault().post(new StringWrapper("login"));
                    if (isViewAttached()) {
                        viewRef.get().finish();
                    }
                }
            });
        }
    }
}
