/*
 * Fetches the detail of one exchange record for the gift detail screen and keeps it for later
 * reads. hasRecordId reads the record id from the launching screen's intent. loadRecordDetail
 * sends that id to ExchangeApi and stores the response in recordDetail. The three getters read
 * parts of that stored response and return null until a load has succeeded, so hasRecordId and
 * then loadRecordDetail must run first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.CompaignsRewardBean;
import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordDetailBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsDetailActivity;

public class ExchangeGiftsRecordModel extends BaseModel {

    private String recordId;
    private ApiExchangeRecordDetailBean recordDetail;

    public ExchangeGiftsRecordModel(Context context) {
        super(context);
    }

    //读取参数
    public boolean hasRecordId() {
        // The intent is read only while recordId is empty, so once an id is found it is kept. The
        // context must be an ExchangeGiftsDetailActivity, or the cast throws.
        if (TextUtils.isEmpty(recordId)) {
            recordId = ((ExchangeGiftsDetailActivity) context).getIntent().getStringExtra("id");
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
                // A null body leaves recordDetail as it was, and the callback then gets neither a
                // result nor an error.
                if (item != null) {
                    recordDetail = item;
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiExchangeRecordDetailBean data, ApiError error) {
                // The base handling runs first, then the same error is handed to the caller.
                super.showError(data, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //记录
    public ExchangeRecordBean getExchangeRecord() {
        // Each getter returns null before the first successful load.
        return recordDetail == null ? null : recordDetail.getMpMemberCompaigns();
    }

    //礼物
    public ExchangeBean getExchangeBean() {
        return recordDetail == null ? null : recordDetail.getMpCompaignsRewardSettingAPI();
    }

    //奖励
    public CompaignsRewardBean getRewardBean() {
        return recordDetail == null ? null : recordDetail.getMpMemberCompaignsRewardAction();
    }
}
