/*
 * Loads one interview invitation for InterviewInvitationDetailActivity. readIdFromIntent takes the
 * id from the activity's intent, hasInterviewId reports whether it was found, and loadDetail
 * fetches the invitation with that id and passes it to the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewDetailBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationDetailActivity;

/**
 * Presenter for InterviewInvitationDetailActivity.
 */
public class InterviewDetailModel extends BaseModel {

    private String interviewId;

    public InterviewDetailModel(Context context) {
        super(context);
    }

    /**
     * Whether an interview ID has been read from the Activity's intent.
     */
    public boolean hasInterviewId() {
        return !TextUtils.isEmpty(interviewId);
    }

    public void readIdFromIntent() {
        // The context must be an InterviewInvitationDetailActivity or the cast throws.
        InterviewInvitationDetailActivity activity = (InterviewInvitationDetailActivity) context;
        interviewId = activity.getIntent().getStringExtra("id");
    }

    public void loadDetail(final ResultCallback<InterviewBean> callback) {
        RequestParams requestParams = new RequestParams(context);
        // Uses whatever readIdFromIntent stored, so call that first.
        requestParams.putString("interviewId", interviewId);

        new PositionApi(context).getInterviewDetail(requestParams.getParams(), new ApiResultCallback<ApiInterviewDetailBean>(context) {

            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(ApiInterviewDetailBean response) {
                // A null response calls nothing; a response without an invitation passes null to
                // the callback.
                if (response != null) {
                    callback.onResult(response.getHpInterviewInvite());
                }
            }
        });
    }
}
