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

import java.util.Map;

/**
 * Each nested interface groups endpoints by server area; every path is relative and has no leading
 * slash, so it is resolved against the base URL returned by ServerUrl.getBaseUrl().
 */
public class ApiServices {

    /**
     * Every login endpoint here returns ApiLoginBean except logout and editUserPhone, which carry
     * only ApiNormalBean. Callers that read login data must stay on the first group.
     */
    public interface LoginApi {

        /**
         * Throughout this file, methods annotated with bim take their map under bhy, and methods
         * annotated with bid take it under bis. Keep that pairing when adding an endpoint.
         */
        @bim(a = "f/api/login/wxPhone_new")
        aux<ApiResultBean<ApiLoginBean>> wxPhoneLogin(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/phoneLogin_new")
        aux<ApiResultBean<ApiLoginBean>> phoneLogin(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/wxLogin_new")
        aux<ApiResultBean<ApiLoginBean>> wxLogin(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/selectInfo")
        aux<ApiResultBean<ApiLoginBean>> getSelectInfo(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/getUserInfo_new")
        aux<ApiResultBean<ApiLoginBean>> getUserInfo(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/logout_new")
        aux<ApiResultBean<ApiNormalBean>> logout(@bhy Map<String, Object> params);

        @bim(a = "f/api/login/editUserPhone")
        aux<ApiResultBean<ApiNormalBean>> editUserPhone(@bhy Map<String, Object> params);
    }

    /**
     * Position endpoints come from several path prefixes, such as position, hpposition,
     * groupPosition, applyPosition, favoritePosition, interView and search. Moving a method
     * between interfaces does not change the path it calls.
     */
    public interface PositionApi {

        @bim(a = "f/api/position/changeApplysStatus")
        aux<ApiResultBean<ApiNormalBean>> changeApplyStatus(@bhy Map<String, Object> params);

        /**
         * The hpposition list endpoints share one parameter style but each returns its own list
         * bean type, so a response cannot be parsed with another endpoint's bean.
         */
        @bid(a = "f/api/hpposition/hotPosition")
        aux<ApiResultBean<ApiHotListBean>> getHotPositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/fullPosition")
        aux<ApiResultBean<ApiFullListBean>> getFullPositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/parttimePosition")
        aux<ApiResultBean<ApiPartListBean>> getParttimePositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/welfarePosition")
        aux<ApiResultBean<ApiWelfareListBean>> getWelfarePositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/goodMoneyPosition")
        aux<ApiResultBean<ApiHighSalaryListBean>> getHighSalaryPositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/rewardPosition")
        aux<ApiResultBean<ApiRewardListBean>> getRewardPositions(@bis Map<String, Object> params);

        @bid(a = "f/api/hpposition/groupPosition")
        aux<ApiResultBean<ApiGroupListBean>> getGroupPositions(@bis Map<String, Object> params);

        /**
         * getPositionDetail here and getPositionInfo below call different paths and return
         * different bean types.
         */
        @bid(a = "f/api/hpposition/positionDetail")
        aux<ApiResultBean<ApiPositionBean>> getPositionDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/groupPosition/groupDetail")
        aux<ApiResultBean<ApiAssembleDetailBean>> getGroupDetail(@bis Map<String, Object> params);

        @bim(a = "f/api/applyPosition/saveApply")
        aux<ApiResultBean<ApiNormalBean>> saveApply(@bhy Map<String, Object> params);

        @bim(a = "f/api/groupPosition/applyGroup")
        aux<ApiResultBean<ApiAssembleRequestBean>> applyGroup(@bhy Map<String, Object> params);

        @bim(a = "f/api/favoritePosition/saveFavorite")
        aux<ApiResultBean<ApiFavoriteBean>> saveFavorite(@bhy Map<String, Object> params);

        @bid(a = "f/api/applyPosition/myApply")
        aux<ApiResultBean<ApiApplyListBean>> getMyApplies(@bis Map<String, Object> params);

        @bid(a = "f/api/favoritePosition/myFavorite")
        aux<ApiResultBean<ApiFavoriteListBean>> getMyFavorites(@bis Map<String, Object> params);

        @bid(a = "f/api/interView/myInterView")
        aux<ApiResultBean<ApiInterviewListBean>> getMyInterviews(@bis Map<String, Object> params);

        @bid(a = "f/api/interView/interViewDetail")
        aux<ApiResultBean<ApiInterviewDetailBean>> getInterviewDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/search/searchPosition")
        aux<ApiResultBean<ApiSearchListBean>> searchPositions(@bis Map<String, Object> params);

        @bim(a = "f/api/position/interviewInvite")
        aux<ApiResultBean<ApiNormalBean>> inviteInterview(@bhy Map<String, Object> params);

        @bid(a = "f/api/position/findPositions")
        aux<ApiResultBean<ApiPositionListBean>> findPositions(@bis Map<String, Object> params);

        @bim(a = "f/api/position/changeUpdateTime")
        aux<ApiResultBean<ApiPositionRefreshBean>> refreshPositionTime(@bhy Map<String, Object> params);

        @bim(a = "f/api/position/changeIsPause")
        aux<ApiResultBean<ApiPositionPauseBean>> changePauseStatus(@bhy Map<String, Object> params);

        @bim(a = "f/api/position/changeIsOnStatus")
        aux<ApiResultBean<ApiNormalBean>> changeOnlineStatus(@bhy Map<String, Object> params);

        @bim(a = "f/api/position/fulltimePositionAuth")
        aux<ApiResultBean<ApiNormalBean>> fulltimeAuth(@bhy Map<String, Object> params);

        @bim(a = "f/api/position/parttimePositionAuth")
        aux<ApiResultBean<ApiNormalBean>> parttimeAuth(@bhy Map<String, Object> params);

        @bid(a = "f/api/position/getPositionDetail")
        aux<ApiResultBean<ApiPositionDetailBean>> getPositionInfo(@bis Map<String, Object> params);

        /**
         * The path segment "remuse" is kept as written because it must match the server route.
         */
        @bid(a = "f/api/position/remuse")
        aux<ApiResultBean<ApiPositionResumeListBean>> getRemuseResumes(@bis Map<String, Object> params);
    }

    public interface BannerApi {

        @bid(a = "f/api/slide/banner_new")
        aux<ApiResultBean<ApiBannerBean>> getBanners(@bis Map<String, Object> params);
    }

    public interface AgentApi {

        @bim(a = "f/api/agent/saveAgent")
        aux<ApiResultBean<ApiNormalBean>> saveAgent(@bhy Map<String, Object> params);
    }

    public interface PayrollApi {

        /**
         * This validates a phone number but returns ApiLoginBean, the same type the login
         * endpoints return.
         */
        @bid(a = "f/api/payroll/phoneValidate")
        aux<ApiResultBean<ApiLoginBean>> validatePhone(@bis Map<String, Object> params);

        @bid(a = "f/api/payroll/myPayRollList")
        aux<ApiResultBean<ApiSalaryQueryListBean>> getPayrollList(@bis Map<String, Object> params);

        @bid(a = "f/api/payroll/myPayRollDetail")
        aux<ApiResultBean<ApiPayrollBean>> getPayrollDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/hpAgencyFee/myHpAgencyFeeList")
        aux<ApiResultBean<ApiSalaryBackSureListBean>> getAgencyFeeList(@bis Map<String, Object> params);

        @bid(a = "f/api/hpAgencyFee/myHpAgencyFeeDetail")
        aux<ApiResultBean<ApiSalaryBackSureDetailBean>> getAgencyFeeDetail(@bis Map<String, Object> params);

        @bim(a = "f/api/hpAgencyFee/confirmHpAgencyFee")
        aux<ApiResultBean<ApiSalaryBackSureBean>> confirmAgencyFee(@bhy Map<String, Object> params);
    }

    public interface MessageApi {

        @bid(a = "f/api/message/myMessage")
        aux<ApiResultBean<ApiMsgBean>> getMyMessages(@bis Map<String, Object> params);

        /**
         * Message detail and clearing use the bim and bhy form, while listing uses bid and bis.
         */
        @bim(a = "f/api/message/messageDetail")
        aux<ApiResultBean<ApiMsgDetailBean>> getMessageDetail(@bhy Map<String, Object> params);

        @bim(a = "f/api/message/clearMyMessage")
        aux<ApiResultBean<ApiNormalBean>> clearMessages(@bhy Map<String, Object> params);

        @bid(a = "f/api/message/checkVersion")
        aux<ApiResultBean<ApiCheckVersion>> checkVersion(@bis Map<String, Object> params);
    }

    public interface UserResumeApi {

        /**
         * This takes a prebuilt azt body instead of a map. RequestParams.buildRequestBody adds the
         * user_id, user_token and member_id fields for such bodies.
         */
        @bim(a = "f/api/user/baseData")
        aux<ApiResultBean<ApiResumeBean>> saveBaseData(@bhy azt body);

        @bim(a = "f/api/user/expectationData")
        aux<ApiResultBean<ApiResumeBean>> saveExpectation(@bhy Map<String, Object> params);

        /**
         * The real-name approval submit also takes an azt body, while the status query below takes
         * a map.
         */
        @bim(a = "f/api/user/realApprove")
        aux<ApiResultBean<ApiApproveBean>> saveRealApprove(@bhy azt body);

        @bim(a = "f/api/user/workExperience")
        aux<ApiResultBean<ApiResumeBean>> saveWorkExperience(@bhy Map<String, Object> params);

        @bid(a = "f/api/user/userResume")
        aux<ApiResultBean<ApiResumeBean>> getUserResume(@bis Map<String, Object> params);

        @bid(a = "f/api/user/approveStatus")
        aux<ApiResultBean<ApiApproveBean>> getApproveStatus(@bis Map<String, Object> params);

        @bid(a = "f/api/user/getOcrKey")
        aux<ApiResultBean<ApiORCBean>> getOcrKey(@bis Map<String, Object> params);
    }

    public interface ApplyResumeApi {

        @bid(a = "f/api/resume/getApplyResume")
        aux<ApiResultBean<ApiResumeListBean>> getApplyResumes(@bis Map<String, Object> params);

        @bid(a = "f/api/resume/getResumeDetail")
        aux<ApiResultBean<ApiResumeDetailBean>> getResumeDetail(@bis Map<String, Object> params);
    }

    public interface EnterpriseApi {

        /**
         * Enterprise auth sends an azt body, matching the other body-based submits in
         * UserResumeApi.
         */
        @bim(a = "f/api/enterprise/enterpriseAuth")
        aux<ApiResultBean<ApiAuthenticationCompanyBean>> enterpriseAuth(@bhy azt body);

        @bid(a = "f/api/enterprise/getMessage")
        aux<ApiResultBean<ApiMsgListBean>> getMessages(@bis Map<String, Object> params);

        @bid(a = "f/api/enterprise/getenterprise")
        aux<ApiResultBean<ApiLoginBean>> getEnterprise(@bis Map<String, Object> params);
    }

    /**
     * Points, campaign exchange and wallet endpoints are grouped here even though they use four
     * different path prefixes.
     */
    public interface PointsApi {

        @bid(a = "f/api/mpPoint/myPoint")
        aux<ApiResultBean<ApiMyPointBean>> getMyPoint(@bis Map<String, Object> params);

        /**
         * todaySign and todaySupSign both return ApiSignBean, so one response handler can serve
         * both.
         */
        @bim(a = "f/api/mpPoint/todaySign")
        aux<ApiResultBean<ApiSignBean>> signToday(@bhy Map<String, Object> params);

        @bim(a = "f/api/mpPoint/todaySupSign")
        aux<ApiResultBean<ApiSignBean>> signSupplement(@bhy Map<String, Object> params);

        @bid(a = "f/api/mpPoint/pointsDetail")
        aux<ApiResultBean<ApiIntegralListBean>> getPointsDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/mpPoint/taskList")
        aux<ApiResultBean<ApiTaskListBean>> getTaskList(@bis Map<String, Object> params);

        @bim(a = "f/api/mpPoint/getReward")
        aux<ApiResultBean<ApiNormalBean>> getTaskReward(@bhy Map<String, Object> params);

        @bim(a = "f/api/mpPoint/saveTask")
        aux<ApiResultBean<ApiNormalBean>> saveTask(@bhy Map<String, Object> params);

        /**
         * Reward and activity lists both parse into ApiExchangeListBean, while their detail
         * endpoints return different bean types.
         */
        @bid(a = "f/api/mpCompaigns/getMpCompaignsReward")
        aux<ApiResultBean<ApiExchangeListBean>> getRewardList(@bis Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpCompaignsRewardDetail")
        aux<ApiResultBean<ApiExchangeGiftsBean>> getRewardDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpCompaignsActivity")
        aux<ApiResultBean<ApiExchangeListBean>> getActivityList(@bis Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpCompaignsActivityDetail")
        aux<ApiResultBean<ApiExchangeActiveBean>> getActivityDetail(@bis Map<String, Object> params);

        @bim(a = "f/api/mpCompaigns/changeMpCompaignsRewards")
        aux<ApiResultBean<ApiNormalBean>> exchangeReward(@bhy Map<String, Object> params);

        @bim(a = "f/api/mpCompaigns/changeMpCompaignsActivity")
        aux<ApiResultBean<ApiNormalBean>> exchangeActivity(@bhy Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpMemberCompaignsReward")
        aux<ApiResultBean<ApiExchangeRecordListBean>> getMemberRewardRecords(@bis Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpMemberCompaignsActivity")
        aux<ApiResultBean<ApiExchangeRecordListBean>> getMemberActivityRecords(@bis Map<String, Object> params);

        @bid(a = "f/api/mpCompaigns/getMpMemberCompaignsActivityAndRewardDetail")
        aux<ApiResultBean<ApiExchangeRecordDetailBean>> getMemberActivityRewardDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/mpMemberAccount/getMoneyAccountDetail")
        aux<ApiResultBean<ApiWalletBean>> getWalletDetail(@bis Map<String, Object> params);

        @bid(a = "f/api/mpMoneyDetail/getMoneyDetail")
        aux<ApiResultBean<ApiWalletListBean>> getWalletList(@bis Map<String, Object> params);
    }

    public interface OrderPayApi {

        @bim(a = "f/api/order/saveMpOrder")
        aux<ApiResultBean<ApiOrderBean>> saveOrder(@bhy Map<String, Object> params);

        /**
         * The two payment paths end in ".do", unlike the other endpoints, and must keep that
         * suffix.
         */
        @bim(a = "f/api/sys/pay/wxPayOrder.do")
        aux<ApiResultBean<ApiPayBean>> wxPayOrder(@bhy Map<String, Object> params);

        @bim(a = "f/api/sys/aliPay/aliPayOrder.do")
        aux<ApiResultBean<ApiPayBean>> aliPayOrder(@bhy Map<String, Object> params);
    }

    public interface ComplaintApi {

        @bim(a = "f/api/hpComplaintAdvice/saveHpComplaintAdvice")
        aux<ApiResultBean<ApiNormalBean>> saveComplaintAdvice(@bhy Map<String, Object> params);

        @bim(a = "f/api/hpComplaintAdvice/saveHpUserLog")
        aux<ApiResultBean<ApiNormalBean>> saveUserLog(@bhy Map<String, Object> params);
    }

    /**
     * Clock endpoints use two prefixes: punchClock for clocking in and wsSettlement for settlement
     * queries.
     */
    public interface ClockApi {

        @bid(a = "f/api/punchClock/punchClockNeedInfo")
        aux<ApiResultBean<ClockInfoBean>> getPunchClockInfo(@bis Map<String, Object> params);

        @bim(a = "f/api/punchClock/savePunchClock")
        aux<ApiResultBean<ClockResultBean>> savePunchClock(@bhy Map<String, Object> params);

        @bid(a = "f/api/wsSettlement/currentSettlement")
        aux<ApiResultBean<ApiClockMonthDataBean>> getCurrentSettlement(@bis Map<String, Object> params);

        @bid(a = "f/api/wsSettlement/monthTotalSettlement")
        aux<ApiResultBean<ApiClockMonthClockDataBean>> getMonthTotalSettlement(@bis Map<String, Object> params);

        @bid(a = "f/api/wsSettlement/daySettlement")
        aux<ApiResultBean<ClockDayDataBean>> getDaySettlement(@bis Map<String, Object> params);

        /**
         * Week and month settlement share ApiClockSettlementBean.
         */
        @bid(a = "f/api/wsSettlement/weekSettlement")
        aux<ApiResultBean<ApiClockSettlementBean>> getWeekSettlement(@bis Map<String, Object> params);

        @bid(a = "f/api/wsSettlement/monthSettlement")
        aux<ApiResultBean<ApiClockSettlementBean>> getMonthSettlement(@bis Map<String, Object> params);
    }
}
