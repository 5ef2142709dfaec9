/*
 * Loads the clock data for the monthly statistics screen from ClockApi and keeps the results for
 * later reads. loadMonthData stores the current settlement in monthData and passes it to the
 * callback. loadMonthClocks fetches one of two month lists, chosen by isNext, and stores it in the
 * matching field. getClockList reads that field back with the same flag. loadDayData fetches one
 * day's details without storing them.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.ClockDayDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.api.ApiClockMonthDataBean;

import java.util.List;

public class ClockMonthModel extends BaseModel {
    //月份数据
    ClockMonthDataBean monthData;
    //头部显示的日期
    int selectedMonth;
    //当月的打卡数据
    List<ClockMonthClockDataBean> clockList;
    //修改月份后的数据
    List<ClockMonthClockDataBean> clockListAlt;

    public ClockMonthModel(Context context) {
        super(context);
    }

    //月数据
    public void loadMonthData(final ResultCallback<ClockMonthDataBean> callback) {
        RequestParams params = new RequestParams(context);
        ClockApi api = new ClockApi(context);
        api.getMonthData(params.getParams(), new ApiResultCallback<ApiClockMonthDataBean>(context) {

            @Override
            public void onSuccess(ApiClockMonthDataBean item) {
                if (item != null) {
                    // The caller receives the same object stored here. A null reply leaves
                    // monthData unchanged and calls nothing back.
                    monthData = item.getCurrentSettlement();
                    callback.onResult(item.getCurrentSettlement());
                }
            }

            @Override
            public void showError(ApiClockMonthDataBean data, ApiError error) {
                super.showError(data, error);
                // Errors reach the caller through onError.
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //打卡列表
    public void loadMonthClocks(final ResultCallback<List<ClockMonthClockDataBean>> callback, final boolean
            isNext, final boolean silent) {
        RequestParams params = new RequestParams(context);
        // isNext true sends month_type 2, false sends 1. The reply goes into clockListAlt or
        // clockList to match, so getClockList must be called with the same flag.
        params.putInt("month_type", isNext ? 2 : 1);
        ClockApi api = new ClockApi(context);
        api.getMonthClocks(params.getParams(), new ApiResultCallback<ApiClockMonthClockDataBean>(context, !silent) {

            @Override
            public void onSuccess(ApiClockMonthClockDataBean item) {
                if (item != null) {
                    if (isNext) {
                        clockListAlt = item.getWsPunchClockList();
                    } else {
                        clockList = item.getWsPunchClockList();
                    }
                    callback.onResult(item.getWsPunchClockList());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //某天详情
    public void loadDayData(final ResultCallback<ClockDayDataBean> callback, String day) {
        RequestParams params = new RequestParams(context);
        // day is sent as given in search_date with no format check; a null reply calls nothing
        // back.
        params.putString("search_date", day);
        ClockApi api = new ClockApi(context);
        api.getDayData(params.getParams(), new ApiResultCallback<ClockDayDataBean>(context, true) {

            @Override
            public void onSuccess(ClockDayDataBean item) {
                if (item != null) {
                    callback.onResult(item);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //打卡列表
    public List<ClockMonthClockDataBean> getClockList(boolean isNext) {
        return isNext ? clockListAlt : clockList;
    }

    //月数据
    public ClockMonthDataBean getMonthData() {
        return monthData;
    }

    //月份是否与当前数据不同
    public boolean isMonthChanged(int month) {
        // False while no month data has loaded. For example, with a loaded month of 5, passing 6
        // gives true and passing 5 gives false.
        return monthData != null && monthData.getMonth() != month;
    }

    //打卡所在月份
    public int getSelectedMonth() {
        return selectedMonth;
    }

    public void setSelectedMonth(int selectedMonth) {
        this.selectedMonth = selectedMonth;
    }


}
