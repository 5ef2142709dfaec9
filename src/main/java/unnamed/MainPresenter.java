/*
 * Backs the main screen: it fills the tabs, reflects the company authentication status in the
 * publish control, offers an update dialog from the version check, and records the running version
 * name as the stored history version. Back presses use a two-second window kept in
 * backPressedOnce, set when the timer subscribes and cleared when it completes or when the second
 * press leaves for the home screen.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.UpdateAppDialog;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MainPresenter extends BasePresenter<BMainActivity> implements ListPresenter {
    private MainModel model;
    /**
     * True only between a first back press and the end of its two-second timer, or until a second
     * press consumes it.
     */
    private boolean backPressedOnce;

    public MainPresenter(BMainActivity view) {
        super(view);
        model = new MainModel(viewRef.get());
    }

    public void initData() {
        if (!isViewAttached()) {
            return;
        }
        refreshUserInfo();
        viewRef.get().setupPages(model.getTabs(viewRef.get()));
        // The history version is also written in onResumeData, so it is refreshed on each of these
        // calls.
        HappyJobPrefs.setHistoryAppVersion(viewRef.get(), AppInfo.getVersionName(viewRef.get()));
    }

    public void refreshUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().setPublishStatus(model.getAuthStatus());
    }

    public void onBackPressed() {
        if (!isViewAttached()) {
            return;
        }
        if (backPressedOnce) {
            // Cleared before leaving so that a later return starts with a fresh window.
            backPressedOnce = false;
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK with the HOME category brings up the launcher instead of finishing this
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            viewRef.get().startActivity(intent);
        } else {
            // A second back press within two seconds sends the app to the home screen
            Observable.timer(2L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Set on subscribe, so the window opens at once rather than after the
                            // delay.
                            backPressedOnce = true;
                            ToastUtil.show(viewRef.get(), viewRef.get().getString(R.string.exit_app)
                                    + viewRef.get().getString(com.tencent.ocr.sdk.R.string.app_name));
                        }

                        @Override
                        public void onNext(Object value) {
                            // The timer emits one Long value, which is passed to an empty handler.
                            onTick((Long) value);
                        }

                        public void onTick(Long aLong) {
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        @Override
                        public void onComplete() {
                            // Completion after two seconds closes the window, so a later press
                            // counts as a first press again.
                            backPressedOnce = false;
                        }
                    });
        }
    }

    public void checkVersion() {
        if (!isViewAttached()) {
            return;
        }
        model.checkVersion(new ResultCallback<VersionBean>() {
            @Override
            public void onResult(VersionBean data) {
                if (!isViewAttached()) {
                    return;
                }
                // Whatever version data the model delivers is shown in a dialog; whether an update
                // exists is decided in the model.
                new UpdateAppDialog(viewRef.get(), data).show();
            }
        });
    }

    public void onResumeData() {
        if (!isViewAttached()) {
            return;
        }
        checkVersion();
        HappyJobPrefs.setHistoryAppVersion(viewRef.get(), AppInfo.getVersionName(viewRef.get()));
    }
}
