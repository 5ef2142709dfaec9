/*
 * Loads salary confirmations page by page. onCreate starts the first load with a loading
 * indicator. Each later call either resets to page one or fetches the next page, but only when one
 * remains and no load is running. Results go to the view with the model's member and last-page
 * flag, and a failure shows the retry view.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.SalaryBackSureActivity;

import java.util.List;

/**
 * Paged list of salary confirmations. backSureModel is a SalaryBackSureModel that is used here
 * as the model.
 */
public class SalaryBackSurePresenter extends BasePresenter<SalaryBackSureActivity> implements SalaryBackSureView {

    private SalaryBackSureModel backSureModel;

    public SalaryBackSurePresenter(SalaryBackSureActivity view) {
        super(view);
        backSureModel = new SalaryBackSureModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            loadBackSureList(false, true);
        }
    }

    /**
     * A reset rewinds the model's page first, and the guard below then lets the request through
     * even while another load is running.
     */
    public void loadBackSureList(boolean reset, boolean showLoading) {
        if (isViewAttached()) {
            if (reset) {
                backSureModel.resetPage();
            }
            if (reset || (!backSureModel.isLastPage() && !backSureModel.isLoading())) {
                backSureModel.loadBackSureList(new ResultCallback<List<BackSureBean>>() {
                    @Override
                    public void onResult(List<BackSureBean> models) {
                        if (isViewAttached()) {
                            viewRef.get().showSalaryData(backSureModel.getMember(), models, backSureModel.isLastPage());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        // The callback's default error handling runs before the retry view is
                        // shown.
                        super.onError(error);
                        if (isViewAttached()) {
                            viewRef.get().showRetry();
                        }
                    }
                }, showLoading);
            }
        }
    }

}
