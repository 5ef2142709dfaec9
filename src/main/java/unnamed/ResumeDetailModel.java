/*
 * Loads one resume for the detail screen in two steps. The first call at once reports the
 * ResumeBean passed in the activity's "bean" extra. It then requests the full detail by that
 * resume's id and reports the server's copy to the same callback, which may therefore run twice.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeDetailBean;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.ResumeDetailActivity;

public class ResumeDetailModel extends BaseModel {

    private ResumeBean resume;

    public ResumeDetailModel(Context context) {
        super(context);
    }

    public void loadResumeDetail(ResultCallback<ResumeBean> callback) {

        // The intent extra is read only on the first call; later calls go straight to the network
        // request using the cached resume's id.
        if(resume == null) {
            resume = ((ResumeDetailActivity)context).getIntent().getParcelableExtra("bean");
            callback.onResult(resume);
        }

        if(resume != null) {
            RequestParams params = new RequestParams(context);
            params.putString("resumeId", resume.getId());
            new ResumeApi(context).getResumeDetail(params.getParams(), new ApiResultCallback<ApiResumeDetailBean>(context) {
                @Override
                public void onSuccess(ApiResumeDetailBean responseBean) {
                    if (responseBean != null && responseBean.getHpResume() != null) {
                        callback.onResult(responseBean.getHpResume());
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    public ResumeBean getResume() {
        return resume;
    }
}
