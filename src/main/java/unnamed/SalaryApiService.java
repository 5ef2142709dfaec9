/*
 * Wraps three PayrollApi calls. Each method passes the caller's parameter map unchanged to one
 * service endpoint, and the inherited subscribe reports that endpoint's result to the given
 * ApiCallback.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiPayrollBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureListBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryQueryListBean;

import java.util.Map;

/**
 * Payrolls and the agency-fee list, for ApiCallback users.
 */
public class SalaryApiService extends ApiModel {

    public SalaryApiService(Context context) {
        super(context);
    }

    public void getPayroll(Map<String, Object> params, ApiCallback<ApiPayrollBean> callback) {
        subscribe(service().getPayrollDetail(params), callback);
    }

    public void getPayrollList(Map<String, Object> params, ApiCallback<ApiSalaryQueryListBean> callback) {
        subscribe(service().getPayrollList(params), callback);
    }

    /**
     * The back-sure list is served by the agency-fee endpoint.
     */
    public void getSalaryBackSureList(Map<String, Object> params, ApiCallback<ApiSalaryBackSureListBean> callback) {
        subscribe(service().getAgencyFeeList(params), callback);
    }

    /**
     * Every request asks ApiFactory for the service again.
     */
    private ApiServices.PayrollApi service() {
        return ApiFactory.create(ApiServices.PayrollApi.class);
    }
}
