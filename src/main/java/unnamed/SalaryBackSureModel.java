/*
 * Pages through the current member's salary back-sure records, keyed by the member's ID-card
 * number. Each answer sets pageNum and lastPage, and a page 0 or 1 restarts the shared list.
 * onComplete hands the list to the callback, then calls onError when the request failed with
 * reportError set. resetPage makes the next load start over from page 1.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.BackSureBean;
import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureListBean;

import java.util.ArrayList;
import java.util.List;

public class SalaryBackSureModel extends BaseModel {

    private List<BackSureBean> backSureList = new ArrayList<>();
    private int pageNum = 0;
    private boolean lastPage;

    private ApiException lastError;
    /**
     * Set by a failed request only when reportError is true, and cleared after each completion so
     * one failure is reported once.
     */
    private boolean errorPending = false;

    private boolean loading = false;

    public SalaryBackSureModel(Context context) {
        super(context);
    }

    public MemberBean getMember() {
        return UserManager.getInstance().getMember();
    }

    public void loadBackSureList(Callback<List<BackSureBean>> callback, final boolean reportError) {
        loading = true;
        RequestParams params = new RequestParams(context);
        // getMember must return a member, since its ID-card number is read before the request is
        // built.
        params.putString("idcard_number", getMember().getIdCardNumber());
        params.putInt("pageNo", pageNum + 1);
        new SalaryApiService(context).getSalaryBackSureList(params.getParams(), new ApiCallback<ApiSalaryBackSureListBean>(context) {
            @Override
            public void onSuccess(ApiSalaryBackSureListBean bean) {
                if (bean != null) {
                    pageNum = bean.getPageNum();
                    lastPage = bean.isLastPage();

                    // Page 1 (or 0) means a fresh list, so earlier records are dropped; later
                    // pages append.
                    if (pageNum == 1 || pageNum == 0) {
                        backSureList.clear();
                    }
                    if (bean.getList() != null && !bean.getList().isEmpty()) {
                        backSureList.addAll(bean.getList());
                    }
                }
            }

            @Override
            public void showError(ApiSalaryBackSureListBean bean, ApiException error) {
                super.showError(bean, error);
                lastError = error;
                if (reportError) {
                    errorPending = true;
                }
            }

            @Override
            public void onComplete() {
                // The list is delivered before any error, so onError always follows onResult for
                // the same request.
                callback.onResult(backSureList);
                if (errorPending) {
                    callback.onError(lastError);
                }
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

    public void resetPage() {
        pageNum = 0;
    }

}
