/*
 * Presenter for a paged favorites list. loadFavorites asks FavoritePositionModel for the next page
 * and passes the rows and the last-page flag to the activity; on error it shows a retry control.
 * refresh starts over from page one.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.JobFavoriteListActivity;

import java.util.List;

public class JobFavoriteListPresenter extends BasePresenter<JobFavoriteListActivity>
        implements JobFavoriteListContract {

    private FavoritePositionModel model = new FavoritePositionModel(viewRef.get());

    public JobFavoriteListPresenter(JobFavoriteListActivity view) {
        super(view);
    }

    @Override
    public void loadFavorites(boolean isReload, boolean showLoading, boolean beforeLoadData) {
        if (!isViewAttached()) return;

        if (isReload) {
            model.resetPage();
        }
        // A non-reload call is dropped once the last page has been reached or while a load is in
        // flight, so repeated scroll triggers start no second fetch. A reload always goes ahead
        // after resetPage.
        if (!isReload && (model.isLastPage() || model.isLoading())) return;
        model.loadFavorites(new ResultCallback<List<PositionListBean>>() {
            @Override
            public void onResult(List<PositionListBean> result) {
                if (isViewAttached()) {
                    // isLastPage is read after the load has finished, so the view learns whether
                    // to keep offering more rows.
                    viewRef.get().showPositions(result, model.isLastPage());
                }
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                if (isViewAttached()) {
                    viewRef.get().showRetry();
                }
            }
        }, showLoading, beforeLoadData);
    }

    @Override
    public void refresh() {
        // Refresh resets paging and reloads from the first page.
        loadFavorites(true, false, true);
    }
}
