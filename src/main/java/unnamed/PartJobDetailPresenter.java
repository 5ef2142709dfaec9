/*
 * Backs a part-time job detail screen. It loads the position through the model and pushes the
 * applied, favorite and shared state, plus the details, to the view. On request it opens the
 * address list, the company description or the share dialog. Applied, favorite and shared flags
 * are read back from the model after each callback rather than taken from the callback argument.
 * Applying and collecting both require the model to be ready and the user to be logged in through
 * UserManager. Applying further needs a resume with base information and a confirmation dialog.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PartPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.ArrayList;

public class PartJobDetailPresenter extends BasePresenter<PartJobDetailActivity> implements PartJobDetailContract {

    private PartJobDetailModel jobModel;

    public PartJobDetailPresenter(PartJobDetailActivity view) {
        super(view);
        jobModel = new PartJobDetailModel(viewRef.get());
    }

    public void loadJobDetail() {
        // If the view is detached nothing is loaded; if the request is not ready, the screen is
        // closed without loading.
        if (!isViewAttached()) return;
        // A false result from isRequestReady(true) closes the screen here, while apply and collect
        // pass false and just return.
        if (!jobModel.isRequestReady(true)) {
            viewRef.get().finish();
            return;
        }
        ResultCallback<PartPositionBean> callback = new ResultCallback<PartPositionBean>() {

            @Override
            public void onResult(PartPositionBean dataBean) {
                if (isViewAttached()) {
                    // All three view updates read the model, so only the detail display uses
                    // dataBean.
                    viewRef.get().updateRequestState(jobModel.isApplied());
                    viewRef.get().updateCollectState(jobModel.isFavorite(), jobModel.isShared());
                    viewRef.get().showPositionDetail(dataBean, jobModel.getType());
                }
            }

            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                if (isViewAttached()) {
                    // On failure only the load error is shown, and the applied and favorite state
                    // are left untouched.
                    viewRef.get().showLoadError();
                }
            }
        };
        jobModel.loadDetail(callback);
    }

    public void openAddressList() {
        if (!isViewAttached()) return;
        // The cast is needed because putParcelableArrayListExtra takes an ArrayList. A null list
        // returns before any intent is built.
        ArrayList<PositionAddressBean> addresses = (ArrayList<PositionAddressBean>) jobModel.getAddressList();
        if (addresses == null) return;
        Intent intent = new Intent(viewRef.get(), JobAddressListActivity.class);
        intent.putParcelableArrayListExtra("list", addresses);
        viewRef.get().startActivity(intent);
    }

    public void openCompanyDesc() {
        if (!isViewAttached()) return;
        // A null or empty description opens nothing. The getter is called again to fill the extra.
        if (TextUtils.isEmpty(jobModel.getCompanyDescription())) return;
        Intent intent = new Intent(viewRef.get(), CompanyDescActivity.class);
        intent.putExtra("content", jobModel.getCompanyDescription());
        viewRef.get().startActivity(intent);
    }

    public void applyJob() {
        if (!isViewAttached()) return;
        if (!jobModel.isRequestReady(false)) return;
        // The checks run in order: readiness, then login, then resume, and only then the
        // confirmation dialog.
        if (!UserManager.getInstance().isLogin()) {
            viewRef.get().goToLogin();
            return;
        }
        // A missing resume or one lacking base information prompts the user to create it instead
        // of applying.
        if (UserManager.getInstance().getResume() == null || !UserManager.getInstance().getResume().isBaseInformation()) {
            viewRef.get().showInitResumeDialog();
            return;
        }

        new SureDialog(viewRef.get())
            .setContent(R.string.toast_job_request, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {

                @Override
                public void onSure(boolean sure) {
                    // Choosing cancel closes the dialog without sending any request.
                    if (sure) {
                        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean hasResume) {
                                if (isViewAttached()) {
                                    // A false result re-shows the resume prompt. A true result
                                    // refreshes the applied state from the model.
                                    if (hasResume) {
                                        viewRef.get().updateRequestState(jobModel.isApplied());
                                    } else {
                                        viewRef.get().showInitResumeDialog();
                                    }
                                }
                            }
                        };
                        jobModel.apply(callback);
                    }
                }
            }).show();
    }

    public void collectJob() {
        if (!isViewAttached()) return;
        if (!jobModel.isRequestReady(false)) return;
        if (!UserManager.getInstance().isLogin()) {
            viewRef.get().goToLogin();
            return;
        }

        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isViewAttached()) {
                    // Both the favorite and shared flags are refreshed after the toggle.
                    viewRef.get().updateCollectState(jobModel.isFavorite(), jobModel.isShared());
                }
            }
        };
        jobModel.toggleFavorite(callback);
    }

    public void showShareDialog() {
        if (!isViewAttached()) return;
        // Sharing needs neither a login nor a readiness check; it passes the model's position and
        // QR URL as they stand.
        viewRef.get().showShareDialog(jobModel.getPosition(), jobModel.getQrUrl());
    }
}
