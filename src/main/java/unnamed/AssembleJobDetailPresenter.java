/*
 * Drives the assemble job detail screen: it turns view events into calls on an
 * AssembleJobDetailModel, into view updates, or into launches of other activities. Loading goes
 * through the model's asynchronous loadPosition, and its callback pushes applied, favorite,
 * countdown and group-list state to the view before the job details themselves. Most entry points
 * first check that the view is still attached. Those that need position or group ids also require
 * model.prepareIntentParams(false) to succeed. Callbacks check attachment again because the
 * activity may be gone when a network result arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleGroupListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.CompanyDescActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobAddressListActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.job.ShuttleBusLineActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SureDialog;

import java.util.ArrayList;
import java.util.List;

public class AssembleJobDetailPresenter extends BasePresenter<AssembleJobDetailActivity> implements AssembleJobDetailContract {
    /**
     * Built once in the constructor from the activity held at that moment; every method below
     * reads position, group, favorite and countdown values from this one model.
     */
    private AssembleJobDetailModel model;

    public AssembleJobDetailPresenter(AssembleJobDetailActivity view) {
        super(view);

        model = new AssembleJobDetailModel(viewRef.get());
    }

    @Override
    public void loadJobDetail() {
        // Passing true here differs from the other entry points, which pass false; when the intent
        // parameters are unusable the screen is closed instead of loaded, and a detached view is
        // left alone.
        if (isViewAttached() && model.prepareIntentParams(true)) {
            model.loadPosition(new ResultCallback<FullPositionBean>() {
                @Override
                public void onResult(FullPositionBean result) {
                    // The load is asynchronous, so the activity may have been closed meanwhile; in
                    // that case no view method is touched.
                    if (!isViewAttached()) {
                        return;
                    }

                    // 首先初始化UI控件
                    viewRef.get().updateRequestState(model.isApplied());
                    viewRef.get().updateCollectState(model.isFavorite(), model.isShared());
                    viewRef.get().showCountdown(model.getCountdownHours(), model.getCountdownMinutes(), model.getCountdownSeconds(), model.isEnd());
                    viewRef.get().showMarquee(model.getGroupLessList());

                    // 再显示详情数据
                    viewRef.get().showJobDetail(result);
                }

                @Override
                public void onError(ApiError error) {
                    // The inherited onError runs first, then the network error state is shown only
                    // if the view is still there.
                    super.onError(error);
                    if (isViewAttached()) {
                        viewRef.get().showNetworkError();
                    }
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }

    @Override
    public void openAddressList() {
        if (!isViewAttached()) {
            return;
        }

        // A null list opens nothing, while an empty list still opens the address screen with an
        // empty "list" extra.
        List<PositionAddressBean> addressList = model.getAddressList();
        if (addressList == null) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), JobAddressListActivity.class);
        // putParcelableArrayListExtra needs an ArrayList, so the model must hand back that
        // concrete type for this cast to succeed.
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) addressList);
        viewRef.get().startActivity(intent);
    }

    @Override
    public void openShuttleBusLine() {
        // Null or empty bus detail text opens nothing; otherwise the same text goes on as the
        // "content" extra.
        if (!isViewAttached() || TextUtils.isEmpty(model.getBusDetail())) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), ShuttleBusLineActivity.class);
        intent.putExtra("content", model.getBusDetail());
        viewRef.get().startActivity(intent);
    }

    @Override
    public void openCompanyDesc() {
        // Uses the same rule as the bus line: an empty description opens nothing, and a non-empty
        // one is passed unchanged under "content".
        if (!isViewAttached() || TextUtils.isEmpty(model.getCompanyDescription2())) {
            return;
        }

        Intent intent = new Intent(viewRef.get(), CompanyDescActivity.class);
        intent.putExtra("content", model.getCompanyDescription2());
        viewRef.get().startActivity(intent);
    }

    @Override
    public void applyJob() {
        // The checks run in this order: attached view and usable intent params, then login, then
        // whether the group or position has ended, then whether the resume has base information.
        // The confirmation dialog appears only after all of them pass.
        if (!isViewAttached() || !model.prepareIntentParams(false)) {
            return;
        }

        if (!UserManager.getInstance().isLogin()) {
            viewRef.get().gotoLogin();
            return;
        }

        // Either flag alone is enough to refuse, and the time-is-over toast is shown in both
        // cases.
        if (model.isGroupEnded() || model.isEnd()) {
            ToastUtil.show(viewRef.get(), R.string.toast_position_join_time_is_over);
            return;
        }

        // A missing resume and a resume without base information are treated alike and lead to the
        // same dialog.
        if (UserManager.getInstance().getResume() == null || !UserManager.getInstance().getResume().isBaseInformation()) {
            viewRef.get().showInitResumeDialog();
        } else {
            SureDialog sureDialog = new SureDialog(viewRef.get());
            sureDialog
                    .setContent(R.string.toast_assemble_job_request, R.string.cancel, R.string.sure, new SureDialog.OnSureListener() {
                        @Override
                        public void onSure(boolean sure) {
                            // Cancelling closes the dialog without sending any join request.
                            if (!sure) {
                                return;
                            }

                            model.joinGroup(new ResultCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean success) {
                                    if (!isViewAttached()) {
                                        return;
                                    }

                                    // On success the applied state is redrawn and
                                    // openJobRequest(null) opens the request screen using the
                                    // model's own groupId2; a false result brings the resume
                                    // dialog back instead.
                                    if (success) {
                                        viewRef.get().updateRequestState(model.isApplied());
                                        openJobRequest(null);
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
    public void openGroupList() {
        if (!isViewAttached() || !model.prepareIntentParams(false)) {
            return;
        }
        // Null or empty groups, or a missing position id or category, show the all-success toast
        // instead of opening the list.
        List<List<AssemblePersonalBean>> groupList = model.getGroupLessList();
        if (groupList == null || groupList.isEmpty() || TextUtils.isEmpty(model.getPositionId()) || TextUtils.isEmpty(model.getPositionCategory())) {
            ToastUtil.show(viewRef.get(), R.string.toast_assemble_all_success);
            return;
        }

        Intent intent = new Intent(viewRef.get(), AssembleGroupListActivity.class);
        // The whole nested list is serialized with Gson, so the receiving screen must parse "json"
        // back as a list of lists of AssemblePersonalBean.
        intent.putExtra("json", new Gson().toJson(groupList));
        intent.putExtra("id", model.getPositionId());
        intent.putExtra("category", model.getPositionCategory());
        viewRef.get().startActivity(intent);
    }

    @Override
    public void onIdChanged(String id) {
        // A reload happens only when the id equals the currently loaded position id. Events
        // carrying an empty id or any other position's id are ignored.
        if (!isViewAttached() || TextUtils.isEmpty(id) || !id.equals(model.getPositionId())) {
            return;
        }

        loadJobDetail();
    }

    @Override
    public void openJobRequest(List<AssemblePersonalBean> users) {
        if (!isViewAttached() || !model.prepareIntentParams(false)) {
            return;
        }

        // A non-empty users list takes its group id from the first element, and a null first
        // element opens nothing. With no users, the model's groupId2 is used if it is set;
        // applyJob reaches this path after a successful join.
        if (users != null && !users.isEmpty()) {
            AssemblePersonalBean user = users.get(0);
            if (user != null) {
                Intent intent = new Intent(viewRef.get(), AssembleJobRequestActivity.class);
                intent.putExtra("id", model.getPositionId());
                intent.putExtra("category", model.getPositionCategory());
                intent.putExtra("group_id", user.getGroupId());
                viewRef.get().startActivity(intent);
            }
        } else if (!TextUtils.isEmpty(model.getGroupId2())) {
            Intent intent = new Intent(viewRef.get(), AssembleJobRequestActivity.class);
            intent.putExtra("id", model.getPositionId());
            intent.putExtra("category", model.getPositionCategory());
            intent.putExtra("group_id", model.getGroupId2());
            viewRef.get().startActivity(intent);
        }
    }

    @Override
    public void openMap() {
        if (!isViewAttached()) {
            return;
        }

        // Shows the share dialog with the loaded position and its QR url; no other screen is
        // started here.
        viewRef.get().showShareDialog(model.getPosition(), model.getQrUrl());
    }

    @Override
    public void refreshJoinStatus() {
        // Requires a logged-in user. The model toggles the favorite, and the callback then redraws
        // both the favorite and shared state from the model rather than from the Boolean result.
        if (!isViewAttached() || !model.prepareIntentParams(false)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            viewRef.get().gotoLogin();
            return;
        }
        model.toggleFavorite(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }

                viewRef.get().updateCollectState(model.isFavorite(), model.isShared());
            }
        });
    }

    @Override
    public void openLocation() {
        if (!isViewAttached()) {
            return;
        }

        // Pushes the model's current countdown values and end flag to the view again; nothing is
        // fetched.
        viewRef.get().showCountdown(model.getCountdownHours(), model.getCountdownMinutes(), model.getCountdownSeconds(), model.isEnd());
    }
}
