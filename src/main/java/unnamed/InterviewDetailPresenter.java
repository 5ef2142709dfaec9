/*
 * Loads one interview invitation for the detail screen: the model first reads an interview id from
 * the launching intent, then fetches that interview's detail, and a non-null result goes to the
 * view only if it is still attached.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationDetailActivity;

public class InterviewDetailPresenter extends BasePresenter<InterviewInvitationDetailActivity> implements InterviewDetailContract {

    private InterviewDetailModel model = new InterviewDetailModel(viewRef.get());

    public InterviewDetailPresenter(InterviewInvitationDetailActivity view) {
        super(view);
    }

    @Override
    public void loadInterview() {
        if (!isViewAttached()) return;
        model.readIdFromIntent();
        // Without an id no request is made and the view stays unchanged.
        if (!model.hasInterviewId()) return;
        model.loadDetail(new ResultCallback<InterviewBean>() {
            @Override
            public void onResult(InterviewBean result) {
                if (isViewAttached() && result != null) {
                    viewRef.get().showInvitation(result);
                }
            }
        });
    }
}
