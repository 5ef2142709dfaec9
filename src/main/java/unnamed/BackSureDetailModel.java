/*
 * Loads an agency-fee detail and its point value. Both requests send the same id as
 * hpAgencyFeeId_id, and that id is read lazily from the launching Intent's "id" extra.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureDetailBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

public class BackSureDetailModel extends BaseModel {

    private String agencyFeeId;

    public BackSureDetailModel(Context context) {
        super(context);
    }

    /**
     * Calling this also triggers the lazy read of the id from the Intent.
     */
    public boolean hasAgencyFeeId() {
        return !TextUtils.isEmpty(getAgencyFeeId());
    }

    public String getAgencyFeeId() {
        // The Intent is read only while the cached id is empty, and context must be a
        // BaseActivity.
        if (TextUtils.isEmpty(agencyFeeId)) {
            agencyFeeId = ((BaseActivity) context).getIntent().getStringExtra("id");
        }
        return agencyFeeId;
    }

    public void loadDetail(ResultCallback<BackSureBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("hpAgencyFeeId_id", getAgencyFeeId());
        new MemberApi(context).getAgencyFeeDetail(params.getParams(), new ApiResultCallback<ApiSalaryBackSureDetailBean>(context) {

            @Override
            public void onSuccess(ApiSalaryBackSureDetailBean data) {
                // A null response does not invoke the callback. Errors arrive through onError.
                if (data != null) {
                    // The callback receives the nested agency-fee bean, which may itself be null.
                    callback.onResult(data.getHpAgencyFee());
                }
            }

            @Override
            public void showError(ApiSalaryBackSureDetailBean data, ApiError error) {
                super.showError(data, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void loadPoint(ResultCallback<Integer> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("hpAgencyFeeId_id", getAgencyFeeId());
        new MemberApi(context).getAgencyFeePoint(params.getParams(), new ApiResultCallback<ApiSalaryBackSureBean>(context) {

            @Override
            public void onSuccess(ApiSalaryBackSureBean data) {
                // A null body leaves the callback uncalled. No showError override exists here, so
                // errors reach only the base handling and never the callback.
                if (data != null) {
                    callback.onResult(data.getPoint());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
