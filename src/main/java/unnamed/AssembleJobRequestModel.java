/*
 * Backs the group-buy request screen. prepareIntentParams reads the position id, category and
 * group id from the launching Intent, and loadPosition and joinGroup send those three ids to
 * PositionApi. Each successful detail fetch overwrites the cached group fields and sets loadTime
 * from the server's current time. The countdown getters and isGroupEnded subtract loadTime from
 * the local clock, so they measure against the server clock. joinGroup posts an EventBus event on
 * success, and on error code 1015 it clears the stored resume and reports false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.AssemblePersonalBean;
import com.elvatix.luck.happywork.bean.FullPositionBean;
import com.elvatix.luck.happywork.bean.ResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleRequestBean;
import com.elvatix.luck.happywork.ui.activity.cclient.job.AssembleJobRequestActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 拼团申请表
 */
public class AssembleJobRequestModel extends BaseModel {
    // 职位ID
    private String positionId;
    // 组ID
    private String groupId;
    // 职位分类
    private String positionCategory;
    /**
     * Null until a detail response carries a position. While it is null, isGroupEnded returns true
     * and every remaining-time getter returns "00".
     */
    private FullPositionBean position;
    // 本地时间与服务器时间之差
    private long loadTime;
    // 组队人数
    private int groupNumber;
    // 组内详情
    private List<AssemblePersonalBean> groupMembers;
    // 是否存在组内(true-存在，false-不存在)
    private boolean exist;
    // 是否已结束(0-未结束，1-已结束)
    private int endState;
    // 是否可分享(1-可以，0-不可以)
    private boolean shared;
    /**
     * Like qrcodeUrl below, this is null until the first successful detail response and is then
     * replaced by each later one.
     */
    private String gdId;
    private String qrcodeUrl;


    public AssembleJobRequestModel(Context context) {
        super(context);
    }

    /**
     * Each id is read from the Intent only while it is still empty, so values already set are
     * kept. The cast means context must be an AssembleJobRequestActivity. With isRefresh false,
     * the method also needs a loaded position. For example, a first call with all three ids
     * present but position still null returns false.
     */
    public boolean prepareIntentParams(boolean isRefresh) {
        if (TextUtils.isEmpty(positionId)) {
            positionId = ((AssembleJobRequestActivity) context).getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(positionCategory)) {
            positionCategory = ((AssembleJobRequestActivity) context).getIntent().getStringExtra("category");
        }
        if (TextUtils.isEmpty(groupId)) {
            groupId = ((AssembleJobRequestActivity) context).getIntent().getStringExtra("group_id");
        }

        return !TextUtils.isEmpty(positionId) && !TextUtils.isEmpty(positionCategory) && !TextUtils.isEmpty(groupId) && (isRefresh || position != null);
    }

    /**
     * Forwards start unchanged into the detail request's callback.
     */
    public void loadPosition(ResultCallback<FullPositionBean> listener, boolean start) {
        fetchPosition(listener, start);
    }

    /**
     * 加入组队
     * @param callback
     */
    public void joinGroup(final ResultCallback<Boolean> callback) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("positionCategory", positionCategory);
        requestParams.putString("positionId", positionId);
        requestParams.putString("groupId", groupId);
        // The invite user id is always sent as an empty string.
        requestParams.putString("inviteUser_id", "");

