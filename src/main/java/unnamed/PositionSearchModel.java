/*
 * Keeps a paged, in-memory list of position search results and a comma-joined search history
 * stored in HappyJobPrefs. searchPositions requests page pageNum + 1, and the server's answer
 * replaces pageNum and lastPage. A page numbered 0 or 1 restarts the list before its results are
 * appended. The callback gets the same shared list object from onComplete. Callers use resetPage
 * before a fresh keyword and can check isLoading and isLastPage to decide whether to fetch more.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiSearchListBean;

import java.util.ArrayList;
import java.util.List;

public class PositionSearchModel extends BaseModel {

    /**
     * Accumulates every page of the current search and is cleared only when a page numbered 0 or 1
     * arrives.
     */
    private List<PositionListBean> positionList = new ArrayList<>();
    /**
     * Last page number reported by the server; the next request asks for pageNum + 1, so 0
     * requests page 1.
     */
    private int pageNum = 0;
    private boolean lastPage;

    private boolean loading = false;

    public PositionSearchModel(Context context) {
        super(context);
    }

    /**
     * Splits the stored string on commas and drops empty pieces, so "a,,b" yields [a, b] and an
     * empty or missing value yields an empty list.
     */
    public List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        String value = HappyJobPrefs.getHistorySearchPosition(context);
        if (!TextUtils.isEmpty(value)) {
            for (String item : value.split(",")) {
                if (!TextUtils.isEmpty(item)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Moves text to the front, removing an earlier copy so each entry appears once, keeps at most
     * 20 entries, then saves them comma-joined; with history [x, y] and text y the result is [y,
     * x]. Empty text leaves storage untouched and returns the current history.
     */
    public List<String> addSearchHistory(String text) {
        List<String> list = getSearchHistory();
        if (!TextUtils.isEmpty(text)) {
            if (list.contains(text)) {
                list.remove(text);
            }
            list.add(0, text);
            if (list.size() > 20) {
                list = list.subList(0, 20);
            }
            // Builds "a,b,c" by putting a comma before each item once value is non-empty.
            String value = "";
            for (String item : list) {
                value += (TextUtils.isEmpty(value) ? item : "," + item);
            }
            HappyJobPrefs.setHistorySearchPosition(context, value);
        }
        return list;
    }

    public void clearSearchHistory() {
        HappyJobPrefs.setHistorySearchPosition(context, "");
    }

    public void searchPositions(Callback<List<PositionListBean>> callback, String keyword, boolean showDialog) {
        // Set before the request and cleared in onComplete, so isLoading stays true while a page
        // is in flight.
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        params.putString("searchName", keyword);
        new PositionApiService(context).searchPositions(params.getParams(), new ApiCallback<ApiSearchListBean>(context, showDialog, false) {

            @Override
            public void onSuccess(ApiSearchListBean bean) {
                if (bean != null) {
                    pageNum = bean.getPageNum();
                    lastPage = bean.isLastPage();

                    // Page 1 (or 0) means a fresh search, so earlier results are dropped before
                    // this page is added; later pages append.
                    if (pageNum == 1 || pageNum == 0) {
                        positionList.clear();
                    }
                    if (bean.getSearchPosition() != null && !bean.getSearchPosition().isEmpty()) {
                        positionList.addAll(bean.getSearchPosition());
                    }
                }
            }

            @Override
            public void onComplete() {
                loading = false;
                callback.onResult(positionList);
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
     * The next searchPositions then requests page 1, which clears the old results once its answer
     * arrives.
     */
    public void resetPage() {
        pageNum = 0;
    }

}
