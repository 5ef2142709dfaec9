/*
 * Loads one payroll record for the screen that opened it. The record id comes from the activity
 * intent and is sent to the salary service, and the answer's payroll goes to the caller's
 * callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.bean.api.ApiPayrollBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

public class PayrollDetailModel extends BaseModel {

    private String payrollId;

    public PayrollDetailModel(Context context) {
        super(context);
    }

    public boolean hasPayrollId() {
        return !TextUtils.isEmpty(getPayrollId());
    }

    public String getPayrollId() {
        // An empty cached id triggers a re-read of the "id" extra, so a missing extra is looked up
        // again on every call.
        if (TextUtils.isEmpty(payrollId)) {
            payrollId = ((BaseActivity) context).getIntent().getStringExtra("id");
        }
        return payrollId;
    }

    public void loadPayroll(final Callback<PayrollBean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("hpPayroll_id", getPayrollId());
        new SalaryApiService(context).getPayroll(params.getParams(), new ApiCallback<ApiPayrollBean>(context) {

            @Override
            public void onSuccess(ApiPayrollBean bean) {
                // A null answer reaches neither onResult nor onError.
                if (bean != null) {
                    callback.onResult(bean.getHpPayroll());
                }
            }

            @Override
            public void showError(ApiPayrollBean bean, ApiException error) {
                super.showError(bean, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
