/*
 * Presenter for the main activity. initData requests permissions, checks for an update, stores the
 * current version name as the history version and may open login after 300 ms. handleBackPress
 * implements press-back-twice-to-exit with the exitPending flag: the 2-second timer sets it when
 * it subscribes and clears it when it completes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.VersionBean;
import com.elvatix.luck.happywork.ui.activity.LoginActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.UpdateAppDialog;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class MainPresenter3 extends BasePresenter<CMainActivity> implements MainContract {

    /**
     * This is true only in the 2-second window after a first back press. Only handleBackPress and
     * its timer callbacks read or write it.
     */
    private boolean exitPending;
    private CMainModel model = new CMainModel(viewRef.get());

    public MainPresenter3(CMainActivity view) {
        super(view);
    }

    @Override
    public void showTabs(View... views) {
        if (!isViewAttached()) return;

        viewRef.get().setTabItems(model.buildTabs(viewRef.get(), views));
    }

    @Override
    public void handleBackPress() {
        if (!isViewAttached()) return;
        // A second press inside the window clears the flag and sends the user to the home screen.
        // The activity is started over, not finished.
        if (exitPending) {
            //退出App，返回到手机Home界面
            exitPending = false;
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            viewRef.get().startActivity(home);
        } else {
            // A first press subscribes a 2-second timer. onSubscribe sets the flag and shows the
            // prompt at once, and onComplete clears it, closing the window.
            Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxSchedulers.applySchedulers()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    exitPending = true;

                    // The toast joins the exit prompt string with an app_name string from another
                    // package's R class.
                    ToastUtil.showToast(viewRef.get(),
                            viewRef.get().getString(R.string.exit_app)
                                    + viewRef.get().getString(com.tencent.ocr.sdk.R.string.app_name));
                }

                @Override
                public void onNext(Long o) {
                }

                @Override
                public void onComplete() {
                    exitPending = false;
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    @Override
    public void checkUpdate() {
        if (!isViewAttached()) return;
        model.checkVersion(new ResultCallback<VersionBean>() {
            @Override
            public void onResult(VersionBean result) {
                if (isViewAttached()) {
                    // Any version result that reaches onResult opens the update dialog.
                    new UpdateAppDialog(viewRef.get(), result).show();
                }
            }
        });
    }


    @Override
    public void syncUserInfo() {
        if (!isViewAttached()) return;
        // Despite the method name, the only work here is the model's permission request.
        model.requestPermissions(viewRef.get());

    }

    @Override
    public void goLoginAfterDelay() {
        if (!isViewAttached()) return;
        // The delayed login happens only when the model reports a login extra.
        if (model.hasLoginExtra()) {
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // The view may be gone after the delay, so it is checked first.
                            if (!isViewAttached()) return;
                            viewRef.get().startActivity(new Intent(viewRef.get(), LoginActivity.class));
                        }
                    });
        }
    }

    @Override
    public void initData() {
        if (!isViewAttached()) return;
        syncUserInfo();
        checkUpdate();
        // The current version name is stored as the history version before the delayed login check
        // starts.
        HappyJobPrefs.setHistoryAppVersion(viewRef.get(), AppInfo.getVersionName(viewRef.get()));
        goLoginAfterDelay();
    }


}
