package unnamed;

import com.alipay.sdk.app.PayTask;
import com.elvatix.luck.happywork.ui.base.BaseActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Alipay payment. The Alipay SDK shows its own cashier over the activity; the result arrives on
 * the main thread as true when the payment succeeded (resultStatus "9000"), false otherwise.
 */
public final class PaymentDialogHelper {

    private static final String STATUS_SUCCESS = "9000";

    private PaymentDialogHelper() {
    }

    /**
     * orderInfo is the signed order string the server made for this payment.
     */
    public static void showPayDialog(final BaseActivity activity, final String orderInfo, final ValueHandler<Boolean> handler) {
        // PayTask blocks until the user leaves the cashier, so it runs off the main thread.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                return result != null && STATUS_SUCCESS.equals(result.get("resultStatus"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<Boolean>bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean paid) {
                        handler.onValue(paid);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.logDebug("alipay failed: " + throwable);
                        handler.onValue(false);
                    }
                });
    }
}
