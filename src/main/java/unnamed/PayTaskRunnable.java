/*
 * Runs one Alipay H5 payment. run passes the stored url and loading flag to PayTask.h5Pay, then
 * hands the result straight to the callback. The callback therefore runs on whichever thread
 * executes run, as soon as h5Pay returns.
 */
package unnamed;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

/**
 * 支付宝回调
 */

public class PayTaskRunnable implements Runnable {
    final String url;
    final boolean showLoading;
    final H5PayCallback callback;
    final PayTask payTask;

    /**
     * @param payTask     支付任务单元实例
     * @param url         需要支付的订单地址
     * @param showLoading 是否显示支付宝的loading
     * @param callback    H5支付回调接口
     */

    public PayTaskRunnable(PayTask payTask, String url, boolean showLoading, H5PayCallback callback) {
        this.payTask = payTask;
        this.url = url;
        this.showLoading = showLoading;
        this.callback = callback;
    }

    @Override
    public void run() {
        final H5PayResult result = payTask.h5Pay(url, showLoading);
        callback.onPayResult(result);
    }
}
