/*
 * Holds the state of the part-time position detail screen: the id, category and type read from the
 * intent of PartJobDetailActivity, the loaded position, and the favorite, applied and shared flags
 * from the server. isRequestReady has to run before loadDetail, because it fills in the id and
 * category that the detail request sends. apply and toggleFavorite change the flags and post
 * StringWrapper events on the default EventBus so other screens can refresh.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PartPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.PartJobDetailActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PartJobDetailModel extends BaseModel {

    private String id;

    private String category;

    private String type;

    private String gdId;

    private String qrUrl;

    private PartPositionBean position;

    private boolean favorite;

    private boolean applied;

    private boolean shared;

    public PartJobDetailModel(Context context) {
        super(context);
    }

    public PartPositionBean getPosition() {
        return position;
    }

    /**
     * Example: on first open with force false nothing is loaded yet, so the result is false; with
     * force true and both extras present it is true. type is read but not required.
     */
    public boolean isRequestReady(boolean force) {
        if (TextUtils.isEmpty(id)) {
            id = ((PartJobDetailActivity)context).getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(category)) {
            category = ((PartJobDetailActivity)context).getIntent().getStringExtra("category");
        }
        if (TextUtils.isEmpty(type)) {
            type = ((PartJobDetailActivity)context).getIntent().getStringExtra("type");
        }
        // Extras are read only while the fields are empty, so the context must be
        // PartJobDetailActivity.
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(category) && (force || position != null);
    }

    public void loadDetail(ResultCallback<PartPositionBean> callback) {
        requestDetail(callback);
    }

    public List<PositionAddressBean> getAddressList() {
        // Returns null rather than an empty list when there are no addresses.
        if (position != null && position.getHpPositionAddressList() != null && !position.getHpPositionAddressList().isEmpty()) {
            return position.getHpPositionAddressList();
        }
        return null;
    }

    public String getCompanyDescription() {
        if (position != null && position.getHpCompany() != null && !TextUtils.isEmpty(position.getHpCompany().getCompanyDescription())) {
            return position.getHpCompany().getCompanyDescription();
        }
        return null;
    }

    public void apply(ResultCallback<Boolean> callback) {
        requestApply(callback);
    }

    public void toggleFavorite(ResultCallback<Boolean> callback) {
        requestFavorite(callback);
    }

    public String getType() {
        return type;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isShared() {
        return shared;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    private void requestDetail(ResultCallback<PartPositionBean> callback) {
        RequestParams params = new RequestParams(context);
        // The detail request uses "position_category" and "id", while apply and favorite send
        // "positionCategory" and "positionId".
        params.putString("position_category", category);
        params.putString("id", id);
        PositionApi positionApi = new PositionApi(context);
        positionApi.getPositionDetail(params.getParams(), new ApiResultCallback<ApiPositionBean>(context) {
            @Override
            public void onSuccess(ApiPositionBean m) {
                if (m != null) {
                    // The flags are taken from every non-null response, even one without a
                    // position.
                    applied = m.isApply();
                    favorite = m.isFarovite();
                    // shared is true only when the server value is exactly 1.
                    shared = m.getIsShare() == 1;
                    gdId = m.getGdId();
                    qrUrl = m.getQrUrl();
                    // A response without a position keeps any earlier one, so a refresh can still
                    // report the previous position.
                    if (m.getHpPartPosition() != null) {
                        position = m.getHpPartPosition();
                    }
                    if (position != null) {
                        callback.onResult(position);
                        return;
                    }
                }
                // onError(null) is reached when the response is null or no position has ever been
                // loaded.
                callback.onError(null);
            }

            @Override
            public void showError(ApiPositionBean m, ApiError err) {
                super.showError(m, err);
                // Every error is forwarded to onError, even when err is null.
                callback.onError(err);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestApply(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", category);
        params.putString("positionId", id);
        // The invite user id is always sent empty from this screen.
        params.putString("inviteUser_id", "");
        PositionApi positionApi = new PositionApi(context);
        positionApi.applyPosition(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean m) {
                if (m != null) {
                    // applied is set before the callback so the view sees the new state when it
                    // redraws.
                    applied = true;
                    callback.onResult(true);
                    EventBus.getDefault().post(new StringWrapper("apply_position_success"));
                    ToastUtil.showToast(context, R.string.toast_request_position_success);
                }
            }

            @Override
            public void showError(ApiNormalBean m, ApiError err) {
                super.showError(m, err);
                // On error code "1015" the cached resume is cleared, a "resume_change" event is
                // posted and the callback gets false; other errors do not reach the callback.
                if (err != null && "1015".equals(err.getCode())) {
                    UserManager.getInstance().setResume((ResumeBean) null);
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                    callback.onResult(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestFavorite(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", category);
        params.putString("positionId", id);
        // Asks for the opposite of the current state: false sends 1, true sends 0.
        params.putInt("isFavorite", !favorite ? 1 : 0);
        PositionApi positionApi = new PositionApi(context);
        positionApi.favoritePosition(params.getParams(), new ApiResultCallback<ApiFavoriteBean>(context, true) {
            @Override
            public void onSuccess(ApiFavoriteBean m) {
                if (m != null) {
                    // The new state is taken from the server's answer rather than flipped locally.
                    favorite = m.isFavorite();
                    callback.onResult(true);

                    EventBus.getDefault().post(new StringWrapper("collect_state_change"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
