/*
 * Presenter for a full-time job detail screen. `loadDetail` fetches the position through the model
 * and updates the apply button, favorite and shared state, and the detail content. The address,
 * shuttle-bus, company and share actions read data the model kept from that load. Applying and
 * toggling favorites first check the model with `isReady(false)` and require a logged-in user.
 * Applying also needs basic resume information and a confirmation in a dialog.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.FullJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.ShuttleBusLineActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.ArrayList;

public class FullJobDetailPresenter extends BasePresenter<FullJobDetailActivity> implements FullJobDetailView {

    private FullJobDetailModel jobModel;

    public FullJobDetailPresenter(FullJobDetailActivity view) {
        super(view);
        jobModel = new FullJobDetailModel(viewRef.get());
    }

    public void loadDetail() {
        // When the view is detached or the model reports not ready, the screen is finished.
        if (isViewAttached() && jobModel.isReady(true)) {
            jobModel.loadPosition(new ResultCallback<FullPositionBean>() {
                @Override
                public void onResult(FullPositionBean result) {
                    if (isViewAttached()) {
                        // The button and favorite state are set from the model's flags before the
                        // detail body is shown.
                        viewRef.get().updateRequestButton(jobModel.isApplied());
                        viewRef.get().updateCollectState(jobModel.isFavorite(), jobModel.isShared());
                        viewRef.get().showJobDetail(result, jobModel.getType());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    if (isViewAttached()) {
                        // On failure the refresh button is shown so the user can load again.
                        viewRef.get().showRefreshButton();
                    }
                }
            });
        } else {
            viewRef.get().finish();
        }
    }

    public void openAddressList() {
        if (isViewAttached()) {
            // `putParcelableArrayListExtra` takes an `ArrayList`, so `getAddresses` must return an
            // `ArrayList` or null, or this cast throws.
            ArrayList<PositionAddressBean> addresses = (ArrayList<PositionAddressBean>) jobModel.getAddresses();
            // A null list opens nothing; an empty list still opens the address screen.
            if (addresses != null) {
                Intent addrIntent = new Intent(viewRef.get(), JobAddressListActivity.class);
                addrIntent.putParcelableArrayListExtra("list", addresses);
                viewRef.get().startActivity(addrIntent);
            }
        }
    }

    public void openShuttleBus() {
        // A null or empty shuttle description opens nothing.
        if (isViewAttached() && !TextUtils.isEmpty(jobModel.getBusinessDetail())) {
            Intent intent = new Intent(viewRef.get(), ShuttleBusLineActivity.class);
            intent.putExtra("content", jobModel.getBusinessDetail());
            viewRef.get().startActivity(intent);
        }
    }

    public void openCompanyDesc() {
        // A null or empty company description opens nothing.
        if (isViewAttached() && !TextUtils.isEmpty(jobModel.getCompanyDescription4())) {
            Intent intent = new Intent(viewRef.get(), CompanyDescActivity.class);
            intent.putExtra("content", jobModel.getCompanyDescription4());
            viewRef.get().startActivity(intent);
        }
    }

    public void applyJob() {
        if (isViewAttached() && jobModel.isReady(false)) {
            // Login is checked before the resume, so a logged-out user goes to login and never
            // sees the resume prompt.
            if (!UserManager.getInstance().isLogin()) {
                viewRef.get().gotoLogin();
                return;
            }
            // A missing resume, or one without basic information, shows the resume dialog instead
            // of applying.
            if (UserManager.getInstance().getResume() == null || !UserManager.getInstance().getResume().isBaseInformation()) {
                viewRef.get().showInitResumeDialog();
                return;
            }
            // The apply request is sent only when the dialog reports `onSure(true)`.
            new SureDialog(viewRef.get()).setContent(R.string.toast_job_request, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {
                @Override
                public void onSure(boolean success) {
                    if (success) {
                        jobModel.apply(new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean result) {
                                if(isViewAttached()){
                                    // A true result refreshes the button from the model's applied
                                    // flag; a false result shows the resume dialog again.
                                    if(result){
                                        viewRef.get().updateRequestButton(jobModel.isApplied());
                                    }else{
                                        viewRef.get().showInitResumeDialog();
                                    }
                                }
                            }
                        });
                    }
                }
            }).show();
        }
    }

    public void toggleFavorite() {
        if (isViewAttached() && jobModel.isReady(false)) {
            if (!UserManager.getInstance().isLogin()) {
                viewRef.get().gotoLogin();
                return;
            }
            // No confirmation is asked here. The view is refreshed from the model's favorite and
            // shared flags whatever the callback value is.
            jobModel.toggleFavorite(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (isViewAttached()) {
                        viewRef.get().updateCollectState(jobModel.isFavorite(), jobModel.isShared());
                    }
                }
            });
        }
    }

    public void share() {
        if (isViewAttached()) {
            // No readiness check is made, so this passes whatever position and QR URL the model
            // holds at the time.
            viewRef.get().showShareDialog(jobModel.getPosition(), jobModel.getQrUrl());
        }
    }

}
