/*
 * Loads one message for the return-fee screen. onCreate first makes the model read the message id
 * from the intent and then loads; loadReturnFee does nothing when no id is present, and the
 * fetched MsgBean is shown only if the screen is still attached.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.ui.activity.cclient.msg.ReturnFeeActivity;

public class ReturnFeePresenter extends BasePresenter<ReturnFeeActivity> implements ReturnFeeView {

    private ReturnFeeModel returnFeeModel;

    public ReturnFeePresenter(ReturnFeeActivity view) {
        super(view);
        returnFeeModel = new ReturnFeeModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            returnFeeModel.readIntentId();
            loadReturnFee();
        }
    }

    public void loadReturnFee() {
        if (isViewAttached()) {
            // No id means no request and no change to the screen.
            if (returnFeeModel.hasMessageId()) {
                returnFeeModel.loadMessage(new ResultCallback<MsgBean>() {
                    @Override
                    public void onResult(MsgBean model) {
                        if (isViewAttached()) {
                            viewRef.get().showDetail(model);
                        }
                    }
                });
            }
        }
    }
}
