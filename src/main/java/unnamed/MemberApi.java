/*
 * Each method wraps one PayrollApi call and passes the resulting request to the inherited
 * subscribe along with the caller's callback. The params map is forwarded unchanged.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureDetailBean;

import java.util.Map;

/**
 * Phone check before the salary pages, and the agency-fee detail and confirmation.
 */
public class MemberApi extends ApiModel {

    public MemberApi(Context context) {
        super(context);
    }

    public void getAgencyFeeDetail(Map<String, Object> params, ApiResultCallback<ApiSalaryBackSureDetailBean> callback) {
        subscribe(service().getAgencyFeeDetail(params), callback);
    }

    /**
     * Confirms the agency fee; the answer holds the points given.
     */
    public void getAgencyFeePoint(Map<String, Object> params, ApiResultCallback<ApiSalaryBackSureBean> callback) {
        subscribe(service().confirmAgencyFee(params), callback);
    }

    /**
     * The reply is a login bean; MsgVerifyModel reads only its member part.
     */
    public void verifyPhone(Map<String, Object> params, ApiResultCallback<ApiLoginBean> callback) {
        subscribe(service().validatePhone(params), callback);
    }

    /**
     * ApiFactory is asked for the service on every call, and no instance is kept in a field here.
     */
    private ApiServices.PayrollApi service() {
        return ApiFactory.create(ApiServices.PayrollApi.class);
    }
}
