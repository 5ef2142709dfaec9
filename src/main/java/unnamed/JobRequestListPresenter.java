/*
 * Presenter for a paged list of job applications. loadRequests gets the next page from
 * ApplyListModel and shows the rows with the last-page flag, or shows an error state. refresh
 * reloads from page one.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobRequestListActivity;

import java.util.List;

public class JobRequestListPresenter extends BasePresenter<JobRequestListActivity>
        implements JobRequestListContract {

    private ApplyListModel model = new ApplyListModel(viewRef.get());

    public JobRequestListPresenter(JobRequestListActivity activity) {
        super(activity);
    }

    @Override
    public void loadRequests(boolean reset, boolean showLoading, boolean beforeLoadData) {
        if (!isViewAttached()) return;

        if (reset) {
            model.resetPage();
        }
        // A non-reset call is skipped at the last page or while a load runs; a reset always
        // proceeds after resetPage.
        if (!reset && (model.isLastPage() || model.isLoading())) return;
        model.loadApplications(new ResultCallback<List<PositionListBean>>() {
            @Override
            public void onResult(List<PositionListBean> result) {
                if (isViewAttached()) {
                    viewRef.get().showJobs(result, model.isLastPage());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                if (isViewAttached()) {
                    viewRef.get().showError();
                }
            }
        }, showLoading, beforeLoadData);
    }

    @Override
    public void refresh() {
        // Refresh rewinds paging and reloads from the first page.
        loadRequests(true, false, true);
    }
}
