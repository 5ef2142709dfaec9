/*
 * Loads the payroll list through SalaryApiService, sending only what a fresh RequestParams holds,
 * and also exposes the signed-in member from UserManager. The list reaches the Callback only from
 * onSuccess, and this class never calls onError.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryQueryListBean;

import java.util.List;

/**
 * Loads the payroll list with no extra parameters.
 */
public class PayrollListModel extends BaseModel {

    public PayrollListModel(Context context) {
        super(context);
    }

    public MemberBean getMember() {
        return UserManager.getInstance().getMember();
    }

    public void loadPayrollList(Callback<List<PayrollBean>> callback) {
        RequestParams params = new RequestParams(context);
        new SalaryApiService(context).getPayrollList(params.getParams(), new ApiCallback<ApiSalaryQueryListBean>(context, true) {

            @Override
            public void onSuccess(ApiSalaryQueryListBean bean) {
                // A null body calls neither onResult nor onError, so a caller waiting for the list
                // gets no answer.
                if (bean != null) {
                    // The server list is passed through as-is, so the callback may receive null.
                    callback.onResult(bean.getHpPayrollList());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
