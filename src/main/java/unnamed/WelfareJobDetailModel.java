/*
 * Loads one welfare position's details, then applies to it or toggles its favorite state. It keeps
 * the id and category read from the hosting activity's intent, plus the flags from the last detail
 * reply. canLoadPosition has to run first, because it fills in the id and category that all three
 * requests send. Replies update the fields the getters read, and successful applies and favorite
 * changes post EventBus messages so other listeners can refresh.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.WelfarePositionBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.WelfareJobDetailActivity;
import org.greenrobot.eventbus.EventBus;

public class WelfareJobDetailModel extends BaseModel {

    private String positionId;
    private String positionCategory;

    private WelfarePositionBean position;
    private boolean applied, favorite, shared;
    private String gdId, qrUrl;

    public WelfareJobDetailModel(Context context) {
        super(context);
    }

    /**
     * The context must be a WelfareJobDetailActivity; its "id" and "category" extras are read only
     * while the fields are still empty. Both must be present, and when append is false a load is
     * allowed only after a position has been loaded.
     */
    public boolean canLoadPosition(boolean append) {
        if (TextUtils.isEmpty(positionId)) {
            positionId = ((WelfareJobDetailActivity) context).getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(positionCategory)) {
            positionCategory = ((WelfareJobDetailActivity) context).getIntent().getStringExtra("category");
        }
        return !TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(positionCategory) && (append || (position != null));
    }

    public void loadPosition(Callback<WelfarePositionBean> callback) {
        requestPosition(callback);
    }

    public void applyPosition(Callback<Boolean> callback) {
        requestApply(callback);
    }

    public void toggleFavorite(Callback<Boolean> callback) {
        requestFavorite(callback);
    }

    public WelfarePositionBean getPosition() {
        return position;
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

    private void requestPosition(final Callback<WelfarePositionBean> callback) {
        RequestParams params = new RequestParams(context);
        // The detail request uses position_category and id as keys, while apply and favorite use
        // positionCategory and positionId.
        params.putString("position_category", positionCategory);
        params.putString("id", positionId);
        new PositionApiService(context).getPositionDetail(params.getParams(), new ApiCallback<ApiPositionBean>(context) {

            @Override
            public void onSuccess(ApiPositionBean bean) {
                if (bean != null) {
                    applied = bean.isApply();
                    favorite = bean.isFarovite();
                    // The share flag counts as set only when the server's value is exactly 1.
                    shared = bean.getIsShare() == 1;
                    gdId = bean.getGdId();
                    qrUrl = bean.getQrUrl();
                    // A reply without a position keeps the one loaded before, so a refresh still
                    // reports it.
                    if (bean.getHpWelfarePosition() != null) {
                        position = bean.getHpWelfarePosition();
                    }
                    if (position != null) {
                        callback.onResult(position);
                        return;
                    }
                }
                // A null reply is reported as an error with no exception, and so is a reply with
                // no position when none was loaded before.
                callback.onError(null);
            }

            @Override
            public void showError(ApiPositionBean bean, ApiException error) {
                super.showError(bean, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestApply(final Callback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", positionCategory);
        params.putString("positionId", positionId);
        // The invite user id is sent empty on every apply.
        params.putString("inviteUser_id", "");
        new PositionApiService(context).applyPosition(params.getParams(), new ApiCallback<ApiNormalBean>(context, true) {

            @Override
            public void onSuccess(ApiNormalBean bean) {
                if (bean != null) {
                    applied = true;
                    callback.onResult(true);
                    EventBus.getDefault().post(new EventMessage("apply_position_success"));
                    ToastUtil.show(context, R.string.toast_request_position_success);
                }
            }

            @Override
            public void showError(ApiNormalBean bean, ApiException error) {
                super.showError(bean, error);
                if (error != null) {
                    // Error code "1015" drops the cached resume, tells listeners with
                    // "resume_change" and reports false. Other codes get only the base error
                    // handling.
                    if ("1015".equals(error.getCode())) {
                        UserManager.getInstance().setResume(null);
                        EventBus.getDefault().post(new EventMessage("resume_change"));
                        callback.onResult(false);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestFavorite(final Callback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("positionCategory", positionCategory);
        params.putString("positionId", positionId);
        // Sends the state wanted after the toggle: 0 when the position is a favorite now, 1 when
        // it is not.
        params.putInt("isFavorite", favorite ? 0 : 1);
        new PositionApiService(context).favoritePosition(params.getParams(), new ApiCallback<ApiFavoriteBean>(context, true) {

            @Override
            public void onSuccess(ApiFavoriteBean bean) {
                if (bean != null) {
                    // The new state is taken from the reply, not flipped locally, so it matches
                    // what the server holds.
                    favorite = bean.isFavorite();
                    callback.onResult(true);
                    EventBus.getDefault().post(new EventMessage("collect_state_change"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
