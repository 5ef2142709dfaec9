/*
 * Wraps two calls of the ApplyResumeApi service. Each method passes the caller's parameter map
 * straight to the service and hands the call to the inherited subscribe, which reports to the
 * ApiResultCallback.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiResumeDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeListBean;

import java.util.Map;

/**
 * Employer's list of applicants' resumes and a resume's detail.
 */
public class ResumeApi extends ApiModel {

    public ResumeApi(Context context) {
        super(context);
    }

    public void getResumeDetail(Map<String, Object> params, ApiResultCallback<ApiResumeDetailBean> callback) {
        subscribe(service().getResumeDetail(params), callback);
    }

    public void getResumeList(Map<String, Object> params, ApiResultCallback<ApiResumeListBean> callback) {
        subscribe(service().getApplyResumes(params), callback);
    }

    /**
     * Every request asks ApiFactory for the service again.
     */
    private ApiServices.ApplyResumeApi service() {
        return ApiFactory.create(ApiServices.ApplyResumeApi.class);
    }
}
