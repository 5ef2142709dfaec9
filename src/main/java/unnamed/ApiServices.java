/*
 * Groups Retrofit service interfaces, one per area of the server API; each annotated method
 * becomes an HTTP request on a path relative to the base URL. Every method returns an Observable
 * of ApiResultBean, the envelope whose errCode and data ApiResultCallback.handleResult later
 * reads, and only the payload bean inside it differs per endpoint. Callers pass either a map,
 * usually from RequestParams.getParams, or a MultipartBody started by
 * RequestParams.buildRequestBody. The outer class holds no state; member interfaces are implicitly
 * static, so each one can be created on its own.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.ClockDayDataBean;
import com.elvatix.luck.happywork.bean.ClockInfoBean;
import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.bean.api.ApiApplyListBean;
import com.elvatix.luck.happywork.bean.api.ApiApproveBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiAssembleRequestBean;
import com.elvatix.luck.happywork.bean.api.ApiAuthenticationCompanyBean;
import com.elvatix.luck.happywork.bean.api.ApiBannerBean;
import com.elvatix.luck.happywork.bean.api.ApiCheckVersion;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockSettlementBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeActiveBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeGiftsBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeListBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiExchangeRecordListBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteBean;
import com.elvatix.luck.happywork.bean.api.ApiFavoriteListBean;
import com.elvatix.luck.happywork.bean.api.ApiFullListBean;
import com.elvatix.luck.happywork.bean.api.ApiGroupListBean;
import com.elvatix.luck.happywork.bean.api.ApiHighSalaryListBean;
import com.elvatix.luck.happywork.bean.api.ApiHotListBean;
import com.elvatix.luck.happywork.bean.api.ApiIntegralListBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiInterviewListBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiMsgListBean;
import com.elvatix.luck.happywork.bean.api.ApiMyPointBean;
import com.elvatix.luck.happywork.bean.api.ApiNormalBean;
import com.elvatix.luck.happywork.bean.api.ApiORCBean;
import com.elvatix.luck.happywork.bean.api.ApiOrderBean;
import com.elvatix.luck.happywork.bean.api.ApiPartListBean;
import com.elvatix.luck.happywork.bean.api.ApiPayBean;
import com.elvatix.luck.happywork.bean.api.ApiPayrollBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionListBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionPauseBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionRefreshBean;
import com.elvatix.luck.happywork.bean.api.ApiPositionResumeListBean;
import com.elvatix.luck.happywork.bean.api.ApiResultBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiResumeListBean;
import com.elvatix.luck.happywork.bean.api.ApiRewardListBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureDetailBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryBackSureListBean;
import com.elvatix.luck.happywork.bean.api.ApiSalaryQueryListBean;
import com.elvatix.luck.happywork.bean.api.ApiSearchListBean;
import com.elvatix.luck.happywork.bean.api.ApiSignBean;
import com.elvatix.luck.happywork.bean.api.ApiTaskListBean;
import com.elvatix.luck.happywork.bean.api.ApiWalletBean;
import com.elvatix.luck.happywork.bean.api.ApiWalletListBean;
import com.elvatix.luck.happywork.bean.api.ApiWelfareListBean;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

public class ApiServices {

    /**
     * Paths carry no leading slash, so Retrofit resolves them under the base URL's own path
     * segment; a leading slash would replace that segment. Five endpoints here decode into
     * ApiLoginBean, so a field change in that bean affects all of them.
     */
    public interface LoginApi {

        /**
         * Throughout this file, methods annotated with POST take their map under Body, and methods
         * annotated with GET take it under QueryMap. Keep that pairing when adding an endpoint.
         */
        @POST("f/api/login/wxPhone_new")
        Observable<ApiResultBean<ApiLoginBean>> wxPhoneLogin(@Body Map<String, Object> params);

        /**
         * Shares the ApiLoginBean payload with both WeChat variants, so one result handler can
         * serve all three sign-in paths.
         */
        @POST("f/api/login/phoneLogin_new")
        Observable<ApiResultBean<ApiLoginBean>> phoneLogin(@Body Map<String, Object> params);

        /**
         * At this layer it differs from wxPhoneLogin only in path; the keys each path expects come
         * entirely from the caller's map.
         */
        @POST("f/api/login/wxLogin_new")
        Observable<ApiResultBean<ApiLoginBean>> wxLogin(@Body Map<String, Object> params);

        /**
         * Posted rather than queried even though it returns data, so its parameters travel in the
         * body and stay out of the URL.
         */
        @POST("f/api/login/selectInfo")
        Observable<ApiResultBean<ApiLoginBean>> getSelectInfo(@Body Map<String, Object> params);

        /**
         * Also a POST with a body map, returning the same ApiLoginBean shape as the login calls.
         */
        @POST("f/api/login/getUserInfo_new")
        Observable<ApiResultBean<ApiLoginBean>> getUserInfo(@Body Map<String, Object> params);

        /**
         * ApiNormalBean is the plain payload shared with many submit endpoints below; callers
         * normally look only at errCode.
         */
        @POST("f/api/login/logout_new")
        Observable<ApiResultBean<ApiNormalBean>> logout(@Body Map<String, Object> params);

        /**
         * Like logout, this returns ApiNormalBean, so success is judged by the envelope's errCode
         * alone.
         */
        @POST("f/api/login/editUserPhone")
        Observable<ApiResultBean<ApiNormalBean>> editUserPhone(@Body Map<String, Object> params);
    }

    /**
     * Mixes GET listing queries under the hpposition, groupPosition, applyPosition,
     * favoritePosition, interView and search paths with management calls under f/api/position;
     * each list has its own payload bean, so no two lists share a decoding type.
     */
    public interface PositionApi {

        /**
         * Posts a status change and reports the result only through ApiNormalBean.
         */
        @POST("f/api/position/changeApplysStatus")
        Observable<ApiResultBean<ApiNormalBean>> changeApplyStatus(@Body Map<String, Object> params);

        /**
         * QueryMap turns each entry into a URL-encoded query parameter using the value's string
         * form; Retrofit rejects a null value with IllegalArgumentException, so every map value
         * must be set before calling.
         */
        @GET("f/api/hpposition/hotPosition")
        Observable<ApiResultBean<ApiHotListBean>> getHotPositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling as getHotPositions, decoded into ApiFullListBean.
         */
        @GET("f/api/hpposition/fullPosition")
        Observable<ApiResultBean<ApiFullListBean>> getFullPositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling, decoded into ApiPartListBean.
         */
        @GET("f/api/hpposition/parttimePosition")
        Observable<ApiResultBean<ApiPartListBean>> getParttimePositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling, decoded into ApiWelfareListBean.
         */
        @GET("f/api/hpposition/welfarePosition")
        Observable<ApiResultBean<ApiWelfareListBean>> getWelfarePositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling, decoded into ApiHighSalaryListBean.
         */
        @GET("f/api/hpposition/goodMoneyPosition")
        Observable<ApiResultBean<ApiHighSalaryListBean>> getHighSalaryPositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling, decoded into ApiRewardListBean.
         */
        @GET("f/api/hpposition/rewardPosition")
        Observable<ApiResultBean<ApiRewardListBean>> getRewardPositions(@QueryMap Map<String, Object> params);

        /**
         * Same query handling, decoded into ApiGroupListBean; the detail for one entry comes from
         * getGroupDetail.
         */
        @GET("f/api/hpposition/groupPosition")
        Observable<ApiResultBean<ApiGroupListBean>> getGroupPositions(@QueryMap Map<String, Object> params);

        /**
         * Reads hpposition/positionDetail into ApiPositionBean. This is distinct from
         * getPositionInfo below, which reads position/getPositionDetail into
         * ApiPositionDetailBean, so choose by the bean the caller needs.
         */
        @GET("f/api/hpposition/positionDetail")
        Observable<ApiResultBean<ApiPositionBean>> getPositionDetail(@QueryMap Map<String, Object> params);

        /**
         * Returns ApiAssembleDetailBean, a different shape from either position detail call.
         */
        @GET("f/api/groupPosition/groupDetail")
        Observable<ApiResultBean<ApiAssembleDetailBean>> getGroupDetail(@QueryMap Map<String, Object> params);

        /**
         * Submit that returns only ApiNormalBean.
         */
        @POST("f/api/applyPosition/saveApply")
        Observable<ApiResultBean<ApiNormalBean>> saveApply(@Body Map<String, Object> params);

        /**
         * Unlike saveApply, this submit returns a payload, ApiAssembleRequestBean, instead of the
         * bare ApiNormalBean.
         */
        @POST("f/api/groupPosition/applyGroup")
        Observable<ApiResultBean<ApiAssembleRequestBean>> applyGroup(@Body Map<String, Object> params);

        /**
         * Returns ApiFavoriteBean rather than ApiNormalBean, so the response carries data beyond
         * errCode.
         */
        @POST("f/api/favoritePosition/saveFavorite")
        Observable<ApiResultBean<ApiFavoriteBean>> saveFavorite(@Body Map<String, Object> params);

        /**
         * GET list whose map values must all be non-null, as with every QueryMap call.
         */
        @GET("f/api/applyPosition/myApply")
        Observable<ApiResultBean<ApiApplyListBean>> getMyApplies(@QueryMap Map<String, Object> params);

        /**
         * GET list decoded into ApiFavoriteListBean.
         */
        @GET("f/api/favoritePosition/myFavorite")
        Observable<ApiResultBean<ApiFavoriteListBean>> getMyFavorites(@QueryMap Map<String, Object> params);

        /**
         * GET list decoded into ApiInterviewListBean; getInterviewDetail reads a single entry.
         */
        @GET("f/api/interView/myInterView")
        Observable<ApiResultBean<ApiInterviewListBean>> getMyInterviews(@QueryMap Map<String, Object> params);

        /**
         * Detail read whose identifying keys go into the query string.
         */
        @GET("f/api/interView/interViewDetail")
        Observable<ApiResultBean<ApiInterviewDetailBean>> getInterviewDetail(@QueryMap Map<String, Object> params);

        /**
         * Search terms go in the query string, so Retrofit URL-encodes them instead of placing
         * them in a body.
         */
        @GET("f/api/search/searchPosition")
        Observable<ApiResultBean<ApiSearchListBean>> searchPositions(@QueryMap Map<String, Object> params);

        /**
         * Body submit that returns only ApiNormalBean.
         */
        @POST("f/api/position/interviewInvite")
        Observable<ApiResultBean<ApiNormalBean>> inviteInterview(@Body Map<String, Object> params);

        /**
         * GET list under f/api/position, decoded into ApiPositionListBean.
         */
        @GET("f/api/position/findPositions")
        Observable<ApiResultBean<ApiPositionListBean>> findPositions(@QueryMap Map<String, Object> params);

        /**
         * Returns ApiPositionRefreshBean, so the caller gets data back from the refresh, not just
         * errCode.
         */
        @POST("f/api/position/changeUpdateTime")
        Observable<ApiResultBean<ApiPositionRefreshBean>> refreshPositionTime(@Body Map<String, Object> params);

        /**
         * Returns ApiPositionPauseBean, while the similar changeOnlineStatus returns only
         * ApiNormalBean.
         */
        @POST("f/api/position/changeIsPause")
        Observable<ApiResultBean<ApiPositionPauseBean>> changePauseStatus(@Body Map<String, Object> params);

        /**
         * Status toggle that returns ApiNormalBean only.
         */
        @POST("f/api/position/changeIsOnStatus")
        Observable<ApiResultBean<ApiNormalBean>> changeOnlineStatus(@Body Map<String, Object> params);

        /**
         * Sent as a body map, unlike EnterpriseAuth.enterpriseAuth, which sends a MultipartBody.
         */
        @POST("f/api/position/fulltimePositionAuth")
        Observable<ApiResultBean<ApiNormalBean>> fulltimeAuth(@Body Map<String, Object> params);

        /**
         * Same map form and ApiNormalBean result as fulltimeAuth, on its own path.
         */
        @POST("f/api/position/parttimePositionAuth")
        Observable<ApiResultBean<ApiNormalBean>> parttimeAuth(@Body Map<String, Object> params);

        /**
         * Decodes ApiPositionDetailBean; see getPositionDetail above for the other detail path.
         */
        @GET("f/api/position/getPositionDetail")
        Observable<ApiResultBean<ApiPositionDetailBean>> getPositionInfo(@QueryMap Map<String, Object> params);

        /**
         * GET list decoded into ApiPositionResumeListBean.
         */
        @GET("f/api/position/remuse")
        Observable<ApiResultBean<ApiPositionResumeListBean>> getRemuseResumes(@QueryMap Map<String, Object> params);
    }

    /**
     * Holds a single GET endpoint.
     */
    public interface BannerApi {

        @GET("f/api/slide/banner_new")
        Observable<ApiResultBean<ApiBannerBean>> getBanners(@QueryMap Map<String, Object> params);
    }

    /**
     * Holds a single body-map submit.
     */
    public interface AgentApi {

        @POST("f/api/agent/saveAgent")
        Observable<ApiResultBean<ApiNormalBean>> saveAgent(@Body Map<String, Object> params);
    }

    /**
     * validatePhone decodes ApiLoginBean like the login endpoints even though it is a GET. The
     * rest form payroll and agency-fee list and detail pairs, and the only POST is the agency-fee
     * confirmation.
     */
    public interface PayrollApi {

        @GET("f/api/payroll/phoneValidate")
        Observable<ApiResultBean<ApiLoginBean>> validatePhone(@QueryMap Map<String, Object> params);

        /**
         * List read decoded into ApiSalaryQueryListBean; getPayrollDetail reads one entry.
         */
        @GET("f/api/payroll/myPayRollList")
        Observable<ApiResultBean<ApiSalaryQueryListBean>> getPayrollList(@QueryMap Map<String, Object> params);

        /**
         * Detail read decoded into ApiPayrollBean.
         */
        @GET("f/api/payroll/myPayRollDetail")
        Observable<ApiResultBean<ApiPayrollBean>> getPayrollDetail(@QueryMap Map<String, Object> params);

        /**
         * Agency-fee list decoded into ApiSalaryBackSureListBean.
         */
        @GET("f/api/hpAgencyFee/myHpAgencyFeeList")
        Observable<ApiResultBean<ApiSalaryBackSureListBean>> getAgencyFeeList(@QueryMap Map<String, Object> params);

        /**
         * Agency-fee detail decoded into ApiSalaryBackSureDetailBean.
         */
        @GET("f/api/hpAgencyFee/myHpAgencyFeeDetail")
        Observable<ApiResultBean<ApiSalaryBackSureDetailBean>> getAgencyFeeDetail(@QueryMap Map<String, Object> params);

        /**
         * POST that returns ApiSalaryBackSureBean, so the confirmation response carries a payload.
         */
        @POST("f/api/hpAgencyFee/confirmHpAgencyFee")
        Observable<ApiResultBean<ApiSalaryBackSureBean>> confirmAgencyFee(@Body Map<String, Object> params);
    }

    /**
     * Personal message list, detail and clearing, plus a version check that shares this interface.
     */
    public interface MessageApi {

        @GET("f/api/message/myMessage")
        Observable<ApiResultBean<ApiMsgBean>> getMyMessages(@QueryMap Map<String, Object> params);

        /**
         * Message detail and clearing use the POST and Body form, while listing uses GET and QueryMap.
         */
        @POST("f/api/message/messageDetail")
        Observable<ApiResultBean<ApiMsgDetailBean>> getMessageDetail(@Body Map<String, Object> params);

        @POST("f/api/message/clearMyMessage")
        Observable<ApiResultBean<ApiNormalBean>> clearMessages(@Body Map<String, Object> params);

        /**
         * Version check decoded into ApiCheckVersion, sent as a GET with a query map.
         */
        @GET("f/api/message/checkVersion")
        Observable<ApiResultBean<ApiCheckVersion>> checkVersion(@QueryMap Map<String, Object> params);
    }

    /**
     * saveBaseData, saveExpectation, saveWorkExperience and getUserResume all decode
     * ApiResumeBean, so each save hands back a resume in the same shape as the read.
     */
    public interface UserResumeApi {

        /**
         * This takes a prebuilt MultipartBody instead of a map. RequestParams.buildRequestBody adds the
         * user_id, user_token and member_id fields for such bodies.
         */
        @POST("f/api/user/baseData")
        Observable<ApiResultBean<ApiResumeBean>> saveBaseData(@Body MultipartBody body);

        /**
         * A body map, unlike saveBaseData, so its login fields come from the RequestParams map
         * when the user is logged in.
         */
        @POST("f/api/user/expectationData")
        Observable<ApiResultBean<ApiResumeBean>> saveExpectation(@Body Map<String, Object> params);

        /**
         * The real-name approval submit also takes a MultipartBody, while the status query below takes
         * a map.
         */
        @POST("f/api/user/realApprove")
        Observable<ApiResultBean<ApiApproveBean>> saveRealApprove(@Body MultipartBody body);

        /**
         * Map-based save that returns ApiResumeBean like the other resume saves.
         */
        @POST("f/api/user/workExperience")
        Observable<ApiResultBean<ApiResumeBean>> saveWorkExperience(@Body Map<String, Object> params);

        /**
         * GET read returning the same ApiResumeBean shape the saves return.
         */
        @GET("f/api/user/userResume")
        Observable<ApiResultBean<ApiResumeBean>> getUserResume(@QueryMap Map<String, Object> params);

        /**
         * Shares ApiApproveBean with saveRealApprove, so a submit and a later status query decode
         * to the same type.
         */
        @GET("f/api/user/approveStatus")
        Observable<ApiResultBean<ApiApproveBean>> getApproveStatus(@QueryMap Map<String, Object> params);

        /**
         * GET read decoded into ApiORCBean.
         */
        @GET("f/api/user/getOcrKey")
        Observable<ApiResultBean<ApiORCBean>> getOcrKey(@QueryMap Map<String, Object> params);
    }

    /**
     * Resume list and single-resume detail, both sent as GETs.
     */
    public interface ApplyResumeApi {

        @GET("f/api/resume/getApplyResume")
        Observable<ApiResultBean<ApiResumeListBean>> getApplyResumes(@QueryMap Map<String, Object> params);

        /**
         * Detail read decoded into ApiResumeDetailBean.
         */
        @GET("f/api/resume/getResumeDetail")
        Observable<ApiResultBean<ApiResumeDetailBean>> getResumeDetail(@QueryMap Map<String, Object> params);
    }

    /**
     * One multipart submit and two GET reads.
     */
    public interface EnterpriseApi {

        /**
         * Enterprise auth sends a MultipartBody, matching the other body-based submits in
         * UserResumeApi.
         */
        @POST("f/api/enterprise/enterpriseAuth")
        Observable<ApiResultBean<ApiAuthenticationCompanyBean>> enterpriseAuth(@Body MultipartBody body);

        /**
         * Separate from MessageApi.getMyMessages, with its own path and the ApiMsgListBean
         * payload.
         */
        @GET("f/api/enterprise/getMessage")
        Observable<ApiResultBean<ApiMsgListBean>> getMessages(@QueryMap Map<String, Object> params);

        /**
         * Decodes ApiLoginBean, the same type the login endpoints return.
         */
        @GET("f/api/enterprise/getenterprise")
        Observable<ApiResultBean<ApiLoginBean>> getEnterprise(@QueryMap Map<String, Object> params);
    }

    /**
     * Reads are GETs. The six POSTs are signToday, signSupplement, getTaskReward, saveTask,
     * exchangeReward and exchangeActivity, and these send their map as a body.
     */
    public interface PointsApi {

        /**
         * GET read decoded into ApiMyPointBean.
         */
        @GET("f/api/mpPoint/myPoint")
        Observable<ApiResultBean<ApiMyPointBean>> getMyPoint(@QueryMap Map<String, Object> params);

        /**
         * signToday and signSupplement share ApiSignBean, so one handler can read either response.
         */
        @POST("f/api/mpPoint/todaySign")
        Observable<ApiResultBean<ApiSignBean>> signToday(@Body Map<String, Object> params);

        /**
         * Same payload as signToday, on a separate path.
         */
        @POST("f/api/mpPoint/todaySupSign")
        Observable<ApiResultBean<ApiSignBean>> signSupplement(@Body Map<String, Object> params);

        /**
         * Points history decoded into ApiIntegralListBean.
         */
        @GET("f/api/mpPoint/pointsDetail")
        Observable<ApiResultBean<ApiIntegralListBean>> getPointsDetail(@QueryMap Map<String, Object> params);

        /**
         * Task list decoded into ApiTaskListBean.
         */
        @GET("f/api/mpPoint/taskList")
        Observable<ApiResultBean<ApiTaskListBean>> getTaskList(@QueryMap Map<String, Object> params);

        /**
         * Despite the get prefix this is a POST, so its map goes in the body, not the query
         * string.
         */
        @POST("f/api/mpPoint/getReward")
        Observable<ApiResultBean<ApiNormalBean>> getTaskReward(@Body Map<String, Object> params);

        /**
         * Body submit that returns ApiNormalBean.
         */
        @POST("f/api/mpPoint/saveTask")
        Observable<ApiResultBean<ApiNormalBean>> saveTask(@Body Map<String, Object> params);

        /**
         * Shares ApiExchangeListBean with getActivityList, so both lists decode to one type.
         */
        @GET("f/api/mpCompaigns/getMpCompaignsReward")
        Observable<ApiResultBean<ApiExchangeListBean>> getRewardList(@QueryMap Map<String, Object> params);

        /**
         * Reward detail uses ApiExchangeGiftsBean, while the activity detail uses
         * ApiExchangeActiveBean.
         */
        @GET("f/api/mpCompaigns/getMpCompaignsRewardDetail")
        Observable<ApiResultBean<ApiExchangeGiftsBean>> getRewardDetail(@QueryMap Map<String, Object> params);

        /**
         * Same list bean as getRewardList, on the activity path.
         */
        @GET("f/api/mpCompaigns/getMpCompaignsActivity")
        Observable<ApiResultBean<ApiExchangeListBean>> getActivityList(@QueryMap Map<String, Object> params);

        /**
         * Activity detail decoded into ApiExchangeActiveBean.
         */
        @GET("f/api/mpCompaigns/getMpCompaignsActivityDetail")
        Observable<ApiResultBean<ApiExchangeActiveBean>> getActivityDetail(@QueryMap Map<String, Object> params);

        /**
         * Exchange submit returning ApiNormalBean.
         */
        @POST("f/api/mpCompaigns/changeMpCompaignsRewards")
        Observable<ApiResultBean<ApiNormalBean>> exchangeReward(@Body Map<String, Object> params);

        /**
         * Activity counterpart of exchangeReward, with the same result type.
         */
        @POST("f/api/mpCompaigns/changeMpCompaignsActivity")
        Observable<ApiResultBean<ApiNormalBean>> exchangeActivity(@Body Map<String, Object> params);

        /**
         * getMemberRewardRecords and getMemberActivityRecords share ApiExchangeRecordListBean.
         */
        @GET("f/api/mpCompaigns/getMpMemberCompaignsReward")
        Observable<ApiResultBean<ApiExchangeRecordListBean>> getMemberRewardRecords(@QueryMap Map<String, Object> params);

        /**
         * Same record list bean as getMemberRewardRecords.
         */
        @GET("f/api/mpCompaigns/getMpMemberCompaignsActivity")
        Observable<ApiResultBean<ApiExchangeRecordListBean>> getMemberActivityRecords(@QueryMap Map<String, Object> params);

        /**
         * One detail endpoint and bean, ApiExchangeRecordDetailBean, serve both record lists.
         */
        @GET("f/api/mpCompaigns/getMpMemberCompaignsActivityAndRewardDetail")
        Observable<ApiResultBean<ApiExchangeRecordDetailBean>> getMemberActivityRewardDetail(@QueryMap Map<String, Object> params);

        /**
         * Wallet summary decoded into ApiWalletBean.
         */
        @GET("f/api/mpMemberAccount/getMoneyAccountDetail")
        Observable<ApiResultBean<ApiWalletBean>> getWalletDetail(@QueryMap Map<String, Object> params);

        /**
         * Wallet entries decoded into ApiWalletListBean.
         */
        @GET("f/api/mpMoneyDetail/getMoneyDetail")
        Observable<ApiResultBean<ApiWalletListBean>> getWalletList(@QueryMap Map<String, Object> params);
    }

    /**
     * saveOrder returns ApiOrderBean. The two pay calls share ApiPayBean, and their paths end in
     * .do, which Retrofit sends literally.
     */
    public interface OrderPayApi {

        @POST("f/api/order/saveMpOrder")
        Observable<ApiResultBean<ApiOrderBean>> saveOrder(@Body Map<String, Object> params);

        /**
         * Same ApiPayBean result as aliPayOrder, on a different path.
         */
        @POST("f/api/sys/pay/wxPayOrder.do")
        Observable<ApiResultBean<ApiPayBean>> wxPayOrder(@Body Map<String, Object> params);

        /**
         * Body map submit that decodes ApiPayBean like wxPayOrder.
         */
        @POST("f/api/sys/aliPay/aliPayOrder.do")
        Observable<ApiResultBean<ApiPayBean>> aliPayOrder(@Body Map<String, Object> params);
    }

    /**
     * Two body-map submits, each returning ApiNormalBean.
     */
    public interface ComplaintApi {

        @POST("f/api/hpComplaintAdvice/saveHpComplaintAdvice")
        Observable<ApiResultBean<ApiNormalBean>> saveComplaintAdvice(@Body Map<String, Object> params);

        @POST("f/api/hpComplaintAdvice/saveHpUserLog")
        Observable<ApiResultBean<ApiNormalBean>> saveUserLog(@Body Map<String, Object> params);
    }

    /**
     * savePunchClock is the one POST; the others are GETs. Week and month settlements share
     * ApiClockSettlementBean, while the day, current and month-total reads each have their own
     * bean.
     */
    public interface ClockApi {

        @GET("f/api/punchClock/punchClockNeedInfo")
        Observable<ApiResultBean<ClockInfoBean>> getPunchClockInfo(@QueryMap Map<String, Object> params);

        /**
         * Returns ClockResultBean, not ApiNormalBean, so the punch response carries data.
         */
        @POST("f/api/punchClock/savePunchClock")
        Observable<ApiResultBean<ClockResultBean>> savePunchClock(@Body Map<String, Object> params);

        @GET("f/api/wsSettlement/currentSettlement")
        Observable<ApiResultBean<ApiClockMonthDataBean>> getCurrentSettlement(@QueryMap Map<String, Object> params);

        @GET("f/api/wsSettlement/monthTotalSettlement")
        Observable<ApiResultBean<ApiClockMonthClockDataBean>> getMonthTotalSettlement(@QueryMap Map<String, Object> params);

        @GET("f/api/wsSettlement/daySettlement")
        Observable<ApiResultBean<ClockDayDataBean>> getDaySettlement(@QueryMap Map<String, Object> params);

        @GET("f/api/wsSettlement/weekSettlement")
        Observable<ApiResultBean<ApiClockSettlementBean>> getWeekSettlement(@QueryMap Map<String, Object> params);

        @GET("f/api/wsSettlement/monthSettlement")
        Observable<ApiResultBean<ApiClockSettlementBean>> getMonthSettlement(@QueryMap Map<String, Object> params);
    }
}
