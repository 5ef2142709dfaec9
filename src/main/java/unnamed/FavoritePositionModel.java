/*
 * Pages through the user's favourite positions. loadFavorites delegates to fetchPage, which
 * requests page pageNum + 1 from PositionApi. A first-page reply replaces the positions list, and
 * later pages are appended. In onComplete the whole list goes to the caller, followed by the error
 * if markFailed was set. isLastPage, isLoading and resetPage let the caller decide when to request
 * more or start over.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteListBean;

import java.util.ArrayList;
import java.util.List;

public class FavoritePositionModel extends BaseModel {

    /**
     * Every loaded page accumulates here. The same list instance is delivered on each completion.
     */
    private List<PositionListBean> positions;
    /**
     * Becomes true only when a request fails and markFailed was passed, and is reset after each
     * completion.
     */
    private boolean failed;
    private int pageNum;
    private boolean loading;
    private boolean lastPage;
    private ApiError lastError;

    public FavoritePositionModel(Context context) {
        super(context);
        positions = new ArrayList<>();
        failed = false;
        pageNum = 0;
        loading = false;
    }

    public void loadFavorites(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed) {
        fetchPage(callback, showDialog, markFailed);
    }

    private void fetchPage(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed) {
        loading = true;
        RequestParams requestParams = new RequestParams(context);
        // For example, with pages 1 and 2 loaded pageNum is 2, so page 3 is requested. After
        // resetPage it is page 1.
        requestParams.putInt("pageNo", pageNum + 1);

        new PositionApi(context).getFavoriteList(requestParams.getParams(), new ApiResultCallback<ApiFavoriteListBean>(context, showDialog, false) {

            @Override
            public void onComplete() {
                // The list is delivered even on error, so the view keeps what it had. Any failure
                // is reported after that through onError.
                callback.onResult(positions);
                // The flag and loading are cleared after delivery, so the next request starts with
                // no pending failure.
                if (failed) {
                    callback.onError(lastError);
                }
                failed = false;
                loading = false;
            }

            @Override
            public void onSuccess(ApiFavoriteListBean response) {
                if (response != null) {
                    // The stored page number is the one the server returns.
                    pageNum = response.getPageNum();
                    lastPage = response.isLastPage();
                    // A first-page reply, numbered 1 or 0, clears old entries so a reset reload
                    // does not duplicate them.
                    if (pageNum == 1 || pageNum == 0) {
                        positions.clear();
                    }

                    if (response.getMyFavoritePosition() != null && !response.getMyFavoritePosition().isEmpty()) {
                        positions.addAll(response.getMyFavoritePosition());
                    }
                }
            }

            @Override
            public void showError(ApiFavoriteListBean listData, ApiError apiError) {
                super.showError(listData, apiError);
                // The error is always kept, but it reaches the caller only when markFailed is
                // true.
                lastError = apiError;
                if (markFailed) {
                    failed = true;
                }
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
        // Only the counter changes. Existing positions remain until a first-page reply clears
        // them.
        pageNum = 0;
    }
}