        PositionApi positionApi = new PositionApi(context);
        positionApi.joinAssemble(requestParams.getParams(), new ApiResultCallback<ApiAssembleRequestBean>(context, true) {

            @Override
            public void onSuccess(final ApiAssembleRequestBean apiAssembleRequestBean) {
                // A null success body calls neither the callback nor the toast, so the caller
                // hears nothing.
                if (apiAssembleRequestBean != null) {
                    callback.onResult(true);
                    // Subscribers get the key "assemble_join" with this position id.
                    EventBus.getDefault().post(new KeyValuePair("assemble_join", positionId));
                    ToastUtil.showToast(context, R.string.toast_assemble_join_success);
                }
            }

            @Override
            public void showError(ApiAssembleRequestBean t, ApiError error) {
                super.showError(t, error);
                // Only code 1015 clears the stored resume, posts "resume_change" and reports
                // false. Other errors get only the base handling and leave the callback uncalled.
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
     * 取职位详情
     * @return
     */
    public FullPositionBean getPosition() {
        return position;
    }

    // 组队详情

    public List<AssemblePersonalBean> getGroupMembers() {
        return groupMembers;
    }

    /**
     * Returns null rather than an empty string when the position, its company or the description
     * is missing or empty.
     */
    public String getCompanyDescription3() {
        if (position == null || position.getHpCompany() == null || TextUtils.isEmpty(position.getHpCompany().getCompanyDescription())) {
            return null;
        }
        return position.getHpCompany().getCompanyDescription();
    }

    /**
     * 是否存在组内
     * @return
     */
    public boolean isExist() {
        return exist;
    }

    public int getEndState() {
        return endState;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    /**
     * now estimates the server's clock. For example, with loadTime 2,000 and a local time of
     * 1,000,010,000, now is 1,000,008,000, so an end time of 1,000,009,000 is not yet ended. An
     * end time of 0 counts as ended.
     */
    public boolean isGroupEnded() {
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() <= now) {
            return true;
        }
        return false;
    }

    public boolean isShared() {
        return shared;
    }

    /**
     * 取剩余小时的2位数字
     * @return
     */
    public String getRemainingHours() {
        // Returns "00" when there is no position, the end time is 0 or the end has passed.
        // Otherwise DateUtils formats the span from the server-adjusted now to the end time.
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
    public String getRemainingMinutes() {
        // Uses the same guard and server-adjusted now as the hours getter, so the three countdown
        // parts agree.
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
    public String getRemainingSeconds() {
        // Uses the same guard as the hours and minutes getters, with the seconds part taken from
        // DateUtils.
        long now = System.currentTimeMillis() - loadTime;
        if (position == null || position.getGroupEndTime() == 0 || now >= position.getGroupEndTime()) {
            return "00";
        }
        return DateUtils.formatSeconds(now, position.getGroupEndTime());
    }

    public String getGdId() {
        return gdId;
    }

    /**
     * Needs only the three ids from prepareIntentParams, not a loaded detail.
     */
    public String getShareUrl() {
        return ShareHelper.buildShareUrl(groupId, positionCategory, positionId);
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    private void fetchPosition(final ResultCallback<FullPositionBean> listener, boolean start) {
        RequestParams requestParams = new RequestParams(context);
        requestParams.putString("positionCategory", positionCategory);
        requestParams.putString("positionId", positionId);
        requestParams.putString("groupId", groupId);

        PositionApi positionApi = new PositionApi(context);
        positionApi.getAssembleDetail(requestParams.getParams(), new ApiResultCallback<ApiAssembleDetailBean>(context, start, false) {

            @Override
            public void onSuccess(ApiAssembleDetailBean assembleDetailBean) {
                // A null body keeps every cached value and calls no listener method. A non-null
                // body replaces all eight fields, nulls included.
                if (assembleDetailBean != null) {
                    gdId = assembleDetailBean.getGdId();
                    exist = assembleDetailBean.isExist();
                    // An isShare value of 1 maps to true. Any other value maps to false.
                    shared = assembleDetailBean.getIsShare() == 1;
                    endState = assembleDetailBean.getIsEnd();
                    groupMembers = assembleDetailBean.getMyGroupList();
                    position = assembleDetailBean.getPosition();
                    groupNumber = assembleDetailBean.getGroupNumber();
                    qrcodeUrl = assembleDetailBean.getQrcodeUrl();

                    if (position != null) {
                        // 矫正当前时间
                        loadTime = System.currentTimeMillis() - position.getCurrentTime();
                        // When the response has no position, the fields are still updated but the
                        // listener is not told.
                        listener.onResult(position);
                    }
                }
            }

            @Override
            public void showError(ApiAssembleDetailBean t, ApiError error) {
                super.showError(t, error);
                // Errors are reported through onError.
                listener.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
