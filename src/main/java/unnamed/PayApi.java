package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiOrderBean;
import com.elvatix.luck.happywork.bean.api.ApiPayBean;

import java.util.Map;

/**
 * Orders for paid exchanges and their WeChat or Alipay payment.
 */
public class PayApi extends ApiModel {

    public PayApi(Context context) {
        super(context);
    }

    public void createOrder(Map<String, Object> params, ApiResultCallback<ApiOrderBean> callback) {
        subscribe(service().saveOrder(params), callback);
    }

    /**
     * WeChat payment of an order.
     */
    public void payOrder(Map<String, Object> params, ApiResultCallback<ApiPayBean> callback) {
        subscribe(service().wxPayOrder(params), callback);
    }

    /**
     * Alipay payment of an order.
     */
    public void queryPayResult(Map<String, Object> params, ApiResultCallback<ApiPayBean> callback) {
        subscribe(service().aliPayOrder(params), callback);
    }

    private ApiServices.OrderPayApi service() {
        return ApiFactory.create(ApiServices.OrderPayApi.class);
    }
}
