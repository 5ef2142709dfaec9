/*
 * Saves work experience: updateResume passes its parameter map to the UserResumeApi service's
 * saveWorkExperience, and the inherited subscribe reports the result to an ApiCallback.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiResumeBean;

import java.util.Map;

/**
 * Resume work experience, for ApiCallback users.
 */
public class ResumeApiService extends ApiModel {

    public ResumeApiService(Context context) {
        super(context);
    }

    public void updateResume(Map<String, Object> params, ApiCallback<ApiResumeBean> callback) {
        subscribe(service().saveWorkExperience(params), callback);
    }

    private ApiServices.UserResumeApi service() {
        return ApiFactory.create(ApiServices.UserResumeApi.class);
    }
}
