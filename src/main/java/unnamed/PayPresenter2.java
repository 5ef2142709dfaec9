/*
 * Runs the payment screen. payWithPoints starts the flow and, for a withdraw type other than 0,
 * goes on to create an order. The order's own payType then selects the WeChat or Alipay path.
 * Every failure path logs a reason and calls onPayFailed, which re-enables the pay button. On
 * success, onPaySuccess posts a points-change event, shows a toast that depends on the campaign
 * type, returns RESULT_OK and closes the screen. The PayModel's pay bean is shared state:
 * payWithPoints, onPaySuccess and showPayInfo do nothing when it is missing.
 */
package unnamed;

import android.app.Activity;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.OrderBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.PayActivity;
import org.greenrobot.eventbus.EventBus;

public class PayPresenter2 extends BasePresenter<PayActivity> implements PayContract {

    private PayModel payModel;

    public PayPresenter2(PayActivity view) {
        super(view);
        payModel = new PayModel(viewRef.get());
    }

    public void createPayOrder(int payType) {
        if (!isViewAttached()) return;
        payModel.createOrder(payType, new ResultCallback<OrderBean>() {
            @Override
            public void onResult(OrderBean order) {
                // The branch uses the payType carried by the returned order, not the payType
                // argument passed to createOrder.
                if (order.getPayType() == 0){ //微信
                    queryWechatPay(order.getId());
                } else if (order.getPayType() == 1){ //支付宝
                    payAlipay(order.getId());
                }
            }

            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                LogUtils.logDebug("pay:支付失败-创建支付订单失败");
                onPayFailed();
            }
        });
    }

    public void queryWechatPay(String orderId) {
        if (!isViewAttached()) return;
        payModel.payOrder(orderId, new ResultCallback<Boolean>() {

            // Only a WeChat Pay that could not start comes here; WeChat's answer reports the rest.
            @Override
            public void onResult(Boolean o) {
                onPayFailed();
            }

            @Override
            public void onError(ApiError apiError) {
                super.onError(apiError);
                LogUtils.logDebug("pay:支付失败-微信获取支付信息接口失败");
                onPayFailed();
            }
        });
    }

    public void payAlipay(String orderId) {
        if (!isViewAttached()) return;
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean paySuccess) {
                // true from the result query completes the payment; false is logged as a cancelled
                // Alipay payment and re-enables the button.
                if (paySuccess) {
                    onPaySuccess();
                } else {
                    LogUtils.logDebug("pay:支付失败-支付宝支付取消");
                    onPayFailed();
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                LogUtils.logDebug("pay:支付失败-支付宝获取支付信息接口失败");
                onPayFailed();
            }
        };
        payModel.queryPayResult(orderId, callback);
    }

    public void payWithPoints(int withdrawType) {
        if (!isViewAttached()) return;
        // Without a pay bean the method returns silently: no failure callback runs and the button
        // state is left unchanged.
        if (!payModel.hasPayBean()) return;
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                // Type 0 (wallet) completes the payment at once; 1 (WeChat) and 2 (Alipay)
                // become the payType for creating the order.
                if (withdrawType == 0) {
                    onPaySuccess();
                } else {
                    createPayOrder(withdrawType);
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                LogUtils.logDebug("pay:支付失败-积分不足");
                onPayFailed();
            }
        };
        payModel.withdraw(withdrawType, callback);
    }

    public void onPaySuccess() {
        if (!isViewAttached()) return;
        if (!payModel.hasPayBean()) return;
        // The event goes to the default EventBus before the screen closes, so any subscriber can
        // refresh the points it shows.
        EventBus.getDefault().post(new StringWrapper("integral_point_change"));
        // A campaign type of exactly "1" shows the exchange toast; any other value shows the apply
        // toast.
        if (payModel.getPayBean().getCompaigns_type().equals("1")) {
            ToastUtil.show(viewRef.get(), R.string.toast_exchange_success);
        }else {
            ToastUtil.show(viewRef.get(), R.string.toast_apply_success);
        }
        // RESULT_OK is set before finish so the calling activity receives it.
        viewRef.get().setResult(Activity.RESULT_OK);
        viewRef.get().finish();
    }

    public void onPayFailed() {
        if (!isViewAttached()) return;
        // Re-enabling the button lets the user retry after any failed step.
        viewRef.get().enablePayButton();
    }

    public void showPayInfo() {
        if (!isViewAttached()) return;
        if (!payModel.hasPayBean()) return;
        // Shows the model's balance next to the amount in the pay bean.
        viewRef.get().showMoney(payModel.getBalance(), payModel.getPayBean().getMoney());
    }
}
