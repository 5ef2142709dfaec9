/*
 * Loads the detail of one agency-fee return record and handles its confirmation. Loading and
 * confirming are both skipped when the model has no agency fee id. A load failure runs the base
 * error handling and then asks the screen to show its refresh state. Confirming fetches an integer
 * from the model and either shows a dialog with it or, when it is zero or less, toasts success and
 * closes the screen.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryBackSureDetailActivity;
import com.elvatix.luck.happywork.ui.widget.dialog.SalaryBackSureDialog;

public class SalaryBackSureDetailPresenter extends BasePresenter<SalaryBackSureDetailActivity> implements SalaryBackSureDetailView {

    private BackSureDetailModel backSureDetailModel;

    public SalaryBackSureDetailPresenter(SalaryBackSureDetailActivity view) {
        super(view);
        backSureDetailModel = new BackSureDetailModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            loadBackSureDetail();
        }
    }

    public void loadBackSureDetail() {
        if (isViewAttached()) {
            // Without an id there is no request, so the screen keeps whatever it showed before.
            if (backSureDetailModel.hasAgencyFeeId()) {
                backSureDetailModel.loadDetail(new ResultCallback<BackSureBean>() {
                    @Override
                    public void onResult(BackSureBean model) {
                        if (isViewAttached()) {
                            viewRef.get().showDetail(model);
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

    public void confirmBackSure() {
        if (isViewAttached()) {
            if (backSureDetailModel.hasAgencyFeeId()) {
                backSureDetailModel.loadPoint(new ResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer errorCode) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A positive value is shown as the points in the dialog and the screen
                        // stays open; for example, 0 or -1 counts as success and finishes the
                        // screen.
                        if (errorCode > 0) {
                            SalaryBackSureDialog salaryBackSureDialog = new SalaryBackSureDialog(viewRef.get());
                            salaryBackSureDialog.showPoints(errorCode);
                            salaryBackSureDialog.setOnClickSureListener(new SalaryBackSureDialog.OnSureListener() {
                                @Override
                                public void onSure() {

                                }
                            });
                            salaryBackSureDialog.show();
                        } else {
                            ToastUtil.show(viewRef.get(), R.string.toast_sure_success);
                            viewRef.get().finish();
                        }
                    }
                });
            }
        }
    }

}
