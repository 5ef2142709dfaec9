/*
 * Pages through exchange offers for ExchangeListActivity, which are either rewards or activities.
 * Both load methods request page pageNum + 1 and share the same items list, page counter and
 * flags. The first page of a response replaces items, and later pages are appended. onComplete
 * hands the whole accumulated list to the caller, then any pending error. The caller uses
 * resetPage to restart at page one and isLastPage and isLoading to decide whether to ask for more.
 * getType reads the screen's type from the intent once and caches it.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ExchangeBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeListActivity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeListModel extends BaseModel {

    /**
     * Accumulates every page loaded so far. The same list instance is passed to the caller on each
     * completion.
     */
    private List<ExchangeBean> items = new ArrayList<>();
    private boolean lastPage;
    /**
     * The last page number the server reported. 0 means nothing is loaded yet or the list was
     * reset.
     */
    private int pageNum = 0;
    /**
     * -1 means the intent has not been read yet.
     */
    private int type = -1;
    private ApiError lastError;
    /**
     * Set only when the caller passed notifyErr, and cleared after each completion.
     */
    private boolean errorPending = false;
    private boolean loading = false;

    public ExchangeListModel(Context context) {
        super(context);
    }

    public void loadRewards(final ResultCallback<List<ExchangeBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        // The next page is requested. For example, after pages 1 and 2 pageNum is 2, so pageNo is
        // 3. After resetPage it is 1.
        params.putInt("pageNo", pageNum + 1);
        new ExchangeApi(context).fetchRewards(params.getParams(), new ApiResultCallback<ApiExchangeListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiExchangeListBean data) {
                if(data != null){
                    // The page number comes from the server's reply, not from the number that was
                    // asked for.
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        items.clear();
                    }
                    if(data.getMpCompaignsRewardList() != null && !data.getMpCompaignsRewardList().isEmpty()){
                        items.addAll(data.getMpCompaignsRewardList());
                    }
                }
            }

            @Override
            public void showError(ApiExchangeListBean data, ApiError error) {
                super.showError(data, error);
                // The error is always kept, but it reaches the caller only when notifyErr is true.
                // Otherwise only the base class's handling applies.
                lastError = error;
                if(notifyErr){
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is always delivered, even after a failure, so the screen keeps what it
                // had; the error goes out afterwards through onError.
                netCallback.onResult(items);
                if(errorPending){
                    netCallback.onError(lastError);
                }
                errorPending = false;
                loading = false;
            }
        });
    }

    public void loadActivities(final ResultCallback<List<ExchangeBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        // Same flow as loadRewards, but it reads the activity list from the reply. Both loaders
        // write to the same items and pageNum, so switching between them needs a resetPage first.
        new ExchangeApi(context).fetchActivities(params.getParams(), new ApiResultCallback<ApiExchangeListBean>(context, showDialog, false) {
            @Override
            public void onSuccess(ApiExchangeListBean data) {
                if(data != null){
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        items.clear();
                    }
                    if(data.getMpCompaignsActivityList() != null && !data.getMpCompaignsActivityList().isEmpty()){
                        items.addAll(data.getMpCompaignsActivityList());
                    }
                }
            }

            @Override
            public void showError(ApiExchangeListBean data, ApiError error) {
                super.showError(data, error);
                lastError = error;
                if(notifyErr){
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                netCallback.onResult(items);
                if(errorPending){
                    netCallback.onError(lastError);
                }
                errorPending = false;
                loading = false;
            }
        });
    }

    public int getType() {
        if(type == -1){
            // Without a "type" extra the type becomes 0. The context must be an
            // ExchangeListActivity.
            type = ((ExchangeListActivity)context).getIntent().getIntExtra("type",0);
        }
        return type;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean isLoading() {
        return loading;
    }

    public void resetPage(){
        // Clears only the page counter. The old items stay until a first-page reply clears them.
        pageNum = 0;
    }
}
