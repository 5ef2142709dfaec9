/*
 * Loads the paged position list for the assemble fragment through AssembleModel. Each page goes to
 * the view with the last-page flag and the server time offset, and a failure shows a retry view.
 * refresh is simply a reset load.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.ui.fragment.cclient.AssembleFragment;

import java.util.List;

public class AssemblePresenter extends BasePresenter<AssembleFragment> implements AssembleContract {

    /**
     * Built from the fragment's context; this initializer runs after the superclass constructor,
     * so viewRef is already set.
     */
    private AssembleModel assembleModel = new AssembleModel(viewRef.get().getContext());

    public AssemblePresenter(AssembleFragment view) {
        super(view);
    }

    @Override
    public void loadAssemble(final boolean reset, final boolean showDialog, boolean reportError) {
        if (isViewAttached()) {
            if (reset) {
                assembleModel.resetPageNum();
            }
            // A reset always loads. Otherwise a request is sent only when more pages remain and
            // none is in flight, so repeated scroll triggers do not send duplicate requests.
            // Example: after the last page, loadAssemble(false, ...) does nothing.
            if (reset || (!assembleModel.isLastPage() && !assembleModel.isLoading())) {
                assembleModel.loadPositions(new Callback<List<PositionListBean>>() {
                    @Override
                    public void onResult(List<PositionListBean> result) {
                        if (isViewAttached()) {
                            viewRef.get().showPositions(result, assembleModel.isLastPage(), assembleModel.getServerTimeOffset());
                        }
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        if (isViewAttached()) {
                            viewRef.get().showRetryView();
                        }
                    }
                }, showDialog, reportError);
            }
        }
    }

    @Override
    public void refresh() {
        // Resets paging and reloads from the first page without a dialog, showing any error.
        loadAssemble(true, false, true);
    }

}
