/*
 * Loads a single payroll entry for the detail screen, once from onCreate and again on each
 * loadSalaryDetail call. Nothing is requested when the model has no payroll id. On success the
 * entry is shown; on failure the base error handling runs and then the screen shows its refresh
 * state.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryQueryDetailActivity;

public class SalaryQueryDetailPresenter extends BasePresenter<SalaryQueryDetailActivity> implements SalaryQueryDetailView {

    private PayrollDetailModel salaryDetailModel;

    public SalaryQueryDetailPresenter(SalaryQueryDetailActivity view) {
        super(view);
        salaryDetailModel = new PayrollDetailModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            loadSalaryDetail();
        }
    }

    public void loadSalaryDetail() {
        if (isViewAttached()) {
            // A missing id leaves the screen unchanged, with neither detail nor refresh state.
            if (salaryDetailModel.hasPayrollId()) {
                salaryDetailModel.loadPayroll(new ResultCallback<PayrollBean>() {
                    @Override
                    public void onResult(PayrollBean model) {
                        if (isViewAttached()) {
                            viewRef.get().showPayroll(model);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        if (isViewAttached()) {
                            viewRef.get().showRefresh();
                        }
                    }
                });
            }
        }
    }

}
