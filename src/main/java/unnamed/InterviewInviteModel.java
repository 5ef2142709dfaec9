/*
 * Sends an interview invitation for the resume passed to InvitedInterviewActivity, using the
 * company held by UserManager. getResume and getCompany load and cache those objects, and
 * inviteInterview reads the cached fields directly.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.CompanyBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.ui.activity.bclient.resume.InvitedInterviewActivity;

public class InterviewInviteModel extends BaseModel {

    private ResumeBean resume;
    private CompanyBean company;

    public InterviewInviteModel(Context context) {
        super(context);
    }

    public ResumeBean getResume() {
        if(resume == null)
            resume = ((InvitedInterviewActivity)context).getIntent().getParcelableExtra("bean");
        return resume;
    }

    public CompanyBean getCompany() {
        if(company == null)
            company = UserManager.getInstance().getCompany();
        return company;
    }

    public void inviteInterview(String time, String address, String name, String phone, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // resume and company are used without null checks, so getResume and getCompany must have
        // been called first and must have returned values.
        params.putString("applyId", resume.getApplyId());
        params.putString("interviewTime", time);
        params.putString("interviewAddres", address);
        params.putString("contactPerson", name);
        params.putString("contactPhone", phone);
        params.putString("positionName", resume.getPositionName());
        params.putString("companyName", company.getEnterpriseName());

        new PositionApi(context).inviteInterview(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean responseBean) {
                // Only a non-null success body reaches the callback.
                if (responseBean != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
