/*
 * Fetches one message's detail for the return-fee screen. readIntentId must run first to take the
 * message id from the activity's "id" extra. loadMessage then sends that id and passes the
 * answer's message to the callback; a null answer calls nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgDetailBean;
import com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity;

public class ReturnFeeModel extends BaseModel {
    private String messageId;

    public ReturnFeeModel(Context context) {
        super(context);
    }

    /**
     * False for a missing or empty id.
     */
    public boolean hasMessageId() {
        return !TextUtils.isEmpty(messageId);
    }

    //获取详情
    public void loadMessage(ResultCallback<MsgBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("messageId", messageId);
        new CommonApi(context).getMsgDetail(params.getParams(), new ApiResultCallback<ApiMsgDetailBean>(context) {

            @Override
            public void onSuccess(ApiMsgDetailBean data) {
                if (data != null) {
                    callback.onResult(data.getHpMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void readIntentId() {
        // The context must be a ReturnFeeActivity, or this cast throws ClassCastException.
        messageId = ((ReturnFeeActivity) context).getIntent().getStringExtra("id");
    }
}
