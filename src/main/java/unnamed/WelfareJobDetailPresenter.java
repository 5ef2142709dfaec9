/*
 * Runs the welfare job detail screen. It loads the position and pushes its applied, favorite and
 * shared state to the view. The apply and favorite actions are guarded by the model's
 * canLoadPosition(false) check and a login check. Applying also needs a resume with base
 * information and an accepted confirmation dialog before the model's apply request is sent. Each
 * async callback rechecks that the view is still attached before touching it.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WelfarePositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.WelfareJobDetailActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

public class WelfareJobDetailPresenter extends BasePresenter<WelfareJobDetailActivity> implements WelfareJobDetailView {

    private WelfareJobDetailModel welfareJobModel;

    public WelfareJobDetailPresenter(WelfareJobDetailActivity view) {
        super(view);
        welfareJobModel = new WelfareJobDetailModel(viewRef.get());
    }

    /**
     * canLoadPosition(true) failing finishes the activity; a detached view is left alone.
     */
    public void loadWelfareJobDetail() {
        // Both conditions short-circuit, so canLoadPosition(true) is not called at all when the
        // view is detached.
        if (isViewAttached() && welfareJobModel.canLoadPosition(true)) {
            welfareJobModel.loadPosition(new ResultCallback<WelfarePositionBean>() {
                @Override
                public void onResult(WelfarePositionBean welfarePositionBean) {
                    if (isViewAttached()) {
                        viewRef.get().showPosition(welfarePositionBean);
                        // The applied, favorite and shared flags are read from the model after the
                        // load, so the view reflects the state the model holds once the position
                        // arrives.
                        viewRef.get().setRequestState(welfareJobModel.isApplied());
                        viewRef.get().updateCollectAndShare(welfareJobModel.isFavorite(), welfareJobModel.isShared());
                    }
                }

                @Override
                public void onError(ApiError error) {
                    super.onError(error);
                    if (isViewAttached()) {
                        viewRef.get().showRetry();
                    }
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }
    
    /**
     * Applying needs a login and a resume with its base information filled in; without it the
     * init-resume dialog is shown. The apply request is sent only after the confirm dialog is
     * accepted.
     */
    public void applyWelfareJob() {
        if (isViewAttached() && welfareJobModel.canLoadPosition(false)) {
            // When not logged in, the user is only sent to login; a later tap runs these checks
            // again.
            if (!UserManager.getInstance().isLogin()) {
                viewRef.get().gotoLogin();
            }  else {
                // getResume() is checked for null before isBaseInformation is read, so a missing
                // resume also leads to the init-resume dialog below.
                if (UserManager.getInstance().getResume() != null && UserManager.getInstance().getResume().isBaseInformation()) {
                    new SureDialog(viewRef.get()).setContent(R.string.toast_job_request, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            // Cancelling (isSure false) sends no request.
                            if (isSure) {
                                welfareJobModel.applyPosition(new ResultCallback<Boolean>() {
                                    @Override
                                    public void onResult(Boolean result) {
                                        if (isViewAttached()) {
                                            // false means the server found the resume
                                            // incomplete (1015) and cleared it, so the
                                            // init-resume dialog is shown.
                                            if (result) {
                                                viewRef.get().setRequestState(welfareJobModel.isApplied());
                                            } else {
                                                viewRef.get().showInitResumeDialog();
                                            }
                                        }
                                    }   
                                });
                            }
                        }
                    }).show();
                } else {
                    viewRef.get().showInitResumeDialog();
                }
            }
        }
    }

    public void collectWelfareJob() {
        if (isViewAttached() && welfareJobModel.canLoadPosition(false)) {
            if (!UserManager.getInstance().isLogin()) {
                viewRef.get().gotoLogin();
            } else {
                // The view is refreshed from the model's favorite and shared flags rather than
                // from result, whose value is not read here.
                welfareJobModel.toggleFavorite(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (isViewAttached()) {
                            viewRef.get().updateCollectAndShare(welfareJobModel.isFavorite(), welfareJobModel.isShared());
                        }
                    }
                });
            }
        }
    }

    public void showShareInfo() {
        if (isViewAttached()) {
            // Reads the position and QR URL the model holds at call time; nothing here waits for
            // loadWelfareJobDetail to finish.
            viewRef.get().showShareDialog(welfareJobModel.getPosition(), welfareJobModel.getQrUrl());
        }
    }
}
