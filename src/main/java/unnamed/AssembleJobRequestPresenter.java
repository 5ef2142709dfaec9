/*
 * Drives the screen for one group of a position, with an AssembleJobRequestModel supplying all
 * data. loadDetail fetches the position asynchronously and, on success, shows the position and
 * group info first, then the countdown. A confirmed join calls loadDetail(true) to reload. The
 * other methods start share, share-picture and company-description screens from values the model
 * holds, returning early when the view is detached or a needed value is empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.GenerateSharePicturesActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

public class AssembleJobRequestPresenter extends BasePresenter<AssembleJobRequestActivity> implements AssembleJobRequestContract {
    private AssembleJobRequestModel model;

    public AssembleJobRequestPresenter(AssembleJobRequestActivity view) {
        super(view);

        model = new AssembleJobRequestModel(viewRef.get());
    }

    @Override
    public void loadDetail(final boolean isHiddenSuccessDialogIfSuccess) {
        // The success-dialog flag is only forwarded to loadPosition; whether a request is made at
        // all depends on prepareIntentParams(true).
        if (isViewAttached() && model.prepareIntentParams(true)) {
            model.loadPosition(new ResultCallback<FullPositionBean>() {
                public void onResult(FullPositionBean result) {
                    if (!isViewAttached()) {
                        return;
                    }

                    // Group members, group number, existence, end state and shared flag are all
                    // read from the model after the load has filled it.
                    viewRef.get().showPositionInfo(result, model.getGroupMembers(), model.getGroupNumber(),
                            model.isExist(), model.getEndState(), model.isShared());
                    // 再更新时间
                    viewRef.get().updateCountdown(model.getRemainingHours(), model.getRemainingMinutes(),
                            model.getRemainingSeconds(), model.getEndState() != 0);
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);

                    if (isViewAttached()) {
                        viewRef.get().showRetryView();
                    }
                }
            }, isHiddenSuccessDialogIfSuccess);
        } else {
            viewRef.get().finish();
        }
    }

    @Override
    public void openMap() {
        if (!isViewAttached()) {
            return;
        }

        // Redraws the countdown from the model's current values, with the same nonzero-means-ended
        // rule; no request is made.
        viewRef.get().updateCountdown(model.getRemainingHours(),
                model.getRemainingMinutes(),
                model.getRemainingSeconds(),
                model.getEndState() != 0);
    }

    @Override
    public void joinAssemble() {
        // The checks run in this order: usable intent params, then login, then an ended group or
        // nonzero end state, then resume base information.
        if (!isViewAttached() || !model.prepareIntentParams(false)) {
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            viewRef.get().openLogin();
            return;
        }

        if (model.isGroupEnded() || model.getEndState() != 0) {
            ToastUtil.show(viewRef.get(), R.string.toast_position_join_time_is_over);
            return;
        }

        if (UserManager.getInstance().getResume() == null || !UserManager.getInstance().getResume().isBaseInformation()) {
            viewRef.get().showInitResumeDialog();
        } else {
            SureDialog sureDialog = new SureDialog(viewRef.get());
            sureDialog
                    .setContent(R.string.toast_assemble_job_join, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean sure) {
                            if (!sure) {
                                return;
                            }

                            model.joinGroup(new ResultCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean success) {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    // A successful join reloads with true so the shown group
                                    // reflects the new member; a false result is handled like an
                                    // incomplete resume.
                                    if (success) {
                                        loadDetail(true);
                                    } else {
                                        viewRef.get().showInitResumeDialog();
                                    }
                                }
                            });
                        }
                    })
                    .show();
        }
    }

    @Override
    public void saveSharePicture(final View viewId) {
        // A gdId is required up front, while the share url is checked only after the permission
        // answer comes back.
        if (!isViewAttached() || TextUtils.isEmpty(model.getGdId())) {
            return;
        }

        // The view is captured only after WRITE_EXTERNAL_STORAGE is granted; a denial, a detached
        // view or an empty share url ends silently.
        PermissionUtil.requestPermission(viewRef.get(), new PermissionCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!result || !isViewAttached() || TextUtils.isEmpty(model.getShareUrl())) {
                    return;
                }

                ShareHelper.share(viewRef.get(),
                        model.getGdId(),
                        model.getShareUrl(),
                        "开心工作参团有奖",
                        ImageUtils.captureViewWithinScreen(viewId));
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void openSharePictures() {
        // Needs both a QR code url and a loaded position; the position travels as Gson JSON under
        // "json" and the url under "url".
        if (!isViewAttached() || TextUtils.isEmpty(model.getQrcodeUrl()) || model.getPosition() == null) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), GenerateSharePicturesActivity.class);
        intent.putExtra("json", new Gson().toJson(model.getPosition()));
        intent.putExtra("url", model.getQrcodeUrl());
        viewRef.get().startActivity(intent);
    }

    @Override
    public void openCompanyDesc() {
        // The description text is passed unchanged as the "content" extra.
        if (!isViewAttached() || TextUtils.isEmpty(model.getCompanyDescription3())) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), CompanyDescActivity.class);
        intent.putExtra("content", model.getCompanyDescription3());
        viewRef.get().startActivity(intent);
    }
}
