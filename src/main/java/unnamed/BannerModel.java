/*
 * Loads banner data by creating a BannerApi service through ApiFactory and sending the given
 * params to its getBanners call.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiBannerBean;
import com.elvatix.luck.happywork.bean.api.ApiResultBean;
import io.reactivex.Observable;

import java.util.Map;

public class BannerModel extends ApiModel {

    public BannerModel(Context context) {
        super(context);
    }

    public void loadBanners(Map<String, Object> params, ApiResultCallback<ApiBannerBean> callback) {
        ApiServices.BannerApi api = ApiFactory.create(ApiServices.BannerApi.class);
        Observable<ApiResultBean<ApiBannerBean>> observable = api.getBanners(params);
        // The observable and the callback both go to the inherited subscribe, which links the
        // request result to the callback.
        subscribe(observable, callback);
    }
}
