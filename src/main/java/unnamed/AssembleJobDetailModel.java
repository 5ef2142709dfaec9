/*
 * Keeps the state of the group-buy job detail screen, whose context must be an
 * AssembleJobDetailActivity. prepareIntentParams must take the position id and category from the
 * intent first, because every request uses them. loadPosition then fills the detail, the
 * applied/favorite/shared/end flags, the group id, the teams and a clock offset from one response.
 * Most getters are meaningful only after that. joinGroup and toggleFavorite update the
 * applied/groupId or favorite state and post EventBus events. The countdown getters compare the
 * server-corrected time with the position's group end time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.PositionAddressBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleRequestBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobDetailActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 招聘详情
 */
public class AssembleJobDetailModel extends BaseModel {
    // 职位ID
    private String positionId;
    // 职位分类
    private String positionCategory;
    private String gdId;
    // 职位详情数据
    private FullPositionBean position;
    // 分享地址
    private String qrUrl;
    // 是否申请过
    private boolean applied;
    // 是否收藏过
    private boolean favorite;
    // 是否可分享(1-可以，0-不可以)
    private boolean shared;
    // 组ID
    private String groupId;
    // 组内的小组
    private List<List<AssemblePersonalBean>> groupLessList;
    // 本地时间与服务器时间之差
    private long loadTime;
    // 是否已结束(非0-已结束)
    private int endState;


    public AssembleJobDetailModel(Context context) {
        super(context);
    }

    /**
     * 读取id与category
     * @return
     */
    public boolean prepareIntentParams(boolean isRefresh) {
        // Intent extras are read only while a field is still empty, so values found once are kept.
        // The result is true only when both values exist and either isRefresh is set or a position
        // is already loaded. With id and category present and nothing loaded, false gives false
        // and true gives true.
        if (TextUtils.isEmpty(positionId)) {
            positionId = ((AssembleJobDetailActivity) context).getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(positionCategory)) {
            positionCategory = ((AssembleJobDetailActivity) context).getIntent().getStringExtra("category");
        }
        return !TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(positionCategory) && (isRefresh || position != null);
    }

    /**
     * 装入职位详情，需要positionId和positionCategory
     * @param callback
     */
    public void loadPosition(ResultCallback<FullPositionBean> callback) {
        fetchPosition(callback);
    }

    /**
     * 加入组队
     * @param callback
     */
    public void joinGroup(final ResultCallback<Boolean> callback) {
        RequestParams requestParams = new RequestParams(context);
        // The key names here differ from those fetchPosition sends for the same values
        // ("position_category" and "id").
        requestParams.putString("positionCategory", positionCategory);
        requestParams.putString("positionId", positionId);
        requestParams.putString("inviteUser_id", "");

        PositionApi positionApi = new PositionApi(context);
        positionApi.joinAssemble(requestParams.getParams(), new ApiResultCallback<ApiAssembleRequestBean>(context, true) {


            @Override
            public void onSuccess(final ApiAssembleRequestBean apiAssembleRequestBean) {
                // Success counts only when the answer carries a personal record. Otherwise the
                // callback is not called at all.
                if (apiAssembleRequestBean != null && apiAssembleRequestBean.getAssemblePersonalBean() != null) {
                    applied = true;
                    groupId = apiAssembleRequestBean.getAssemblePersonalBean().getGroupId();
                    callback.onResult(true);
                    // Other screens learn which position was joined through this EventBus pair
                    // keyed "assemble_join".
                    EventBus.getDefault().post(new KeyValuePair("assemble_join", positionId));
                    ToastUtil.showToast(context, R.string.toast_request_position_success);
                }
            }

            @Override
            public void showError(ApiAssembleRequestBean t, ApiError error) {
                super.showError(t, error);
                // Error code "1015" clears the cached resume, announces "resume_change" and
                // reports false. Any other error is only shown by super.showError and the callback
                // hears nothing.
                if (error != null && "1015".equals(error.getCode())) {
                    UserManager.getInstance().setResume((ResumeBean) null);
                    EventBus.getDefault().post(new StringWrapper("resume_change"));
                    callback.onResult(false);
                }
            }

            @Override
            public void onComplete() {

            }
        });



    }

    /**
     * 取职位详情，在loadPosition后可以调用
     * @return
     */
    public FullPositionBean getPosition() {
        // Null until fetchPosition receives an answer that carries a group position.
        return position;
    }

    /**
     * 切换收藏状态
     */
    public void toggleFavorite(ResultCallback<Boolean> callback) {
        requestFavorite(callback);
    }

    /**
     * 返回地址列表，必须在装载getPosition后使用
     * @return
     */
    public List<PositionAddressBean> getAddressList() {
        // Gives null rather than an empty list when there are no addresses.
        if (position == null || position.getHpPositionAddressList() == null || position.getHpPositionAddressList().isEmpty()) {
            return null;
        }
        return position.getHpPositionAddressList();
    }

    public List<List<AssemblePersonalBean>> getGroupLessList() {
        return groupLessList;
    }

    /**
     * 取busDetail数据，在loadPosition后可以调用
     * @return
     */
    public String getBusDetail() {
        if (position == null || TextUtils.isEmpty(position.getBusDetail())) {
            return "";
        }
        return position.getBusDetail();
    }

