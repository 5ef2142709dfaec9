/*
 * Presenter for a paged exchange list: it asks the model for the next page and passes results to
 * the activity. The model's type chooses between its activities and rewards requests. Page,
 * loading and last-page state are kept in the shared model. Load errors offer the view a retry.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity;

import java.util.List;

public class ExchangeListPresenter extends BasePresenter<ExchangeListActivity> implements ExchangeListView {

    private ExchangeListModel listModel;

    public ExchangeListPresenter(ExchangeListActivity view) {
        super(view);
        // The model is built from the view reference at construction, so it is bound to this one
        // activity instance.
        listModel = new ExchangeListModel(viewRef.get());
    }

    /**
     * With reset, paging restarts before the request. Without reset, the call is dropped once the
     * last page is reached or while a request is running, so pages are not requested twice.
     */
    public void load(boolean reset, boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            if (reset) {
                listModel.resetPage();
            }
            // The guard is skipped on reset, so a reset can start while an earlier load is still
            // running.
            if (!reset && (listModel.isLastPage() || listModel.isLoading())) {
                return;
            }
            // Type 1 loads activities; any other value, including 0, loads rewards.
            if (listModel.getType() == 1) {
                loadActivities(showDialog, refresh);
            } else {
                loadRewards(showDialog, refresh);
            }
        }
    }

    public void loadRewards(boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            listModel.loadRewards(new ResultCallback<List<ExchangeBean>>() {
                @Override
                public void onResult(List<ExchangeBean> result) {
                    if (isViewAttached()) {
                        // The last-page flag is read from the model when the callback runs, so the
                        // view can stop asking for more pages.
                        viewRef.get().showExchangeList(result, listModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    // The base error handling runs first; the view is then told to offer a retry.
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().onRetryLoad();
                }
            }, showDialog, refresh);
        }
    }

    public void loadActivities(boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            listModel.loadActivities(new ResultCallback<List<ExchangeBean>>() {
                @Override
                public void onResult(List<ExchangeBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showExchangeList(result, listModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    if (isViewAttached()) viewRef.get().onRetryLoad();
                }
            }, showDialog, refresh);
        }
    }

    public int getType() {
        if (isViewAttached()) {
            return listModel.getType();
        }
        // Returns 0 while detached, which `load` would treat as the rewards list.
        return 0;
    }

    /**
     * Requests the next page without a dialog; this does nothing on the last page or while a load
     * is running.
     */
    public void loadMore() {
        load(false, false, true);
    }

}
