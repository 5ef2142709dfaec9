/*
 * Pages through the wallet's money detail records and gathers them in one list that each load
 * hands back. The page number comes from each reply, so the next request asks for the page after
 * it. resetPage makes the next request start from page 1, and the reply to page 1 clears the list
 * before adding to it.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.WalletBean;
import com.elvatix.luck.happywork.bean.api.ApiWalletListBean;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailModel extends BaseModel {

    /**
     * The same list instance goes to every callback and is changed by later loads, so a caller
     * that keeps it sees new pages appear in it.
     */
    private List<WalletBean> walletDetailList = new ArrayList<>();
    private int pageNum = 0;
    private boolean lastPage;

    private ApiException lastError;
    private boolean errorPending = false;

    private boolean loading = false;

    public WalletDetailModel(Context context) {
        super(context);
    }

    public void loadWalletDetails(final Callback<List<WalletBean>> callback, boolean showDialog, final boolean reportError) {
        loading = true;
        RequestParams params = new RequestParams(context);
        // Example: after page 2 arrives pageNum is 2, so this asks for 3; after resetPage it asks
        // for 1.
        params.putInt("pageNo", pageNum + 1);
        new WalletApiService(context).getWalletDetails(params.getParams(), new ApiCallback<ApiWalletListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiWalletListBean bean) {
                if (bean != null) {
                    pageNum = bean.getPageNum();
                    lastPage = bean.isLastPage();

                    // A first page, reported as 1 or 0, replaces the earlier records instead of
                    // being appended.
                    if (pageNum == 1 || pageNum == 0) {
                        walletDetailList.clear();
                    }
                    if (bean.getMpMoneyDetailAPIList() != null && !bean.getMpMoneyDetailAPIList().isEmpty()) {
                        walletDetailList.addAll(bean.getMpMoneyDetailAPIList());
                    }
                }
            }

            @Override
            public void showError(ApiWalletListBean bean, ApiException error) {
                super.showError(bean, error);
                lastError = error;
                if (reportError) {
                    // The error is recorded in either case, but it is reported to the callback
                    // only when the caller asked for that.
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The list goes out first, then any pending error. Clearing both flags here keeps
                // one failed load from reporting its error again on the next load.
                callback.onResult(walletDetailList);
                if (errorPending) {
                    callback.onError(lastError);
                }
                errorPending = false;
                loading = false;
            }
        });
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetPage() {
        pageNum = 0;
    }

}
