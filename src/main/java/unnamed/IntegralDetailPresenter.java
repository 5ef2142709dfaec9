/*
 * Pages through integral records via IntegralListModel and hands each loaded page to the activity
 * together with a last-page flag. load can reset paging first, and loadMore asks for the next page
 * with no dialog and with refresh set. The model's page state decides whether another request is
 * made.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.IntegralBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralDetailActivity;

import java.util.List;

public class IntegralDetailPresenter extends BasePresenter<IntegralDetailActivity> implements IntegralDetailView {

    private IntegralListModel integralModel;

    public IntegralDetailPresenter(IntegralDetailActivity view) {
        super(view);
        integralModel = new IntegralListModel(viewRef.get());
    }

    public void load(boolean reset, boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            if (reset) {
                integralModel.resetPage();
            }
            // A reset always loads; otherwise the call is dropped on the last page or while a
            // request is still running, so repeated loadMore calls do not issue overlapping
            // requests.
            if (!reset && (integralModel.isLastPage() || integralModel.isLoading())) {
                return;
            }
            integralModel.loadIntegralList(new ResultCallback<List<IntegralBean>>() {
                @Override
                public void onResult(List<IntegralBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showRecords(result, integralModel.isLastPage());
                    }
                }

                @Override
                public void onError(ApiError err) {
                    super.onError(err);
                    // The load error view is shown whenever onError reports an error.
                    if (isViewAttached()) viewRef.get().showLoadError();
                }
            }, showDialog, refresh);
        }
    }

    public void loadMore() {
        load(false, false, true);
    }

}
