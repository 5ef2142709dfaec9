/*
 * Drives an exchange screen. loadInfo checks that the model is ready, then loads the exchange data
 * and shows the exchange bean with the member integral. If the model is not ready, it finishes the
 * activity instead. exchange either opens PayActivity with a PayBean or submits a point withdraw
 * and closes the screen on success. Each callback rechecks that the view is attached before using
 * it.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.bean.PayBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeActiveActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PayActivity;

public class ExchangeActivePresenter extends BasePresenter<ExchangeActiveActivity> implements ExchangeActiveView {

    private ExchangeActiveModel activeModel;

    public ExchangeActivePresenter(ExchangeActiveActivity view) {
        super(view);
        activeModel = new ExchangeActiveModel(viewRef.get());
    }

    public void refresh() {
        loadInfo();
    }

    public void loadInfo() {
        // Only an attached view with a ready model loads. An attached view with an unready model
        // is finished, and a detached view is left untouched.
        if (isViewAttached() && activeModel.isActiveReady(true)) {
            activeModel.loadActive(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (isViewAttached()) {
                        viewRef.get().showActive(activeModel.getExchangeBean(), activeModel.getMemberIntegral());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    // Runs the base error handling first, then has the activity set up its
                    // refresh.
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().setupRefresh();
                }
            });
        } else if (isViewAttached()) {
            viewRef.get().finish();
        }
    }

    public void exchange(String password) {
        if (isViewAttached() && activeModel.isActiveReady(false)) {
            if (activeModel.isPointExchange()) {
                Intent payIntent = new Intent(viewRef.get(), PayActivity.class);
                // Builds the payment from the exchange bean's id and money plus the entered
                // password, with the literal code "2".
                payIntent.putExtra("bean", new PayBean(activeModel.getExchangeBean().getId(), "2", password,
                        activeModel.getExchangeBean().getMoney()));
                viewRef.get().startActivityForResult(payIntent, 0);
            }else{
                // Only onResult is overridden, so a failed withdraw falls back to ResultCallback's
                // default error handling and the screen stays open.
                activeModel.applyPointWithdraw(new ResultCallback<Boolean>(){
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
