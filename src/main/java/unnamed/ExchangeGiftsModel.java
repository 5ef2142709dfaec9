/*
 * Loads the detail of one gift and the member's points, and applies for that gift's exchange.
 * isGiftsReady reads the id lazily from the host activity's intent, so it must run before
 * loadGifts or applyGiftWithdraw. loadGifts stores the detail, and the getters and isPointExchange
 * read it from there. A successful exchange notifies the caller, posts a points-change event and
 * shows a toast.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.MemberIntegralBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeGiftsBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * Gift detail found by the "id" extra; context must be an ExchangeGiftsActivity.
 */
public class ExchangeGiftsModel extends BaseModel {

    /**
     * Taken from the "id" intent extra on the first isGiftsReady call that finds it empty, then
     * reused.
     */
    private String giftsId;
    /**
     * Set only by a non-null loadGifts response and never cleared.
     */
    private ApiExchangeGiftsBean giftsDetail;

    public ExchangeGiftsModel(Context context) {
        super(context);
    }

    //数据就绪
    public boolean isGiftsReady(boolean noCheckGifts) {
        if (TextUtils.isEmpty(giftsId)) {
            // The cast throws ClassCastException if the model was built with any other context.
            giftsId = ((ExchangeGiftsActivity) context).getIntent().getStringExtra("id");
        }
        // With noCheckGifts set, only the id is needed; otherwise the detail must also have
        // loaded.
        return !TextUtils.isEmpty(giftsId) && (noCheckGifts || giftsDetail != null);
    }

    //兑换或赠送
    public boolean isPointExchange() {
        // Assumes the gifts detail has loaded; getExchangeBean() is null before then.
        return getExchangeBean().getExchangeType() == 1;
    }

    //加载数据
    public void loadGifts(final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // giftsId goes out under this key; it is still unset if isGiftsReady has not run.
        params.putString("mpCompaignsRewardSettingId", giftsId);
        ExchangeApi api = new ExchangeApi(context);
        api.getGifts(params.getParams(), new ApiResultCallback<ApiExchangeGiftsBean>(context) {
            @Override
            public void onSuccess(ApiExchangeGiftsBean item) {
                // A null body is dropped without calling back, so the caller hears nothing from
                // this response.
                if (item != null) {
                    giftsDetail = item;
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiExchangeGiftsBean data, ApiError error) {
                super.showError(data, error);
                // Errors reach the caller through onError once the base class's showError has run.
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //礼物兑换
    public void applyGiftWithdraw(final ResultCallback<Boolean> callback, String phone) {
        RequestParams params = new RequestParams(context);
        // Sends the same withdrawal parameters as the activity screen, but keyed by the reward
        // setting id and sent through applyGiftWithdraw.
        params.putString("mpCompaignsRewardSettingId", giftsId);
        params.putString("phone", phone);
        // withdrawType is always "0" here.
        params.putString("withdrawType", "0");
        ExchangeApi api = new ExchangeApi(context);
        api.applyGiftWithdraw(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true) {
            @Override
            public void onSuccess(ApiNormalBean item) {
                // As in loadGifts, a null body gets neither a callback nor a toast.
                if (item != null) {
                    // The caller is notified, then "integral_point_change" is posted so other
                    // screens refresh points.
                    callback.onResult(true);
                    EventBus.getDefault().post(new StringWrapper("integral_point_change"));
                    ToastUtil.showToast(context, R.string.toast_exchange_success);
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
        // Null until loadGifts succeeds.
        return giftsDetail == null ? null : giftsDetail.getMpMemberAccountAPI();
    }

    //礼物
    public ExchangeBean getExchangeBean() {
        // This is the reward-settings part of the detail; an exchange type of 1 here makes
        // isPointExchange true.
        return giftsDetail == null ? null : giftsDetail.getMpCompaignsRewardSettingAPI();
    }
}
