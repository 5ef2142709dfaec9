package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionDetailBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionDetailActivity;

/**
 * Loads one position by the "id" extra of a PositionDetailActivity.
 */
public class PositionDetailModel extends BaseModel {

    public PositionDetailModel(Context context) {
        super(context);
    }

    public void loadPositionDetail(ResultCallback<PositionListBean> callback) {
        String id = ((PositionDetailActivity)context).getIntent().getStringExtra("id");
        // With no id no request is made and the callback is never called.
        if(!TextUtils.isEmpty(id)) {
            RequestParams params = new RequestParams(context);
            params.putString("id", id);
            new PositionApi(context).getPositionInfo(params.getParams(), new ApiResultCallback<ApiPositionDetailBean>(context) {
                @Override
                public void onSuccess(ApiPositionDetailBean responseBean) {
                    // A response without a position is dropped without notifying the caller.
                    if (responseBean != null && responseBean.getPosition()!=null) {
                        callback.onResult(responseBean.getPosition());
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }
}
