/*
 * Sends resume and identity requests and keeps no state of its own. Each method creates a
 * UserResumeApi service through ApiFactory, calls one endpoint, and passes the resulting
 * observable with the caller's callback to the inherited subscribe. saveBaseData and
 * saveRealApprove send a prepared multipart body; the others send a map of params. The result type
 * depends on the endpoint: ApiResumeBean for resume data, ApiApproveBean for approval, and
 * ApiORCBean for getOcrKey.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import com.elvatix.luck.happywork.bean.api.ApiORCBean;
import com.elvatix.luck.happywork.bean.api.ApiResultBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

import java.util.Map;

public class ResumeModel extends ApiModel {

    public ResumeModel(Context context) {
        super(context);
    }

    /**
     * Sends the multipart body through saveBaseData.
     */
    public void saveBaseData(MultipartBody body, ApiResultCallback<ApiResumeBean> callback) {
        // A new service is created on every call; no instance is kept between requests.
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiResumeBean>> observable = api.saveBaseData(body);
        subscribe(observable, callback);
    }

    public void saveExpectation(Map<String, Object> params, ApiResultCallback<ApiResumeBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiResumeBean>> observable = api.saveExpectation(params);
        subscribe(observable, callback);
    }

    public void saveWorkExperience(Map<String, Object> params, ApiResultCallback<ApiResumeBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiResumeBean>> observable = api.saveWorkExperience(params);
        subscribe(observable, callback);
    }

    public void getUserResume(Map<String, Object> params, ApiResultCallback<ApiResumeBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiResumeBean>> observable = api.getUserResume(params);
        subscribe(observable, callback);
    }

    /**
     * Reads the approval status into an ApiApproveBean, the same type saveRealApprove returns.
     */
    public void getApproveStatus(Map<String, Object> params, ApiResultCallback<ApiApproveBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiApproveBean>> observable = api.getApproveStatus(params);
        subscribe(observable, callback);
    }

    /**
     * The caller builds the whole multipart body, with files and fields; this method only sends
     * it.
     */
    public void saveRealApprove(MultipartBody body, ApiResultCallback<ApiApproveBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiApproveBean>> observable = api.saveRealApprove(body);
        subscribe(observable, callback);
    }

    /**
     * Unlike the other methods, the result comes back as an ApiORCBean.
     */
    public void getOcrKey(Map<String, Object> params, ApiResultCallback<ApiORCBean> callback) {
        ApiServices.UserResumeApi api = ApiFactory.create(ApiServices.UserResumeApi.class);
        Observable<ApiResultBean<ApiORCBean>> observable = api.getOcrKey(params);
        subscribe(observable, callback);
    }

}
