package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionResumeListBean;
import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionApplyManagerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the applicants for one position, ten per page, filtered by type.
 */
public class PositionApplyModel extends BaseModel {

    private PositionListBean position;
    private List<ResumeBean> resumes = new ArrayList<>();
    private ApiError lastError;
    private boolean pendingReload = false;
    private int pageNum = 0;
    private boolean lastPage;
    private boolean loading = false;
    private int type = 1;
    private int generation = 0;

    public PositionApplyModel(Context context) {
        super(context);
    }

    public void loadPosition() {
        // Must run before loading; requestResumes returns silently while position is null.
        position = ((PositionApplyManagerActivity) context).getIntent().getParcelableExtra("bean");
    }

    public void loadResumes(ResultCallback<List<ResumeBean>> callback, boolean dialogShow, boolean retrySecond) {
        requestResumes(callback, dialogShow,retrySecond);
    }

    //retrySecond为true时,请求失败后把错误也回调给callback
    private void requestResumes(ResultCallback<List<ResumeBean>> callback, boolean showProgress, boolean retrySecond) {
        if(position == null) return;
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        params.putInt("pageSize", 10);
        params.putString("positionId", position.getId());
        params.putInt("positionCategory", position.getPositionCategory());
        params.putInt("type", type);
        final int requestGeneration = generation;
        new PositionApi(context).getPositionResumeList(params.getParams(), new ApiResultCallback<ApiPositionResumeListBean>(context, showProgress, false) {
            @Override
            public void onSuccess(ApiPositionResumeListBean responseBean) {
                if (responseBean != null && requestGeneration == generation) {
                    // The server's page number replaces the local one, so a second call before
                    // this returns asks for the same page again.
                    pageNum = responseBean.getPageNum();
                    lastPage = responseBean.isLastPage();
                    // Page 1 (or 0) means a fresh list, so earlier pages are dropped before
                    // adding; later pages append.
                    if (pageNum == 1 || pageNum == 0) {
                        resumes.clear();
                    }
                    if (responseBean.getResumeList() != null && !responseBean.getResumeList().isEmpty()) {
                        resumes.addAll(responseBean.getResumeList());
                    }
                }
            }

            @Override
            public void showError(ApiPositionResumeListBean responseBean, ApiError error) {
                super.showError(responseBean, error);
                lastError = error;
                // Only when retrySecond is set is the error handed on through onError after the
                // list result.
                if (retrySecond)
                    pendingReload = true;
            }

            @Override
            public void onComplete() {
                // The list is always delivered, even after a failure, holding whatever was loaded
                // before.
                callback.onResult(resumes);
                if (pendingReload) {
                    callback.onError(lastError);
                }
                pendingReload = false;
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
        generation++;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Empty refuse or isPass strings are left out of the request rather than sent blank.
     */
    public void updateApplyStatus(String applyId, String refuse,String isPass, ResultCallback<Boolean> callback) {
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putString("applyId", applyId);
        params.putInt("type",type);
        if(!TextUtils.isEmpty(refuse))
            params.putString("isRefuse", refuse);
        if(!TextUtils.isEmpty(isPass))
            params.putString("isEmploy", isPass);
        new PositionApi(context).updateApplyStatus(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean responseBean) {
                if (responseBean != null) {
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {
                loading = false;
            }
        });
    }
}
