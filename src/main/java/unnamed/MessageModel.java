/*
 * Pages through the user's messages from the server and merges in messages kept in a local
 * database, keeping a single list ordered newest first. pageNum, lastPage, loading and the
 * messages list persist between calls, so each loadMessages fetches the page after the last one
 * received. resetPage followed by loadMessages starts again at page 1, which clears the list
 * before merging. clearMessages deletes messages on the server, then empties the local table and
 * the list.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessageModel extends BaseModel {

    /**
     * Last page number the server reported; 0 means nothing has been loaded yet.
     */
    private int pageNum;

    /**
     * The same list instance is passed to every callback and is changed in place by later loads.
     */
    private List<MsgBean> messages = new ArrayList<>();

    private boolean lastPage;

    /**
     * True from the start of a request until its onComplete, so callers can check isLoading before
     * asking for another page.
     */
    private boolean loading;

    private ApiError lastError;

    /**
     * Set in showError only when the caller asked for errors after the request; onComplete
     * consumes it and resets it.
     */
    private boolean pendingError = false;

    public MessageModel(Context context) {
        super(context);
        pageNum = 0;
        loading = false;
    }

    public void loadMessages(ResultCallback<List<MsgBean>> callback, boolean showProgress, boolean showErrorAfterRequest) {
        requestMessages(callback, showProgress, showErrorAfterRequest);
    }

    public void clearMessages(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        CommonApi commonApi = new CommonApi(context);
        commonApi.deleteMessages(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true){
            @Override
            public void onSuccess(ApiNormalBean m) {
                if (m != null) {
                    HappyJobDbHelper db = HappyJobDbHelper.getInstance();
                    db.openDatabase();
                    // The local table is emptied only after the server reports success, so a
                    // failed request leaves both copies untouched.
                    db.getMsgDao().deleteAll();
                    db.closeDatabase();
                    messages.clear();
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 请求下一页消息，并按时间并入本地数据库中的消息
     */
    private void requestMessages(ResultCallback<List<MsgBean>> callback, boolean withProgress, boolean showErrorAfterRequest) {
        loading = true;
        RequestParams params = new RequestParams(context);
        // Requests the page after the last one received: after page 2 this asks for 3, and after
        // resetPage it asks for 1.
        params.putInt("pageNo", pageNum + 1);
        CommonApi commonApi = new CommonApi(context);
        commonApi.getMessages(params.getParams(), new ApiResultCallback<ApiMsgBean>(context, withProgress, false) {
            @Override
            public void onSuccess(ApiMsgBean m) {
                if (m != null) {
                    pageNum = m.getPageNum();
                    lastPage = m.isLastPage();
                    // A first page means a fresh load, so earlier results are dropped before
                    // anything is merged.
                    if (pageNum == 1 || pageNum == 0) {
                        messages.clear();
                    }

                    // Called before the new page is appended and after lastPage is updated, so the
                    // lower time bound is the oldest message from earlier pages and the upper
                    // bound reflects this page.
                    List<MsgBean> olds = mergeMessages(m.getMyMessage());

                    if (m.getMyMessage() != null && !m.getMyMessage().isEmpty()) {
                        messages.addAll(m.getMyMessage());
                    }

                    if (olds != null && !olds.isEmpty()) {
                        Iterator<MsgBean> iterator = olds.iterator();
                        while (iterator.hasNext()) {
                            MsgBean next = iterator.next();
                            boolean added = false;
                            // 插入到第一条时间不晚于它的消息之前
                            for (int i = 0; i < messages.size(); i++) {
                                MsgBean m1 = messages.get(i);
                                // Example: with times 10:05, 10:00, 09:50 and a stored message at
                                // 09:58, the first entry not later than it is 09:50 at index 2,
                                // giving 10:05, 10:00, 09:58, 09:50; an equal time is placed
                                // before the existing entry.
                                if (DateUtils.parseMillis(m1.getMessageTime()) <= DateUtils.parseMillis(next.getMessageTime())) {
                                    messages.add(i, next);
                                    added = true;
                                    break;
                                }
                            }
                            if (!added) {
                                // A stored message older than every entry goes to the end.
                                messages.add(next);
                            }
                        }
                    }
                }
            }

            @Override
            public void showError(ApiMsgBean m, ApiError err) {
                super.showError(m, err);
                lastError = err;
                if (showErrorAfterRequest) {
                    pendingError = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is delivered even after a failed request, and onError follows only when
                // an error was recorded and the caller asked for it.
                callback.onResult(messages);
                if (pendingError) {
                    callback.onError(lastError);
                }
                pendingError = false;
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

    private ArrayList<MsgBean> mergeMessages(List<MsgBean> news) {
        // With an empty list the upper bound is the current time; otherwise it is the time of the
        // last, oldest, message held.
        String befTime = DateUtils.getCurrentTime();
        if (!messages.isEmpty()) {
            MsgBean m = messages.get(messages.size() - 1);
            befTime = m.getMessageTime();
        }
        String curTime = "";
        // The lower bound stays empty when the page has no messages or is the last page; otherwise
        // it is the time of the page's last message.
        if (news != null && !news.isEmpty() && !lastPage) {
            curTime = news.get(news.size() - 1).getMessageTime();
        }
        HappyJobDbHelper instance = HappyJobDbHelper.getInstance();
        // The database is opened just for this query and closed straight after.
        instance.openDatabase();
        ArrayList<MsgBean> olds = instance.getMsgDao().listMsgs(befTime, curTime);
        instance.closeDatabase();
        return olds;
    }
}
