/*
 * Sends wallet requests to the PointsApi service: each method passes the caller's params to one
 * service call and hands that call and the callback to the inherited subscribe.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiWalletBean;
import com.elvatix.luck.happywork.bean.api.ApiWalletListBean;

import java.util.Map;

/**
 * Wallet balance and money detail, for ApiCallback users.
 */
public class WalletApiService extends ApiModel {

    public WalletApiService(Context context) {
        super(context);
    }

    /**
     * The balance comes from getWalletDetail; the detail list comes from getWalletList.
     */
    public void getWalletBalance(Map<String, Object> params, ApiCallback<ApiWalletBean> callback) {
        subscribe(service().getWalletDetail(params), callback);
    }

    public void getWalletDetails(Map<String, Object> params, ApiCallback<ApiWalletListBean> callback) {
        subscribe(service().getWalletList(params), callback);
    }

    private ApiServices.PointsApi service() {
        return ApiFactory.create(ApiServices.PointsApi.class);
    }
}
