/*
 * Wraps a payment task and implements ch.a; b() dismisses the task's loading indicator.
 */
package unnamed;

import com.alipay.sdk.app.PayTask;

public class au implements ch.a {
    final PayTask a;

    public au(PayTask task) {
        a = task;
    }

    @Override
    public void b() {
        a.dismissLoading();
    }

    @Override
    public void a() {
    }
}
