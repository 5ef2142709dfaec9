/*
 * Loads interview invitations one page at a time into a single growing list. fetchPage asks for
 * the page after pageNum. onSuccess stores the server's page number and last-page flag, clears the
 * list when that page is 1 or 0, and appends the page's items. onComplete then hands the whole
 * list to the callback and, if showError marked a failure, reports lastError after it. resetPage
 * puts pageNum back to 0, so the next load asks for page 1 and its reply clears the old items.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.InterviewBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewListBean;

import java.util.ArrayList;
import java.util.List;

public class InterviewListModel extends BaseModel {

    /**
     * The one list passed to every callback. Pages are appended to it, and it is emptied only when
     * a first page arrives.
     */
    private List<InterviewBean> interviews;
    /**
     * Set by showError only when markFailed is true, and cleared at the end of each onComplete.
     */
    private boolean failed;
    /**
     * Page number last reported by the server; each request asks for pageNum + 1, so after page 2
     * arrives the next request asks for 3.
     */
    private int pageNum;
    private boolean loading;
    private boolean lastPage;
    /**
     * Kept across requests, but reported only when failed is set during the same request.
     */
    private ApiError lastError;

    public InterviewListModel(Context context) {
        super(context);
        interviews = new ArrayList<>();
        pageNum = 0;
        loading = false;
        failed = false;
    }

    /**
     * With markFailed false, showError still runs its base handling, but the callback gets no
     * onError.
     */
    public void loadInterviews(final ResultCallback<List<InterviewBean>> callback, boolean showDialog, final boolean markFailed) {
        fetchPage(callback, showDialog, markFailed);
    }

    private void fetchPage(final ResultCallback<List<InterviewBean>> callback, boolean showDialog, final boolean markFailed) {
        loading = true;
        RequestParams requestParams = new RequestParams(context);
        // After resetPage this sends 0 + 1 = 1, which makes onSuccess clear the list.
        requestParams.putInt("pageNo", pageNum + 1);

        new PositionApi(context).getInterviewList(requestParams.getParams(), new ApiResultCallback<ApiInterviewListBean>(context, showDialog, false) {

            @Override
            public void onComplete() {
                // The list is delivered even on error, so the view keeps what it had. Any failure
                // is reported after that through onError.
                callback.onResult(interviews);
                if (failed) {
                    callback.onError(lastError);
                }
                // Cleared so that a failure is not reported again by the next request.
                failed = false;
                loading = false;
            }

            @Override
            public void onSuccess(ApiInterviewListBean response) {
                if (response != null) {
                    pageNum = response.getPageNum();
                    lastPage = response.isLastPage();
                    // Page 1 or 0 means a fresh load, so the old items are dropped. Any later page
                    // is appended to what is already held.
                    if (pageNum == 1 || pageNum == 0) {
                        interviews.clear();
                    }

                    if (response.getMyInterView() != null && !response.getMyInterView().isEmpty()) {
                        interviews.addAll(response.getMyInterView());
                    }
                }
            }

            @Override
            public void showError(ApiInterviewListBean listData, ApiError apiError) {
                super.showError(listData, apiError);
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

    /**
     * The list is not cleared here; it is emptied only when the reply for page 1 arrives.
     */
    public void resetPage() {
        pageNum = 0;
    }
}
