/*
 * Runs paged job searches by keyword and keeps the search history shown on the screen. The model
 * holds the paging state and the history; each search call also records the keyword in history and
 * redisplays it, even when no page is requested.
 */
package unnamed;

import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.SearchJobActivity;

import java.util.List;

public class SearchJobPresenter extends BasePresenter<SearchJobActivity> implements SearchJobView {

    private PositionSearchModel searchJobModel;

    public SearchJobPresenter(SearchJobActivity view) {
        super(view);
        searchJobModel = new PositionSearchModel(viewRef.get());
    }

    public void onCreate() {
        if (isViewAttached()) {
            viewRef.get().showHistoryLabels(searchJobModel.getSearchHistory());
        }
    }

    /**
     * An empty or null keyword returns before anything happens, including the history update.
     */
    public void searchJobs(boolean reset, String keyword, boolean showLoading) {
        if (isViewAttached()) {
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            if (reset) {
                searchJobModel.resetPage();
            }
            // A reset always searches from the reset page. Otherwise a next page is requested only
            // when the last page has not been reached and no request is in flight, so repeated
            // calls do not request the same page twice.
            if (reset || (!searchJobModel.isLastPage() && !searchJobModel.isLoading())) {
                searchJobModel.searchPositions(new ResultCallback<List<PositionListBean>>() {
                    @Override
                    public void onResult(List<PositionListBean> models) {
                        if (isViewAttached()) {
                            viewRef.get().showJobs(models, keyword, searchJobModel.isLastPage());
                        }
                    }
                }, keyword, showLoading);
            }
            viewRef.get().showHistoryLabels(searchJobModel.addSearchHistory(keyword));
        }
    }

    public void clearSearchHistory() {
        if (isViewAttached()) {
            searchJobModel.clearSearchHistory();
            viewRef.get().showHistoryLabels(searchJobModel.getSearchHistory());
        }
    }

    public void refresh() {
        onCreate();
    }

}
