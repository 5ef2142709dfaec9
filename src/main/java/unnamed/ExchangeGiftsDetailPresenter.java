/*
 * Follows the same flow for gift exchange records: loadDetail fetches the record when the model
 * has an id, then passes the exchange bean, record and reward bean to the activity. Without an id
 * the activity is finished instead, and refresh reruns the same load.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsDetailActivity;

public class ExchangeGiftsDetailPresenter extends BasePresenter<ExchangeGiftsDetailActivity> implements ExchangeGiftsDetailView {

    private ExchangeGiftsRecordModel recordModel;

    public ExchangeGiftsDetailPresenter(ExchangeGiftsDetailActivity view) {
        super(view);
        recordModel = new ExchangeGiftsRecordModel(viewRef.get());
    }

    public void refresh() {
        loadDetail();
    }

    public void loadDetail() {
        if (isViewAttached() && recordModel.hasRecordId()) {
            recordModel.loadRecordDetail(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if(isViewAttached()){
                        viewRef.get().showExchangeDetail(recordModel.getExchangeBean(),
                                recordModel.getExchangeRecord(),
                                recordModel.getRewardBean());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    // super.onError runs before the view is touched, so the callback's shared
                    // error handling happens even when the view has gone.
                    if(isViewAttached()) viewRef.get().onRetryLoad();
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }
}
