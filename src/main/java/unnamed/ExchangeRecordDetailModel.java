/*
 * Fetches the detail of one exchange record for the activity (points exchange) detail screen.
 * hasRecordId takes the id from the intent of the launching ExchangeActiveDetailActivity.
 * loadRecordDetail posts it as member_campaigns_id and keeps the reply in recordDetail. The two
 * getters return parts of that reply, or null before a successful load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordDetailBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveDetailActivity;

public class ExchangeRecordDetailModel extends BaseModel {

    private String recordId;
    private ApiExchangeRecordDetailBean recordDetail;

    public ExchangeRecordDetailModel(Context context) {
        super(context);
    }

    //读取参数
    public boolean hasRecordId() {
        if (TextUtils.isEmpty(recordId)) {
            // The intent is read only while no id is cached. The cast fails if the model was built
            // with any other context.
            recordId = ((ExchangeActiveDetailActivity) context).getIntent().getStringExtra("id");
        }
        return !TextUtils.isEmpty(recordId);
    }

    //加载数据
    public void loadRecordDetail(final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("member_campaigns_id", recordId);
        ExchangeApi api = new ExchangeApi(context);
        api.getRecordDetail(params.getParams(), new ApiResultCallback<ApiExchangeRecordDetailBean>(context) {
            @Override
            public void onSuccess(ApiExchangeRecordDetailBean item) {
                // On a null reply nothing is stored and the callback is not called.
                if (item != null) {
                    recordDetail = item;
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiExchangeRecordDetailBean data, ApiError error) {
                super.showError(data, error);
                // The base handling runs first, and then the caller's onError receives the same
                // error.
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //记录
    public ExchangeRecordBean getExchangeRecord() {
        return recordDetail == null ? null : recordDetail.getMpMemberCompaigns();
    }

    //活动 积分兑换
    public ExchangeBean getExchangeBean(){
        // Reads the activity setting part of the reply, where the gift screen reads the reward
        // setting part.
        return recordDetail==null?null:recordDetail.getMpCompaignsActivitySettingAPI();
    }
}
