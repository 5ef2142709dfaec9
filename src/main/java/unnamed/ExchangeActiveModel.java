/*
 * Loads the detail of one exchange activity and the member's points, and applies for a points
 * withdrawal against that activity. isActiveReady reads the id lazily from the host activity's
 * intent, so it must run before loadActive or applyPointWithdraw. loadActive stores the detail,
 * and the getters and isPointExchange read it from there. A successful withdrawal notifies the
 * caller, posts a points-change event and shows a toast.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeActiveBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Detail of one activity found by the "id" extra; context must be an ExchangeActiveActivity.
 */
public class ExchangeActiveModel extends BaseModel {

    /**
     * Read from the "id" intent extra on the first isActiveReady call that finds it empty, then
     * reused afterwards.
     */
    private String activeId;
    /**
     * Set only by a non-null loadActive response and never cleared.
     */
    private ApiExchangeActiveBean activeDetail;

    public ExchangeActiveModel(Context context) {
        super(context);
    }

    //数据就绪
    public boolean isActiveReady(boolean noCheckActive) {
        if (TextUtils.isEmpty(activeId)) {
            // The cast throws ClassCastException if the model was built with any other context.
            activeId = ((ExchangeActiveActivity) context).getIntent().getStringExtra("id");
        }
        // With noCheckActive set, only the id is needed; otherwise the detail must also have
        // loaded.
        return !TextUtils.isEmpty(activeId) && (noCheckActive || activeDetail != null);
    }

    //兑换活动
    public boolean isPointExchange() {
        // Assumes the detail has loaded; getExchangeBean() is null before then.
        return getExchangeBean().getExchangeType() == 1;
    }

    //加载数据
    public void loadActive(final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // activeId goes out under this key; it is still unset if isActiveReady has not run.
        params.putString("mpCompaignsActivitySettingId", activeId);
        ExchangeApi api = new ExchangeApi(context);
        api.getActive(params.getParams(), new ApiResultCallback<ApiExchangeActiveBean>(context) {
            @Override
            public void onSuccess(ApiExchangeActiveBean item) {
                // A null body is dropped: onSuccess then calls the callback neither way, so the
                // caller hears nothing from this response.
                if (item != null) {
                    activeDetail = item;
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiExchangeActiveBean data, ApiError error) {
                super.showError(data, error);
                // Errors reach the caller through onError once the base class's showError has run.
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //积分提现
    public void applyPointWithdraw(final ResultCallback<Boolean> callback, String phone) {
        RequestParams params = new RequestParams(context);
        params.putString("mpCompaignsActivitySettingId", activeId);
        params.putString("phone", phone);
        // withdrawType is always "0" here.
        params.putString("withdrawType", "0");
        ExchangeApi api = new ExchangeApi(context);
        api.applyPointWithdraw(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean item) {
                // As in loadActive, a null body gets no callback and no toast.
                if (item != null) {
                    // The caller is notified first, then "integral_point_change" is posted so
                    // other screens refresh points.
                    callback.onResult(true);
                    EventBus.getDefault().post(new StringWrapper("integral_point_change"));
                    ToastUtil.showToast(context, R.string.toast_apply_success);
                }
            }

            @Override
            public void showError(ApiNormalBean data, ApiError error) {
                super.showError(data, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //可用积分
    public MemberIntegralBean getMemberIntegral() {
        // Null until loadActive succeeds.
        return activeDetail == null ? null : activeDetail.getMpMemberAccountAPI();
    }

    //活动 积分兑换
    public ExchangeBean getExchangeBean(){
        // This is the activity-settings part of the detail; an exchange type of 1 here makes
        // isPointExchange true.
        return activeDetail==null?null:activeDetail.getMpCompaignsActivitySettingAPI();
    }
}
