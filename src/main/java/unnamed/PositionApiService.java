/*
 * Wraps four position endpoints. Each public method gets the PositionApi interface from ApiFactory
 * and calls the matching endpoint with the caller's parameter map unchanged. It then hands that
 * call and the caller's ApiCallback to the inherited subscribe, so the results reach the caller
 * through that callback.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.bean.api.ApiSearchListBean;

import java.util.Map;

/**
 * Position detail, application, favourite and search, for ApiCallback users.
 */
public class PositionApiService extends ApiModel {

    public PositionApiService(Context context) {
        super(context);
    }

    public void applyPosition(Map<String, Object> params, ApiCallback<ApiNormalBean> callback) {
        subscribe(service().saveApply(params), callback);
    }

    public void favoritePosition(Map<String, Object> params, ApiCallback<ApiFavoriteBean> callback) {
        subscribe(service().saveFavorite(params), callback);
    }

    public void getPositionDetail(Map<String, Object> params, ApiCallback<ApiPositionBean> callback) {
        subscribe(service().getPositionDetail(params), callback);
    }

    public void searchPositions(Map<String, Object> params, ApiCallback<ApiSearchListBean> callback) {
        subscribe(service().searchPositions(params), callback);
    }

    /**
     * Looked up from ApiFactory on every request, and the class keeps no fields of its own, so
     * callers can create an instance per request.
     */
    private ApiServices.PositionApi service() {
        return ApiFactory.create(ApiServices.PositionApi.class);
    }
}
