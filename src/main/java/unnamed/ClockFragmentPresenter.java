/*
 * Runs the clock-in tab. locateAndClock checks both location permissions, optionally shows a
 * progress dialog, and asks ClockModel to locate; on success it loads clock info into the
 * fragment. checkAuthentication refreshes the approval status, then routes by the user's
 * authentication status. loadClockResult clocks in, opens the result screen and reloads clock
 * info. Each public method and each callback touches the fragment only while it is attached, and
 * all locate requests share the one progress dialog.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ClockInfoBean;
import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockResultActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.ClockFragment;
import com.elvatix.luck.happywork.ui.widget.dialog.ProgressDialog;
import org.greenrobot.eventbus.EventBus;

public class ClockFragmentPresenter extends BasePresenter<ClockFragment> implements ClockFragmentContract {
    private ClockModel model;
    /**
     * Created once in the constructor with the wait-for-location title and reused by every locate
     * call.
     */
    private ProgressDialog progressDialog;

    public ClockFragmentPresenter(ClockFragment view) {
        super(view);

        model = new ClockModel(viewRef.get().getContext());

        // 对话框
        progressDialog = new ProgressDialog(viewRef.get().getContext(), true);
        progressDialog.setTitle(viewRef.get().getContext().getString(R.string.progress_wait_location));
    }

    @Override
    public void refreshClock() {
        // A refresh relocates without showing the progress dialog.
        locateAndClock(false);
    }

    @Override
    public void loadClockInfo() {
        if (!isViewAttached()) {
            return;
        }

        model.loadClockInfo(new ResultCallback<ClockInfoBean>() {
            public void onResult(ClockInfoBean result) {
                if (!isViewAttached() || result == null) {
                    return;
                }

                viewRef.get().showClockInfo(result);
            }

            @Override
            public void onError(ApiError error) {
                // super.onError keeps ResultCallback's own error handling before the network error
                // view is shown.
                super.onError(error);

                if (isViewAttached()) {
                    viewRef.get().showNetworkError();
                }
            }
        });
    }

    @Override
    public void locateAndClock(boolean needsDialog) {
        if (!isViewAttached()) {
            return;
        }

        LogUtils.logDebug("开始定位了");

        // Coarse and fine location permissions must both be granted; missing either shows the
        // error view and a permission dialog and skips the locate, so the progress dialog is never
        // shown.
        if (!PermissionUtil.checkPermission((AppCompatActivity) viewRef.get().getActivity(), "android.permission.ACCESS_COARSE_LOCATION") ||
                !PermissionUtil.checkPermission((AppCompatActivity) viewRef.get().getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            viewRef.get().showNetworkError();
            viewRef.get().showPermissionDialog();
            return;
        }

        if (needsDialog) {
            progressDialog.show();
        }

        model.locate(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }

                // Dismissed for both outcomes, including calls that were made without showing it.
                progressDialog.dismiss();
                if (result) {
                    loadClockInfo();
                } else {
                    // A failed locate only shows the error when no earlier location exists, so an
                    // older fix keeps the current view, shown again to end a pull-to-refresh.
                    if (model.getClockInfo() == null) {
                        viewRef.get().showNetworkError();
                        ToastUtil.show(viewRef.get().getActivity(), R.string.clock_location_fail);
                    } else {
                        viewRef.get().showClockInfo(model.getClockInfo());
                    }
                }
            }
        });
    }

    @Override
    public void checkAuthentication() {
        if (!isViewAttached()) {
            return;
        }

        // 首先更新认证状态
        model.refreshApproveStatus(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }

                // 然后再决定跳转
                Intent intent;
                // Status "0" opens real-name authentication, "1" or "2" opens the authentication
                // result screen, "3" posts a "user_change" event, and any other value, null
                // included, does nothing; the Boolean result itself is not read.
                if ("0".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    intent = new Intent(viewRef.get().getContext(), RealNameAuthenticationActivity.class);
                    viewRef.get().startActivity(intent);
                } else if ("1".equals(UserManager.getInstance().getUser().getAuthenticationStatus()) ||
                        "2".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    intent = new Intent(viewRef.get().getContext(), RealNameAuthenticationResultActivity.class);
                    viewRef.get().startActivity(intent);
                } else if ("3".equals(UserManager.getInstance().getUser().getAuthenticationStatus())) {
                    EventBus.getDefault().post(new StringWrapper("user_change"));
                }
            }
        });
    }

    @Override
    public void loadClockResult() {
        if (!isViewAttached()) {
            return;
        }

        model.clock(new ResultCallback<ClockResultBean>() {
            // While attached, the result screen is opened and then clock info is reloaded so
            // the fragment matches the new state.
            public void onResult(ClockResultBean result) {
                if (!isViewAttached()) {
                    return;
                }

                // 首先显示打卡结果
                Intent intent = new Intent(viewRef.get().getContext(), ClockResultActivity.class);
                // The bean travels as an intent extra under "bean", which relies on
                // ClockResultBean being an extra type such as Serializable or Parcelable.
                intent.putExtra("bean", result);
                viewRef.get().getContext().startActivity(intent);

                // 然后同步更新状态
                loadClockInfo();
            }
        });
    }
}
