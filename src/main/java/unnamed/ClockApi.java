/*
 * Sends clock-in and attendance requests. Each public method takes a ready parameter map and a
 * result callback, gets its request from a service interface built by ApiFactory, and hands the
 * request and callback to the inherited subscribe. No state is kept between calls, so the methods
 * can be called in any order.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ClockDayDataBean;
import com.elvatix.luck.happywork.bean.ClockInfoBean;
import com.elvatix.luck.happywork.bean.ClockResultBean;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockSettlementBean;

import java.util.Map;

/**
 * Clock-in requests and the day, week and month attendance figures.
 */
public class ClockApi extends ApiModel {

    public ClockApi(Context context) {
        super(context);
    }

    public void clock(Map<String, Object> params, ApiResultCallback<ClockResultBean> callback) {
        subscribe(service().savePunchClock(params), callback);
    }

    public void getClockInfo(Map<String, Object> params, ApiResultCallback<ClockInfoBean> callback) {
        subscribe(service().getPunchClockInfo(params), callback);
    }

    public void getDayData(Map<String, Object> params, ApiResultCallback<ClockDayDataBean> callback) {
        subscribe(service().getDaySettlement(params), callback);
    }

    /**
     * Calls getMonthTotalSettlement, not a clock-list endpoint by name; the response holds the
     * month's list of punch records.
     */
    public void getMonthClocks(Map<String, Object> params, ApiResultCallback<ApiClockMonthClockDataBean> callback) {
        subscribe(service().getMonthTotalSettlement(params), callback);
    }

    /**
     * Calls getCurrentSettlement; the response wraps a single settlement.
     */
    public void getMonthData(Map<String, Object> params, ApiResultCallback<ApiClockMonthDataBean> callback) {
        subscribe(service().getCurrentSettlement(params), callback);
    }

    public void getMonthSettlement(Map<String, Object> params, ApiResultCallback<ApiClockSettlementBean> callback) {
        subscribe(service().getMonthSettlement(params), callback);
    }

    public void getWeekSettlement(Map<String, Object> params, ApiResultCallback<ApiClockSettlementBean> callback) {
        subscribe(service().getWeekSettlement(params), callback);
    }

    /**
     * Builds the service again on every request instead of keeping one in a field.
     */
    private ApiServices.ClockApi service() {
        return ApiFactory.create(ApiServices.ClockApi.class);
    }
}
