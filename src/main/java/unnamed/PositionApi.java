package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.api.ApiApplyListBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleRequestBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteListBean;
import com.elvatix.luck.happywork.bean.api.ApiFullListBean;
import com.elvatix.luck.happywork.bean.api.ApiGroupListBean;
import com.elvatix.luck.happywork.bean.api.ApiHighSalaryListBean;
import com.elvatix.luck.happywork.bean.api.ApiHotListBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewListBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiPartListBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionPauseBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionRefreshBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionResumeListBean;
import com.elvatix.luck.happywork.bean.api.ApiRewardListBean;
import com.elvatix.luck.happywork.bean.api.ApiWelfareListBean;

import java.util.Map;

/**
 * Position lists and details, applications, favourites, groups, interviews and the employer's
 * own positions.
 */
public class PositionApi extends ApiModel {

    public PositionApi(Context context) {
        super(context);
    }

    public void applyPosition(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().saveApply(params), callback);
    }

    public void closePosition(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().changeOnlineStatus(params), callback);
    }

    public void favorite(Map<String, Object> params, ApiResultCallback<ApiFavoriteBean> callback) {
        subscribe(service().saveFavorite(params), callback);
    }

    public void favoritePosition(Map<String, Object> params, ApiResultCallback<ApiFavoriteBean> callback) {
        subscribe(service().saveFavorite(params), callback);
    }

    public void fetchHotList(Map<String, Object> params, ApiResultCallback<ApiHotListBean> callback) {
        subscribe(service().getHotPositions(params), callback);
    }

    public void fetchPositionDetail(Map<String, Object> params, ApiResultCallback<ApiPositionBean> callback) {
        subscribe(service().getPositionDetail(params), callback);
    }

    public void getApplyList(Map<String, Object> params, ApiResultCallback<ApiApplyListBean> callback) {
        subscribe(service().getMyApplies(params), callback);
    }

    public void getAssembleDetail(Map<String, Object> params, ApiResultCallback<ApiAssembleDetailBean> callback) {
        subscribe(service().getGroupDetail(params), callback);
    }

    public void getFavoriteList(Map<String, Object> params, ApiResultCallback<ApiFavoriteListBean> callback) {
        subscribe(service().getMyFavorites(params), callback);
    }

    public void getFullList(Map<String, Object> params, ApiResultCallback<ApiFullListBean> callback) {
        subscribe(service().getFullPositions(params), callback);
    }

    public void getGroupList(Map<String, Object> params, ApiResultCallback<ApiGroupListBean> callback) {
        subscribe(service().getGroupPositions(params), callback);
    }

    public void getHighSalaryList(Map<String, Object> params, ApiResultCallback<ApiHighSalaryListBean> callback) {
        subscribe(service().getHighSalaryPositions(params), callback);
    }

    public void getInterviewDetail(Map<String, Object> params, ApiResultCallback<ApiInterviewDetailBean> callback) {
        subscribe(service().getInterviewDetail(params), callback);
    }

    public void getInterviewList(Map<String, Object> params, ApiResultCallback<ApiInterviewListBean> callback) {
        subscribe(service().getMyInterviews(params), callback);
    }

    public void getPartList(Map<String, Object> params, ApiResultCallback<ApiPartListBean> callback) {
        subscribe(service().getParttimePositions(params), callback);
    }

    public void getPositionDetail(Map<String, Object> params, ApiResultCallback<ApiPositionBean> callback) {
        subscribe(service().getPositionDetail(params), callback);
    }

    /**
     * Employer's view of one of its positions.
     */
    public void getPositionInfo(Map<String, Object> params, ApiResultCallback<ApiPositionDetailBean> callback) {
        subscribe(service().getPositionInfo(params), callback);
    }

    public void getPositionList(Map<String, Object> params, ApiResultCallback<ApiPositionListBean> callback) {
        subscribe(service().findPositions(params), callback);
    }

    public void getPositionResumeList(Map<String, Object> params, ApiResultCallback<ApiPositionResumeListBean> callback) {
        subscribe(service().getRemuseResumes(params), callback);
    }

    public void getRewardList(Map<String, Object> params, ApiResultCallback<ApiRewardListBean> callback) {
        subscribe(service().getRewardPositions(params), callback);
    }

    public void getWelfareList(Map<String, Object> params, ApiResultCallback<ApiWelfareListBean> callback) {
        subscribe(service().getWelfarePositions(params), callback);
    }

    public void inviteInterview(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().inviteInterview(params), callback);
    }

    public void joinAssemble(Map<String, Object> params, ApiResultCallback<ApiAssembleRequestBean> callback) {
        subscribe(service().applyGroup(params), callback);
    }

    public void pausePosition(Map<String, Object> params, ApiResultCallback<ApiPositionPauseBean> callback) {
        subscribe(service().changePauseStatus(params), callback);
    }

    public void refreshPosition(Map<String, Object> params, ApiResultCallback<ApiPositionRefreshBean> callback) {
        subscribe(service().refreshPositionTime(params), callback);
    }

    public void releaseFulltimePosition(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().fulltimeAuth(params), callback);
    }

    public void releaseParttimePosition(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().parttimeAuth(params), callback);
    }

    public void updateApplyStatus(Map<String, Object> params, ApiResultCallback<ApiNormalBean> callback) {
        subscribe(service().changeApplyStatus(params), callback);
    }

    private ApiServices.PositionApi service() {
        return ApiFactory.create(ApiServices.PositionApi.class);
    }
}
