/*
 * Pages through the group-buy position list. Each request asks for the page after pageNum and adds
 * the user's city code when one is set. Results gather in one list that is cleared when the server
 * reports page 0 or 1. onComplete always hands back the whole list, then the stored error when
 * showError was requested. Callers read loading, lastPage and serverTimeOffset, and call
 * resetPageNum before reloading from the first page.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiGroupListBean;

import java.util.ArrayList;
import java.util.List;

public class AssembleModel extends BaseModel {

    private boolean lastPage;
    private List<PositionListBean> positions = new ArrayList<>();
    /**
     * Set only when the request was made with showError true. It is cleared after each completion.
     */
    private boolean errorPending = false;
    private ApiError lastError;
    private int pageNum = 0;
    // 服务器时间vs本地时间
    private long serverTimeOffset = 0;

    // 是否正在请求
    private boolean loading = false;

    public AssembleModel(Context context) {
        super(context);
    }

    public void loadPositions(Callback<List<PositionListBean>> callback, boolean start,boolean showError) {
        requestPage(callback, start,showError);
    }

    private void requestPage(final Callback<List<PositionListBean>> callback, boolean start,final boolean showError) {
        loading = true;
        RequestParams requestParams = new RequestParams(context);
        // pageNum holds the last page the server returned. For example, after page 2 this asks for
        // 3, and after resetPageNum it asks for 1.
        requestParams.putInt("pageNo", pageNum + 1);
        if (UserManager.getInstance().getCity() != null && !TextUtils.isEmpty(UserManager.getInstance().getCity().getCityCode())) {
            requestParams.putString("cityCode", UserManager.getInstance().getCity().getCityCode());
        }

        PositionApi positionApi = new PositionApi(context);
        positionApi.getGroupList(requestParams.getParams(), new ApiResultCallback<ApiGroupListBean>(context, start, false) {
            @Override
            public void onSuccess(ApiGroupListBean t) {
                if (t != null) {
                    pageNum = t.getPageNum();
                    lastPage = t.isLastPage();
                    if (t.getCurrentTime() != 0) {
                        // A currentTime of 0 keeps the previous offset.
                        serverTimeOffset = System.currentTimeMillis() - t.getCurrentTime();
                    }
                    // A first-page response replaces the list, while later pages append to it.
                    if (pageNum == 1 || pageNum == 0) {
                        positions.clear();
                    }
                    if (t.getGroupPosition() != null && !t.getGroupPosition().isEmpty()) {
                        positions.addAll(t.getGroupPosition());
                    }
                }
            }

            @Override
            public void showError(ApiGroupListBean t, ApiError error) {
                super.showError(t, error);
                lastError = error;
                if(showError) {
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // Results are always delivered first, even after an error, then the pending error
                // via onError.
                callback.onResult(positions);
                if(errorPending) {
                    callback.onError(lastError);
                }
                errorPending = false;
                // Cleared only in onComplete, so a request counts as loading until its completion
                // runs.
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

    public long getServerTimeOffset() {
        return serverTimeOffset;
    }

    /**
     * The list is not cleared here. It empties only when the next response reports page 0 or 1.
     */
    public void resetPageNum() {
        pageNum = 0;
    }
}