    /**
     * 取公司描述
     * @return
     */
    public String getCompanyDescription2() {
        // Unlike getBusDetail, a missing description gives null, not "".
        if (position == null || position.getHpCompany() == null || TextUtils.isEmpty(position.getHpCompany().getCompanyDescription())) {
            return null;
        }
        return position.getHpCompany().getCompanyDescription();
    }


    /**
     * 在loadPosition后调用，取是否已申请职位
     * @return
     */
    public boolean isApplied() {
        return applied;
    }

    /**
     * 在loadPosition后调用，取是否已收藏
     * @return
     */
    public boolean isFavorite() {
        return favorite;
    }

    /**
     * 是否可分享
     * @return
     */
    public boolean isShared() {
        return shared;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    /**
     * 判断组队是否已经结束
     * @return
     */
    public boolean isGroupEnded() {
        // now is the current time corrected to the server clock through loadTime. With no loaded
        // position, or an end time of 0, the group counts as ended.
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() <= now) {
            return true;
        }
        return false;
    }

    /**
     * 是否已结束(true-结束，false-未结束)
     * @return
     */
    public boolean isEnd() {
        // Any nonzero isEnd value from the detail answer counts as ended. This flag does not
        // depend on the clock check in isGroupEnded.
        return endState == 0 ? false : true;
    }

    /**
     * 取剩余小时的2位数字
     * @return
     */
    public String getCountdownHours() {
        // "00" is returned when there is no position, no end time or the end has passed. Otherwise
        // DateUtils formats the span from now to the end. The minute and second getters follow the
        // same rule.
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() == 0 || now >= position.getGroupEndTime()) {
            return "00";
        }
        return DateUtils.formatHours(now, position.getGroupEndTime());
    }

    /**
     * 取剩余分钟的2位数字
     * @return
     */
    public String getCountdownMinutes() {
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() == 0 || now >= position.getGroupEndTime()) {
            return "00";
        }
        return DateUtils.formatMinutes(now, position.getGroupEndTime());
    }

    /**
     * 取剩余秒的2位数字
     * @return
     */
    public String getCountdownSeconds() {
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() == 0 || now >= position.getGroupEndTime()) {
            return "00";
        }
        return DateUtils.formatSeconds(now, position.getGroupEndTime());
    }


    public String getPositionId() {
        return positionId;
    }

    public String getPositionCategory() {
        return positionCategory;
    }

    public String getGroupId2() {
        // Set from the detail answer's own group id, and replaced by joinGroup when joining
        // succeeds.
        return groupId;
    }

    private void fetchPosition(final ResultCallback<FullPositionBean> callback) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("position_category", positionCategory);
        requestParams.putString("id", positionId);
        PositionApi positionApi = new PositionApi(context);
        positionApi.getPositionDetail(requestParams.getParams(), new ApiResultCallback<ApiPositionBean>(context) {

            @Override
            public void onSuccess(ApiPositionBean positionBean) {
                // The flags and lists are copied before the group position is checked. They are
                // updated even when that position is missing and the call ends in onError.
                if (positionBean != null) {
                    gdId = positionBean.getGdId();
                    endState = positionBean.getIsEnd();
                    applied = positionBean.isApply();
                    favorite = positionBean.isFarovite();
                    // Sharing is allowed only for exactly 1. Any other value, 0 included, means
                    // no.
                    shared = positionBean.getIsShare() == 1;
                    qrUrl = positionBean.getQrUrl();
                    position = positionBean.getHpGroupPosition();
                    groupLessList = positionBean.getGroupLessList();
                    groupId = positionBean.getMyGroupId();
                    if (position != null) {
                        // 矫正当前时间
                        loadTime = System.currentTimeMillis() - position.getCurrentTime();
                        callback.onResult(position);
                        return;
                    }
                }
                // Reached for an empty answer or one without a group position, so callers' onError
                // must accept a null error.
                callback.onError(null);
            }

            @Override
            public void showError(ApiPositionBean t, ApiError error) {
                super.showError(t, error);
                // Errors go back through onError, unlike success through onResult.
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestFavorite(final ResultCallback<Boolean> callback) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("positionCategory", positionCategory);
        requestParams.putString("positionId", positionId);

        // The request asks for the opposite of the current state: 1 when not yet a favorite, 0
        // when it is one.
        requestParams.putInt("isFavorite", favorite ? 0 : 1);
        PositionApi positionApi = new PositionApi(context);

        positionApi.favorite(requestParams.getParams(), new ApiResultCallback<ApiFavoriteBean>(context,true) {

            @Override
            public void onSuccess(ApiFavoriteBean apiFavoriteBean) {
                if (apiFavoriteBean != null) {
                    // The new state comes from the server's answer, not from flipping the local
                    // flag. A null answer leaves the state alone and the callback is not called.
                    favorite = apiFavoriteBean.isFavorite();
                    callback.onResult(true);
                    // Other screens learn of the change through this "collect_state_change" event,
                    // which is posted only after the callback has run.
                    EventBus.getDefault().post(new StringWrapper("collect_state_change"));
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
