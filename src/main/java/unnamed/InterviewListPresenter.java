/*
 * Drives a paged list of interview invitations: each call either rewinds paging or asks the model
 * for the next page, and the page or a retry prompt reaches the view only while it is attached.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.InterviewInvitationListActivity;

import java.util.List;

public class InterviewListPresenter extends BasePresenter<InterviewInvitationListActivity> implements InterviewListContract {

    private InterviewListModel model = new InterviewListModel(viewRef.get());

    public InterviewListPresenter(InterviewInvitationListActivity view) {
        super(view);
    }

    @Override
    public void loadInterviews(boolean reset, boolean showLoading, boolean beforeLoadData) {
        if (!isViewAttached()) return;
        if (reset) {
            model.resetPage();
        }
        // A non-reset call is dropped once the last page is reached or a load is running; a reset
        // always loads.
        if (!reset && (model.isLastPage() || model.isLoading())) return;
        model.loadInterviews(new ResultCallback<List<InterviewBean>>() {
            @Override
            public void onResult(List<InterviewBean> list) {
                if (isViewAttached()) {
                    viewRef.get().showList(list, model.isLastPage());
                }
            }

            @Override
            public void onError(ApiError error) {
                // The base callback's error handling runs first, then the view is told to offer a
                // retry.
                super.onError(error);
                if (isViewAttached()) {
                    viewRef.get().showRetry();
                }
            }
        }, showLoading, beforeLoadData);
    }

    @Override
    public void refresh() {
        // Refresh rewinds paging and reloads from the first page.
        loadInterviews(true, false, true);
    }
}
