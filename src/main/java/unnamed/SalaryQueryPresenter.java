/*
 * Fills the payroll list screen. onCreate shows the member taken synchronously from the model,
 * then requests the payroll list, which is shown only if the screen is still attached when it
 * arrives. This presenter does not override onError.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PayrollBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryQueryActivity;

import java.util.List;

public class SalaryQueryPresenter extends BasePresenter<SalaryQueryActivity> implements SalaryQueryView {

    private PayrollListModel salaryQueryModel;

    public SalaryQueryPresenter(SalaryQueryActivity view) {
        super(view);
        salaryQueryModel = new PayrollListModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            // The member is shown before the list request starts, so it appears without waiting
            // for the list.
            viewRef.get().showMember(salaryQueryModel.getMember());
            loadSalaryList();
        }
    }

    public void loadSalaryList() {
        if (isViewAttached()) {
            salaryQueryModel.loadPayrollList(new ResultCallback<List<PayrollBean>>() {
                @Override
                public void onResult(List<PayrollBean> models) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().showPayrolls(models);
                }
            });
        }
    }

}
