/*
 * Loads the points record list page by page from the exchange endpoint, keeping every loaded page
 * in items and handing the whole list to the caller after each request. pageNum, lastPage and
 * loading describe the paging state, and resetPage makes the next request ask for page 1.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.IntegralBean;
import com.elvatix.luck.happywork.bean.api.ApiIntegralListBean;

import java.util.ArrayList;
import java.util.List;

public class IntegralListModel extends BaseModel {

    private List<IntegralBean> items = new ArrayList<>();
    private boolean lastPage;
    private int pageNum = 0;
    private ApiError lastError;
    private boolean errorPending = false;
    private boolean loading = false;

    public IntegralListModel(Context context) {
        super(context);
    }

    public void loadIntegralList(final ResultCallback<List<IntegralBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        // Asks for the page after the last one reported, for example pageNum 2 requests page 3.
        params.putInt("pageNo", pageNum + 1);
        new ExchangeApi(context).fetchIntegralList(params.getParams(), new ApiResultCallback<ApiIntegralListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiIntegralListBean data) {
                if(data != null){
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        // The list is emptied only when a first page arrives, so earlier pages
                        // stay until then.
                        items.clear();
                    }
                    if(data.getPointsList() != null && !data.getPointsList().isEmpty()){
                        items.addAll(data.getPointsList());
                    }
                }
            }

            @Override
            public void showError(ApiIntegralListBean data, ApiError error) {
                super.showError(data, error);
                lastError = error;
                if(notifyErr){
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is delivered even after a failure; onError follows only when showError
                // ran with notifyErr set.
                netCallback.onResult(items);
                if(errorPending){
                    netCallback.onError(lastError);
                }
                // errorPending is cleared so an old failure is not reported again.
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

    public void resetPage(){
        pageNum = 0;
    }
}
