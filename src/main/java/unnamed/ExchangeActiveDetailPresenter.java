/*
 * Loads one exchange record through ExchangeRecordDetailModel and hands its bean and record to the
 * detail activity; refresh just reruns loadDetail. When the model has no record id, the activity
 * is finished instead of loading. A failed request runs the callback's default error handling
 * first.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveDetailActivity;

public class ExchangeActiveDetailPresenter extends BasePresenter<ExchangeActiveDetailActivity> implements ExchangeActiveDetailView {

    private ExchangeRecordDetailModel recordModel;

    public ExchangeActiveDetailPresenter(ExchangeActiveDetailActivity view) {
        super(view);
        recordModel = new ExchangeRecordDetailModel(viewRef.get());
    }

    public void refresh() {
        loadDetail();
    }

    public void loadDetail() {
        // Both conditions must hold to load, and a detached view also skips the finish in the else
        // branch.
        if (isViewAttached() && recordModel.hasRecordId()) {
            recordModel.loadRecordDetail(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (isViewAttached()) {
                        viewRef.get().showDetail(recordModel.getExchangeBean(), recordModel.getExchangeRecord());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    // onError receives an error; the view is switched to its refresh or retry
                    // state.
                    if (isViewAttached()) viewRef.get().setupRefresh();
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }
}
