/*
 * Checks for a newer app version on request. The model's result decides the outcome: a non-null
 * VersionBean opens the update dialog built from it, while null means the app is current and shows
 * a toast instead.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SettingActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.UpdateAppDialog;

public class SettingPresenter2 extends BasePresenter<SettingActivity> implements SettingView {

    private VersionCheckModel settingModel;

    public SettingPresenter2(SettingActivity view) {
        super(view);
        settingModel = new VersionCheckModel(viewRef.get());
    }

    public void checkAppVersion() {
        if (isViewAttached()) {
            settingModel.checkVersion(new ResultCallback<VersionBean>() {
                @Override
                public void onResult(VersionBean model) {
                    if (isViewAttached()) {
                        // onError is not overridden here, so a failed check gets only the
                        // callback's default error handling.
                        if (model != null) {
                            UpdateAppDialog updateAppDialog = new UpdateAppDialog(viewRef.get(), model);
                            updateAppDialog.show();
                        } else {
                            ToastUtil.show(viewRef.get(), R.string.toast_is_new_version);
                        }
                    }
                }
            });
        }
    }

}
