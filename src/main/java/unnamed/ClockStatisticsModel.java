/*
 * Supplies data for the user clock statistics screen. login re-logs the user in and stores the
 * returned user and member in UserManager. loadWeekSettlement and loadMonthSettlement each fetch
 * one of two periods, chosen by isCurrent, store it in the matching field, and pass it to the
 * callback; the getters read it back with the same flag. getDateText builds "yyyy-MM" month labels
 * from the "content" extra of the screen's intent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ClockSettlementBean;
import com.elvatix.luck.happywork.bean.api.ApiClockSettlementBean;
import com.elvatix.luck.happywork.bean.api.ApiLoginBean;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockUserStatisticsActivity;

import java.util.Calendar;

public class ClockStatisticsModel extends BaseModel {

    //本周
    ClockSettlementBean currentWeekSettlement;
    //上周
    ClockSettlementBean lastWeekSettlement;
    //本月
    ClockSettlementBean currentMonthSettlement;
    //上月
    ClockSettlementBean lastMonthSettlement;

    /**
     * The date text from the intent's "content" extra, read on the first getDateText call that
     * finds this field empty and reused after that.
     */
    String content;
    //本周
    boolean currentWeek;
    //本月
    boolean currentMonth;

    public ClockStatisticsModel(Context context) {
        super(context);
    }

    //登录
    public void login(final ResultCallback<Boolean> callback) {
        RequestParams params = new RequestParams(context);
        // login_type "1" is sent only when the saved login is not a WeChat login; otherwise the
        // parameter is left out.
        if (!HappyJobPrefs.isWeChatLogin(context)) {
            params.putString("login_type", "1");
        }
        LoginApi api = new LoginApi(context);
        api.login(params.getParams(), new ApiResultCallback<ApiLoginBean>(context) {
            @Override
            public void onSuccess(ApiLoginBean item) {
                if (item != null) {
                    // User and member are replaced only for a non-null reply. Errors go to onError
                    // through showError.
                    UserManager.getInstance().setUser(item.getHpUser());
                    UserManager.getInstance().setMember(item.getHpMember());
                    callback.onResult(true);
                }
            }

            @Override
            public void showError(ApiLoginBean data, ApiError error) {
                super.showError(data, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //周数据
    public void loadWeekSettlement(final ResultCallback<ClockSettlementBean> callback, final boolean isCurrent, boolean
            silent) {
        RequestParams params = new RequestParams(context);
        // isCurrent true sends week_type 2, false sends 1. The reply goes into the current or last
        // week field to match.
        params.putInt("week_type", isCurrent ? 2 : 1);
        ClockApi api = new ClockApi(context);
        api.getWeekSettlement(params.getParams(), new ApiResultCallback<ApiClockSettlementBean>(context, !silent) {

            @Override
            public void onSuccess(ApiClockSettlementBean item) {
                // A reply without a current settlement stores nothing and calls nothing back.
                if (item != null && item.getCurrentSettlement() != null) {
                    if (isCurrent) {
                        currentWeekSettlement = item.getCurrentSettlement();
                    } else {
                        lastWeekSettlement = item.getCurrentSettlement();
                    }
                    callback.onResult(item.getCurrentSettlement());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //月数据
    public void loadMonthSettlement(final ResultCallback<ClockSettlementBean> callback, final boolean
            isCurrent, boolean silent) {
        RequestParams params = new RequestParams(context);
        // The same mapping as for weeks: isCurrent true sends month_type 2 and fills
        // currentMonthSettlement; false sends 1 and fills lastMonthSettlement.
        params.putInt("month_type", isCurrent ? 2 : 1);
        ClockApi api = new ClockApi(context);
        api.getMonthSettlement(params.getParams(), new ApiResultCallback<ApiClockSettlementBean>
                (context, !silent) {

            @Override
            public void onSuccess(ApiClockSettlementBean item) {
                if (item != null && item.getCurrentSettlement() != null) {
                    if (isCurrent) {
                        currentMonthSettlement = item.getCurrentSettlement();
                    } else {
                        lastMonthSettlement = item.getCurrentSettlement();
                    }
                    callback.onResult(item.getCurrentSettlement());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //周数据
    public ClockSettlementBean getWeekSettlement(boolean isCurrent) {
        return isCurrent ? currentWeekSettlement : lastWeekSettlement;
    }

    //月数据
    public ClockSettlementBean getMonthSettlement(boolean isCurrent) {
        return isCurrent ? currentMonthSettlement : lastMonthSettlement;
    }

    //年月
    public String getDateText(boolean isLast) {
        if (TextUtils.isEmpty(content)) {
            // The context must be a ClockUserStatisticsActivity for this cast.
            content = ((ClockUserStatisticsActivity) context).getIntent().getStringExtra("content");
        }
        if (!TextUtils.isEmpty(content)) {
            // Gives the "yyyy-MM" month of content, or of the month before it, or "" when content
            // is empty.
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(DateUtils.parseMillis(content));
            // Calendar.add carries into the year. For example, content "2024-01-10" gives
            // "2024-01", or "2023-12" when isLast is true.
            month.add(Calendar.MONTH, isLast ? -1 : 0);
            return DateUtils.formatDate(month.getTimeInMillis(), "yyyy-MM");
        } else {
            return "";
        }
    }

    //标签
    public String getWeekLabel(boolean isCurrent) {
        // Only the two fixed labels are returned; no stored data is read.
        return (isCurrent ? "上周" : "本周");
    }

    //本周
    public boolean isCurrentWeek() {
        return currentWeek;
    }

    public void setCurrentWeek(boolean currentWeek) {
        this.currentWeek = currentWeek;
    }

    //本月
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }
}
