/*
 * Backs the points fragment: loadPointsData fills PointsModel, and on success the fragment gets
 * the daily tasks, account, sign-in counts and sign flags in one update. Task completion, sign-in
 * and supplementary sign-in each call the model and, on success, reload with forceLoad true and
 * showErr false, so the page updates without showing the error state. Sign rules and point rules
 * open in separate activities, with the model's text passed as the "json" extra. The sign-in
 * choice reads the model's flags, so it reflects the last successful load.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.TaskBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralTipsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SignTipsActivity;
import com.elvatix.luck.happywork.ui.fragment.cclient.IntegralFragment;

public class IntegralPresenter extends BasePresenter<IntegralFragment> implements IntegralView {

    private PointsModel pointsModel;

    public IntegralPresenter(IntegralFragment view) {
        super(view);
        pointsModel = new PointsModel(viewRef.get().getContext());
    }

    /**
     * 更新数据
     */
    public void loadData() {
        // Passes forceLoad false to the model and asks for the refresh state if the load fails.
        load(false, true);
    }

    /**
     * 加载数据
     *
     * @param showErr   是否显示失败提示
     */

    public void load(boolean forceLoad, final boolean showErr) {
        if (isViewAttached()) {
            pointsModel.loadPointsData(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (isViewAttached()) {
                        viewRef.get().updateIntegralPage(pointsModel.getDailyTasks(),
                                pointsModel.getAccount(),
                                pointsModel.getSigninCount(),
                                pointsModel.getNoSignCount(),
                                pointsModel.isSupplementarySignin(),
                                pointsModel.isSigned(),
                                pointsModel.isSupSigned());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    if (isViewAttached()) {
                        // The refresh state appears only when showErr is true, so background
                        // reloads fail quietly; a pull still ends its animation.
                        if (showErr) viewRef.get().setupRefresh();
                        else viewRef.get().finishRefresh();
                    }
                }
            }, forceLoad);
        }
    }

    public void completeTask(TaskBean taskBean) {
        // The task is skipped unless it has a setting with a non-empty id, because that id is what
        // gets sent to the model.
        if (isViewAttached() && taskBean != null && taskBean.getTaskSetting() != null &&
                !TextUtils.isEmpty(taskBean.getTaskSetting().getId())) {
            pointsModel.completeTask(new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean result) {
                            if (isViewAttached()) {
                                load(true, false);
                            }
                        }
                    }, taskBean.getTaskSetting().getId(),
                    "" + (taskBean.getHeaderId() == 0 ? 1 : 0));
        }
    }

    public void openSignTips() {
        if (isViewAttached()) {
            Intent intent = new Intent(viewRef.get().getContext(), SignTipsActivity.class);
            intent.putExtra("json", pointsModel.getSigninDescription());
            viewRef.get().startActivity(intent);
        }
    }

    public void openPointRule() {
        if (isViewAttached()) {
            Intent intent = new Intent(viewRef.get().getContext(), IntegralTipsActivity.class);
            intent.putExtra("json", pointsModel.getPointRule());
            viewRef.get().startActivity(intent);
        }
    }

    public void sign() {
        if (isViewAttached()) {
            // A normal sign-in takes priority, and the supplementary path is tried only once the
            // model reports the user as signed.
            if (canSignIn()) {
                pointsModel.signIn(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (isViewAttached()) {
                            load(true, false);
                        }
                    }
                });
            } else if (canSupplementSignIn() && checkSupplementaryEnabled()) {
                pointsModel.supplementSignIn(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (isViewAttached()) {
                            load(true, false);
                        }
                    }
                });
            }
        }
    }

    public boolean canSignIn() {
        return !pointsModel.isSigned();
    }

    public boolean canSupplementSignIn() {
        // Requires the user to be signed, no supplementary sign-in yet, and at least one unsigned
        // day. For example, signed with a no-sign count of 2 and supSigned false returns true,
        // while a count of 0 returns false.
        return !pointsModel.isSupSigned() && pointsModel.isSigned() && pointsModel.getNoSignCount() > 0;
    }

    public boolean checkSupplementaryEnabled() {
        if (isViewAttached()) {
            // When the model reports supplementary sign-in as off, the fragment shows its finish
            // dialog and false is returned; a detached view returns false without a dialog.
            if (!pointsModel.isSupplementarySignin()) {
                viewRef.get().showDayTaskFinishDialog();
            }
            return pointsModel.isSupplementarySignin();
        }
        return false;
    }
}
