/*
 * Thin wrapper over the points service. Each method takes the request's parameter map and a typed
 * callback, hands the matching service call to subscribe, and returns nothing. Several methods
 * share one service call, so two names can send the same request.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiExchangeActiveBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeGiftsBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeListBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordListBean;
import com.elvatix.luck.happywork.bean.api.ApiIntegralListBean;
import com.elvatix.luck.happywork.bean.api.ApiMyPointBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiSignBean;
import com.elvatix.luck.happywork.bean.api.ApiTaskListBean;

import java.util.Map;

/**
 * Points, sign-in, tasks and the exchange of gifts and activities.
 */
public class ExchangeApi extends ApiModel {

    public ExchangeApi(Context context) {
        super(context);
    }

    /**
     * Uses the same exchangeActivity call as applyPointWithdraw; ExchangeActiveModel sends
     * mpCompaignsActivitySettingId, phone and withdrawType through applyPointWithdraw.
     */
    public void applyActivityWithdraw(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().exchangeActivity(params), callback);
    }

    /**
     * Uses the same exchangeReward call as applyGiftWithdraw.
     */
    public void applyCompaignWithdraw(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().exchangeReward(params), callback);
    }

    /**
     * ExchangeGiftsModel calls this with mpCompaignsRewardSettingId, phone and withdrawType "0".
     */
    public void applyGiftWithdraw(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().exchangeReward(params), callback);
    }

    public void applyPointWithdraw(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().exchangeActivity(params), callback);
    }

    /**
     * Uses the same getTaskReward call as submitTask; submit sends saveTask instead.
     */
    public void completeTask(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().getTaskReward(params), callback);
    }

    public void fetchActivities(Map<String, Object> params, ApiResultCallback<ApiExchangeListBean> callback) {
        subscribe(service().getActivityList(params), callback);
    }

    /**
     * Lists the member's activity records, while fetchRecords lists reward records; both decode to
     * ApiExchangeRecordListBean.
     */
    public void fetchArchivedRecords(Map<String, Object> params, ApiResultCallback<ApiExchangeRecordListBean> callback) {
        subscribe(service().getMemberActivityRecords(params), callback);
    }

    public void fetchIntegralList(Map<String, Object> params, ApiResultCallback<ApiIntegralListBean> callback) {
        subscribe(service().getPointsDetail(params), callback);
    }

    /**
     * Gets the member's points through getMyPoint; fetchIntegralList lists point details through
     * getPointsDetail.
     */
    public void fetchPointsData(Map<String, Object> params, ApiResultCallback<ApiMyPointBean> callback) {
        subscribe(service().getMyPoint(params), callback);
    }

    public void fetchRecords(Map<String, Object> params, ApiResultCallback<ApiExchangeRecordListBean> callback) {
        subscribe(service().getMemberRewardRecords(params), callback);
    }

    /**
     * Lists rewards through getRewardList; fetchActivities lists activities through
     * getActivityList.
     */
    public void fetchRewards(Map<String, Object> params, ApiResultCallback<ApiExchangeListBean> callback) {
        subscribe(service().getRewardList(params), callback);
    }

    /**
     * Activity detail, keyed by mpCompaignsActivitySettingId in ExchangeActiveModel; the bean
     * holds both the activity settings and the member's account.
     */
    public void getActive(Map<String, Object> params, ApiResultCallback<ApiExchangeActiveBean> callback) {
        subscribe(service().getActivityDetail(params), callback);
    }

    /**
     * Gift detail, keyed by mpCompaignsRewardSettingId in ExchangeGiftsModel; the bean holds the
     * reward settings and the member's account.
     */
    public void getGifts(Map<String, Object> params, ApiResultCallback<ApiExchangeGiftsBean> callback) {
        subscribe(service().getRewardDetail(params), callback);
    }

    /**
     * Detail of one member record, through getMemberActivityRewardDetail.
     */
    public void getRecordDetail(Map<String, Object> params, ApiResultCallback<ApiExchangeRecordDetailBean> callback) {
        subscribe(service().getMemberActivityRewardDetail(params), callback);
    }

    public void getTasks(Map<String, Object> params, ApiResultCallback<ApiTaskListBean> callback) {
        subscribe(service().getTaskList(params), callback);
    }

    /**
     * Today's sign-in goes through signToday; supplementSignIn goes through signSupplement, and
     * both decode to ApiSignBean.
     */
    public void signIn(Map<String, Object> params, ApiResultCallback<ApiSignBean> callback) {
        subscribe(service().signToday(params), callback);
    }

    /**
     * Records a finished task (e.g. a share).
     */
    public void submit(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().saveTask(params), callback);
    }

    public void submitTask(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().getTaskReward(params), callback);
    }

    public void supplementSignIn(Map<String, Object> params, ApiResultCallback<ApiSignBean> callback) {
        subscribe(service().signSupplement(params), callback);
    }

    /**
     * Every public method gets the PointsApi service here from ApiFactory.
     */
    private ApiServices.PointsApi service() {
        return ApiFactory.create(ApiServices.PointsApi.class);
    }
}
