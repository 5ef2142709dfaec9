package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.PositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionPauseBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionRefreshBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the company's own positions under at most one status filter; -1 in a filter field
 * means not sent.
 */
public class PositionListModel extends BaseModel {

    private List<PositionListBean> positions = new ArrayList<>();
    private ApiError lastError;
    /**
     * Set by a failure when retrySecond is on, so onComplete can pass the error to onError.
     */
    private boolean showError;
    private int pageNum = 0;
    private boolean lastPage;
    private boolean loading = false;
    /**
     * Stays true after a success; it is cleared only by a reported failure with retrySecond set.
     */
    private boolean requesting;
    private int authFilter = -1;//筛选,全部
    //筛选的限制条件
    private int onFilter = -1;
    private int pauseFilter = -1;
    private int endDateFilter = -1;

    public PositionListModel(Context context) {
        super(context);
    }

    public void loadPositions(ResultCallback<List<PositionListBean>> callback, boolean dialogShow, boolean nextPager) {
        requestPositions(callback, dialogShow, nextPager);
    }

    /**
     * Reloads login info and replaces the cached company when the response carries one.
     */
    public void syncEnterpriseAuth(ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        new AuthApi(context).refreshLoginInfo(params.getParams(), new ApiResultCallback<ApiLoginBean>(context, true, false) {
            @Override
            public void onSuccess(ApiLoginBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getDpEnterpriseAuthentication() != null) {
                        UserManager.getInstance().setCompany(responseBean.getDpEnterpriseAuthentication());
                    }
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The label order is assumed to match the filter methods the caller picks by index.
     */
    public List<String> getStatusLabels() {
        List<String> labels = new ArrayList<>();
        labels.add(context.getString(R.string.position_all));
        labels.add(context.getString(R.string.position_recruiting));
        labels.add(context.getString(R.string.position_recruitment_freeze));
        labels.add(context.getString(R.string.position_is_end));
        labels.add(context.getString(R.string.position_is_over));
        labels.add(context.getString(R.string.position_audit_all));
        labels.add(context.getString(R.string.position_auditing));
        labels.add(context.getString(R.string.position_audit_no));
        return labels;
    }

    //retrySecond为true时,请求失败后把错误也回调给callback
    private void requestPositions(ResultCallback<List<PositionListBean>> callback, boolean nextPager, boolean retrySecond) {
        boolean isAuth = UserManager.getInstance().isLogin();
        // Without a login and a company nothing is requested and the callback is not called.
        if (!isAuth || UserManager.getInstance().getCompany() == null) {
            return;
        }
        requesting = true;
        loading = true;
        RequestParams params = new RequestParams(context);
        params.putInt("pageNo", pageNum + 1);
        params.putInt("pageSize", 10);
        if (authFilter != -1) {
            params.putInt("authenticationStatus", authFilter);
        }
        if (pauseFilter != -1) {
            params.putInt("isPause", pauseFilter);
        }
        if (onFilter != -1) {
            params.putInt("isOn", onFilter);
        }
        if (endDateFilter != -1) {
            params.putInt("endDate", endDateFilter);
        }
        new PositionApi(context).getPositionList(params.getParams(), new ApiResultCallback<ApiPositionListBean>(context, nextPager, false) {
            @Override
            public void onSuccess(ApiPositionListBean responseBean) {
                if (responseBean != null) {
                    pageNum = responseBean.getPageNum();
                    lastPage = responseBean.isLastPage();
                    // Server page 1 (or 0) starts a new list; other pages append.
                    if (pageNum == 1 || pageNum == 0) {
                        positions.clear();
                    }
                    if (responseBean.getHotPosition() != null && !responseBean.getHotPosition().isEmpty()) {
                        positions.addAll(responseBean.getHotPosition());
                    }
                }
            }

            @Override
            public void showError(ApiPositionListBean responseBean, ApiError error) {
                super.showError(responseBean, error);
                lastError = error;
                if (retrySecond) {
                    showError = true;
                    requesting = false;
                }
            }

            @Override
            public void onComplete() {
                // Called after every request, failed or not, with the current accumulated list.
                callback.onResult(positions);
                if (showError) {
                    callback.onError(lastError);
                }
                showError = false;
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

    public boolean isRequesting() {
        return requesting;
    }

    public void resetPage() {
        pageNum = 0;
    }

    public void refreshPosition(PositionListBean position, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("id", position.getId());
        new PositionApi(context).refreshPosition(params.getParams(), new ApiResultCallback<ApiPositionRefreshBean>(context, true, false) {
            @Override
            public void onSuccess(ApiPositionRefreshBean responseBean) {
                if (responseBean != null) {
                    final String upDate = DateUtils.formatDate(responseBean.getDate(), "yyyy-MM-dd HH:mm:ss");
                    position.setUpdateDate(upDate);
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void togglePause(PositionListBean position, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("id", position.getId());
        // Sends the opposite of the current pause state: paused 1 is sent as 0 and back.
        params.putInt("isPause", position.isPause() ? 0 : 1);
        new PositionApi(context).pausePosition(params.getParams(), new ApiResultCallback<ApiPositionPauseBean>(context, true, false) {
            @Override
            public void onSuccess(ApiPositionPauseBean responseBean) {
                // Only a "1" or "0" reply is applied, so parseInt below cannot fail.
                if (responseBean != null && ("1".equals(responseBean.getIsPause()) || "0".equals(responseBean.getIsPause()))) {
                    final boolean isPause = Integer.parseInt(responseBean.getIsPause()) == 1;
                    position.setPause(isPause);
                    callback.onResult(true);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void closeRecruiting(PositionListBean position, ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        params.putString("id", position.getId());
        // Sent as the string "0", unlike the integer filters.
        params.putString("isOn", "0");
        new PositionApi(context).closePosition(params.getParams(), new ApiResultCallback<ApiNormalBean>(context, true, false) {
            @Override
            public void onSuccess(ApiNormalBean responseBean) {
                // Runs without checking the response for null, unlike the other actions.
                position.setOn(false);
                callback.onResult(true);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Each filter method sets one field and resets the other three to -1, so filters never
     * combine.
     */
    public void clearFilters() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = -1;
    }

    /**
     * Frozen maps to authenticationStatus 3, so it overrides any audit filter.
     */
    public void filterFrozen() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = 3;
    }

    public void filterPaused() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = 1;
        authFilter = -1;
    }

    public void filterOffline() {
        onFilter = 0;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = -1;
    }

    public void filterExpired() {
        onFilter = -1;
        endDateFilter = 1;
        pauseFilter = -1;
        authFilter = -1;
    }

    public void filterAuditing() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = 0;
    }

    public void filterAuditRejected() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = 1;
    }

    public void filterAuditPassed() {
        onFilter = -1;
        endDateFilter = -1;
        pauseFilter = -1;
        authFilter = 2;
    }
}
