/*
 * Pages through messages into a single list that keeps growing. pageNum holds the last page number
 * the server returned, and each request asks for pageNum + 1. To refresh, a caller runs resetPage
 * and then loadMessages. isLoading lets callers avoid starting overlapping requests, and
 * isLastPage tells them when to stop.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiMsgListBean;
import com.elvatix.luck.happywork.bean.bclient.BMsgBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListModel extends BaseModel {
    /**
     * The same list instance is passed to the callback every time, so callers see it grow.
     */
    private List<BMsgBean> messages;
    //加载错误
    private boolean hasError;
    private ApiError lastError;
    //最后一页
    private boolean lastPage;
    //当前页码
    private int pageNum;
    private boolean loading;

    public MessageListModel(Context context) {
        super(context);
        messages = new ArrayList<>();
        hasError = false;
        pageNum = 0;
        loading = false;
    }

    /**
     * 加载消息
     *
     * @param callback     返回加载的消息列表
     * @param isShowDialog
     * @param isRefresh    是否刷新
     */
    public void loadMessages(ResultCallback<List<BMsgBean>> callback, boolean isShowDialog, boolean isRefresh) {
        requestMessages(callback, isShowDialog, isRefresh);
    }

    /**
     * 请求获取消息
     *
     * @param callback     返回加载的消息列表
     * @param isShowDialog
     * @param isRefresh    是否刷新
     */
    private void requestMessages(ResultCallback<List<BMsgBean>> callback, boolean isShowDialog, boolean isRefresh) {
        // Stays true until onComplete runs.
        loading = true;
        RequestParams rp = new RequestParams(context);
        // E.g. after the server returned page 2 this asks for page 3; after resetPage it asks for
        // page 1.
        rp.putInt("pageNo", pageNum + 1);
        rp.putInt("pageSize", 10);
        AuthApi api = new AuthApi(context);
        api.getMessages(rp.getParams(), new ApiResultCallback<ApiMsgListBean>(context, isShowDialog, false) {
            @Override
            public void onSuccess(ApiMsgListBean bean) {
                if (bean != null) {
                    // The page number comes from the response, not from the request.
                    pageNum = bean.getPageNum();
                    lastPage = bean.isLastPage();

                    // Page 0 or 1 is a first page, so the list is cleared and a refresh replaces
                    // the old messages instead of adding to them.
                    if (pageNum == 1 || pageNum == 0) {
                        messages.clear();
                    }
                    // An empty page leaves the list as it is, but lastPage is still updated.
                    if (bean.getHpMessage() != null && !bean.getHpMessage().isEmpty()) {
                        messages.addAll(bean.getHpMessage());
                    }
                }
            }

            @Override
            public void showError(ApiMsgListBean bean, ApiError error) {
                super.showError(bean, error);
                // lastError is recorded on every failure, but hasError only on a refresh;
                // isRefresh does not reset the page, so resetPage must still be called.
                lastError = error;

                if (isRefresh) {
                    hasError = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is always delivered, even after a failure. onError then carries the
                // error, and the flags are reset for the next request.
                callback.onResult(messages);
                // So onError fires only for a failed refresh; a failed load-more just delivers the
                // list unchanged.
                if (hasError) {
                    callback.onError(lastError);
                }
                hasError = false;

                loading = false;
            }
        });
    }

    /**
     * 是否是最后一页
     */
    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * 是否正在加载
     */
    public boolean isLoading() {
        return loading;
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        // Does not clear messages; they are cleared when the first page's response arrives.
        pageNum = 0;
    }
}
