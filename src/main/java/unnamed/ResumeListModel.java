/*
 * Pages through the company's applied resumes, optionally filtered by searchKey, keeping the
 * loaded pages in one shared list. A request is sent only for a logged-in user with a company;
 * otherwise loadResumes does nothing and the callback is not called. Each answer updates pageNum
 * and lastPage, and a page 0 or 1 restarts the list. onComplete hands the list to the callback,
 * followed by onError when the request failed with retrySecond set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeListBean;

import java.util.ArrayList;
import java.util.List;

public class ResumeListModel extends BaseModel {

    private List<ResumeBean> resumes = new ArrayList<>();
    private ApiError lastError;
    private boolean showError;
    private int pageNum = 0;
    private boolean lastPage;
    private boolean loading = false;
    /**
     * Set when a request starts and cleared only when a failed request had retrySecond set, unlike
     * loading, which clears on every completion.
     */
    private boolean requesting;
    private String searchKey;

    public ResumeListModel(Context context) {
        super(context);
    }

    /**
     * nextPager is passed on as requestResumes' showProgress argument.
     */
    public void loadResumes(ResultCallback<List<ResumeBean>> callback, boolean nextPager, boolean retrySecond) {
        requestResumes(callback, nextPager, retrySecond);
    }

    private void requestResumes(ResultCallback<List<ResumeBean>> callback, boolean showProgress, boolean retrySecond) {
        boolean isAuth = UserManager.getInstance().isLogin();
        if (isAuth && UserManager.getInstance().getCompany() != null) {
            requesting = true;
            loading = true;
            RequestParams params = new RequestParams(context);
            // Asks for the page after the last one received, 10 resumes per page; after resetPage
            // this is page 1.
            params.putInt("pageNo", pageNum+1);
            params.putInt("pageSize", 10);
            // A null or empty key sends no filter.
            if (!TextUtils.isEmpty(searchKey)) {
                params.putString("searchKey", searchKey);
            }
            new ResumeApi(context).getResumeList(params.getParams(), new ApiResultCallback<ApiResumeListBean>(context, showProgress, false) {
                @Override
                public void onSuccess(ApiResumeListBean responseBean) {
                    if (responseBean != null) {
                        pageNum = responseBean.getPageNum();
                        lastPage = responseBean.isLastPage();
                        // Page 1 (or 0) means a fresh list, so old entries are dropped before this
                        // page is added.
                        if (pageNum == 1 || pageNum==0) {
                            resumes.clear();
                        }
                        if (responseBean.getApplyResume() != null && !responseBean.getApplyResume().isEmpty()) {
                            resumes.addAll(responseBean.getApplyResume());
                        }
                    }
                }

                @Override
                public void showError(ApiResumeListBean responseBean, ApiError error) {
                    super.showError(responseBean, error);
                    lastError = error;
                    // Only with retrySecond does the failure reach the caller's onError; otherwise
                    // it is just kept in lastError after the base class shows it.
                    if (retrySecond) {
                        showError = true;
                        requesting = false;
                    }
                }

                @Override
                public void onComplete() {
                    callback.onResult(resumes);
                    if (showError) {
                        callback.onError(lastError);
                    }
                    // Reset on each completion so an error is not reported again on the next
                    // request.
                    showError = false;
                    loading = false;
                }
            });
        }
    }
    public void setSearchKey(String key) {
        searchKey = key;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isRequesting() {
        return requesting;
    }

    public void resetPage() {
        pageNum = 0;
    }
}
