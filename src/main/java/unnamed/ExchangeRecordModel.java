/*
 * Pages through the user's exchange records, either current or archived, for
 * ExchangeRecordActivity. Both loaders request page pageNum + 1, merge the reply into one shared
 * items list, and in onComplete pass that list and then any pending error to the caller. A
 * generation counter, raised by resetPage, makes replies to requests sent before a reset be
 * ignored, so a slow old page cannot overwrite a freshly reset list. The type comes from the
 * intent unless setType has set it.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ExchangeRecordBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordListBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.ExchangeRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordModel extends BaseModel {

    /**
     * One list serves both loaders and is handed to the caller as is on each completion.
     */
    private List<ExchangeRecordBean> items = new ArrayList<>();
    private boolean lastPage;
    private int pageNum = 0;
    private int type = -1;
    private ApiError lastError;
    private boolean errorPending = false;
    private boolean loading = false;
    /**
     * Counts resets. A reply is applied only if no reset happened after its request was sent.
     */
    private int generation = 0;

    public ExchangeRecordModel(Context context) {
        super(context);
    }

    public void loadRecords(final ResultCallback<List<ExchangeRecordBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        // Captures the generation at send time for the check in onSuccess. For example, a request
        // sent at generation 0 whose reply arrives after one resetPage (generation 1) is dropped.
        final int requestGeneration = generation;
        new ExchangeApi(context).fetchRecords(params.getParams(), new ApiResultCallback<ApiExchangeRecordListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiExchangeRecordListBean data) {
                // A dropped reply changes neither pageNum, lastPage nor items, but its onComplete
                // still delivers the current list and clears loading.
                if(data != null && requestGeneration == generation){
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        items.clear();
                    }
                    if(data.getMpMemberCompaignsAPIList() != null && !data.getMpMemberCompaignsAPIList().isEmpty()){
                        items.addAll(data.getMpMemberCompaignsAPIList());
                    }
                }
            }

            @Override
            public void showError(ApiExchangeRecordListBean data, ApiError error) {
                super.showError(data, error);
                // The error is stored every time but is passed to the caller only when notifyErr
                // was true.
                lastError = error;
                if(notifyErr){
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The current list is delivered whether or not the call failed; a pending error
                // follows it through onError.
                netCallback.onResult(items);
                if(errorPending){
                    netCallback.onError(lastError);
                }
                errorPending = false;
                loading = false;
            }
        });
    }

    public void loadArchivedRecords(final ResultCallback<List<ExchangeRecordBean>> netCallback, boolean showDialog, boolean notifyErr){
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        final int requestGeneration = generation;
        // Same flow and generation check as loadRecords, against the archived-records endpoint.
        new ExchangeApi(context).fetchArchivedRecords(params.getParams(), new ApiResultCallback<ApiExchangeRecordListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiExchangeRecordListBean data) {
                if(data != null && requestGeneration == generation){
                    pageNum = data.getPageNum();
                    lastPage = data.isLastPage();
                    //第一页消除之前的内容
                    if(pageNum ==1 || pageNum == 0){
                        items.clear();
                    }
                    if(data.getMpMemberCompaignsAPIList() != null && !data.getMpMemberCompaignsAPIList().isEmpty()){
                        items.addAll(data.getMpMemberCompaignsAPIList());
                    }
                }
            }

            @Override
            public void showError(ApiExchangeRecordListBean data, ApiError error) {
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

    public void setType(int type) {
        // An explicit type wins over the intent, because getType reads the intent only while type
        // is -1.
        this.type = type;
    }

    public int getType() {
        if(type == -1){
            // With no "type" extra the type is 0. The context must be an ExchangeRecordActivity.
            type = ((ExchangeRecordActivity)context).getIntent().getIntExtra("type",0);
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
        // The next request asks for page 1, and raising generation discards any reply still in
        // flight.
        pageNum = 0;
        generation++;
    }
}
