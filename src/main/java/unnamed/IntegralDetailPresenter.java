package unnamed;

import com.elvatix.luck.happywork.bean.IntegralBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.IntegralDetailActivity;

import java.util.List;

/**
 * Paged list of points records.
 */
public class IntegralDetailPresenter extends BasePresenter<IntegralDetailActivity> implements IntegralDetailView {

    private IntegralListPresenter integralPresenter;

    public IntegralDetailPresenter(IntegralDetailActivity view) {
        super(view);
        integralPresenter = new IntegralListPresenter(viewRef.get());
    }

    public void load(boolean reset, boolean showDialog, boolean refresh) {
        if (isViewAttached()) {
            // A reset restarts paging and bypasses the guard below.
            if (reset) {
                integralPresenter.resetPage();
            }
            // Load-more does nothing while busy or on the last page.
            if (!reset && (integralPresenter.isLastPage() || integralPresenter.isLoading())) {
                return;
            }
            integralPresenter.loadIntegralList(new ResultCallback<List<IntegralBean>>() {
                @Override
                public void onResult(List<IntegralBean> result) {
                    if (isViewAttached()) {
                        viewRef.get().showRecords(result, integralPresenter.isLastPage());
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

    /**
     * Fetches the next page only, with no dialog.
     */
    public void loadMore() {
        load(false, false, true);
    }

}
