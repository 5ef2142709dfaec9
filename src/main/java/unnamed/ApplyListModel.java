/*
 * Keeps a paged list of the user's job applications. It holds one growing list, the last page
 * number the server reported, and loading, last-page and error flags between requests. Each
 * request asks for the page after pageNum. The first page replaces the list and later pages append
 * to it. The whole list is handed to the callback when the request completes.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiApplyListBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyListModel extends BaseModel {

    private List<PositionListBean> applications;
    private int pageNum;
    private boolean loading;
    private boolean lastPage;
    private ApiError lastError;
    private boolean failed;

    public ApplyListModel(Context context) {
        super(context);
        this.applications = new ArrayList<>();
        this.pageNum = 0;
        this.failed = false;
        this.loading = false;
    }

    public void loadApplications(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed) {
        fetchPage(callback, showDialog, markFailed);
    }

    private void fetchPage(final ResultCallback<List<PositionListBean>> callback, boolean showDialog, final boolean markFailed) {
        // Set before the request and cleared only in onComplete, so isLoading is true for as long
        // as a request is open.
        loading = true;
        RequestParams requestParams = new RequestParams(context);
        // The next page is one past the last page reported. After page 2 has loaded this asks for
        // pageNo 3, and after resetPage it asks for pageNo 1.
        requestParams.putInt("pageNo", pageNum + 1);
        new PositionApi(context).getApplyList(requestParams.getParams(), new ApiResultCallback<ApiApplyListBean>(context, showDialog, false) {

            @Override
            public void onComplete() {
                // The list is delivered even on error, so the view keeps what it had. Any failure
                // is reported after that through onError.
                callback.onResult(applications);
                if (failed) {
                    callback.onError(lastError);
                }
                // Clearing the flag here keeps one failure from being reported again after the
                // next request.
                failed = false;
                loading = false;
            }

            @Override
            public void onSuccess(ApiApplyListBean response) {
                if (response != null) {
                    // pageNum follows the server's page number, not the one requested. A reported
                    // page of 1 or 0 clears the list, so a reload replaces the list instead of
                    // appending to it.
                    pageNum = response.getPageNum();
                    lastPage = response.isLastPage();
                    if (pageNum == 1 || pageNum == 0) {
                        applications.clear();
                    }

                    if (response.getMyApplyPosition() != null && !response.getMyApplyPosition().isEmpty()) {
                        applications.addAll(response.getMyApplyPosition());
                    }
                }
            }

            @Override
            public void showError(ApiApplyListBean listData, ApiError apiError) {
                super.showError(listData, apiError);
                lastError = apiError;
                // lastError is always recorded, but the callback's onError fires only when
                // markFailed is set.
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

    /**
     * Only rewinds the counter; the list is kept until a page 1 (or 0) answer clears it.
     */
    public void resetPage() {
        pageNum = 0;
    }
}
