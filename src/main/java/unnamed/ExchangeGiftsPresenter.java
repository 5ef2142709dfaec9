/*
 * Drives a gift-exchange screen the same way the active-exchange presenter does. loadInfo loads
 * gift data when the model reports ready and shows the exchange bean with the member integral.
 * Otherwise it finishes an attached activity. exchange either launches PayActivity for a point
 * exchange or applies a gift withdraw. Callbacks always recheck attachment, because results arrive
 * after the request.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.bean.PayBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeGiftsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PayActivity;

public class ExchangeGiftsPresenter extends BasePresenter<ExchangeGiftsActivity> implements ExchangeGiftsView {

    private ExchangeGiftsModel giftsModel;

    public ExchangeGiftsPresenter(ExchangeGiftsActivity view) {
        super(view);
        giftsModel = new ExchangeGiftsModel(viewRef.get());
    }


    public void refresh() {
        loadInfo();
    }

    public void loadInfo() {
        // The ready check runs only when a view is attached. If the view is attached but the model
        // is not ready, the else branch closes the screen.
        if (isViewAttached() && giftsModel.isGiftsReady(true)) {
            giftsModel.loadGifts(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if(isViewAttached()){
                        viewRef.get().showExchangeInfo(giftsModel.getExchangeBean(),
                                giftsModel.getMemberIntegral());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    // After the inherited error handling, the activity is told to retry loading
                    // through onRetryLoad.
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().onRetryLoad();
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }

    public void exchange(String password) {
        if (isViewAttached() && giftsModel.isGiftsReady(false)) {
            if (giftsModel.isPointExchange()) {
                Intent payIntent = new Intent(viewRef.get(), PayActivity.class);
                // Uses the literal code "1" where the active-exchange presenter uses "2", with
                // request code 0 for the result.
                payIntent.putExtra("bean", new PayBean(giftsModel.getExchangeBean().getId(), "1", password,
                        giftsModel.getExchangeBean().getMoney()));
                viewRef.get().startActivityForResult(payIntent, 0);
            } else {
                // No onError override here, so on failure the default ResultCallback handling runs
                // and the activity is not finished.
                giftsModel.applyGiftWithdraw(new ResultCallback<Boolean>(){

                    @Override
                    public void onResult(Boolean result) {
                        if(isViewAttached()){
                            viewRef.get().finish();
                        }
                    }
                },password);
            }
        }
    }

}
