/*
 * Fetches wallet transactions in pages through WalletDetailModel. Each page goes to the view with
 * the last-page flag, and a failure shows a load error. refresh reloads from the first page.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.WalletBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.WalletDetailActivity;

import java.util.List;

/**
 * Paged wallet transaction list. showDialog and reportError are passed to the model as they are.
 */
public class WalletDetailPresenter extends BasePresenter<WalletDetailActivity> implements WalletDetailView {

    private WalletDetailModel walletDetailModel;

    public WalletDetailPresenter(WalletDetailActivity view) {
        super(view);
        // Created after super(view), so that viewRef.get() refers to the view passed in.
        walletDetailModel = new WalletDetailModel(viewRef.get());
    }

    public void loadWalletDetails(boolean reset, boolean showDialog, boolean reportError) {
        if (isViewAttached()) {
            if (reset) {
                walletDetailModel.resetPage();
            }
            // Without a reset, a new page is requested only if the model has not reached the last
            // page and is not already loading. Example: while page two is in flight, a second
            // scroll call returns without a request.
            if (reset || (!walletDetailModel.isLastPage() && !walletDetailModel.isLoading())) {
                walletDetailModel.loadWalletDetails(new ResultCallback<List<WalletBean>>() {
                    @Override
                    public void onResult(List<WalletBean> data) {
                        if (isViewAttached()) {
                            viewRef.get().showWalletList(data, walletDetailModel.isLastPage());
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        super.onError(error);
                        if (isViewAttached()) {
                            viewRef.get().showLoadError();
                        }
                    }
                }, showDialog, reportError);
            }
        }
    }

    /**
     * Resets the paging and reloads from the first page, reporting a failure.
     */
    public void refresh() {
        loadWalletDetails(true, false, true);
    }

}
