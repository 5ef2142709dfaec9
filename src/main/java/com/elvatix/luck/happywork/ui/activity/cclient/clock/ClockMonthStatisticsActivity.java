/*
 * Shows a user's monthly clock-in statistics: totals for the month, a calendar limited to the
 * previous and current month with clock-in days marked, and the punch records for the selected
 * day. The presenter does the loading, and showMonthData, markClockDays, showDayData and
 * showLoadError are the public methods that display its results. showMonthData installs the
 * calendar listeners and starts the clock-day and first day-data loads. After that, calendar
 * selection, month changes and the arrow taps drive further loads. The presenter's current month,
 * set from the month data and from month changes, decides which calendar dates are intercepted.
 */
package com.elvatix.luck.happywork.ui.activity.cclient.clock;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.CalendarView;
import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.ClockDayDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthDataBean;
import com.elvatix.luck.happywork.ui.base.BaseActivity;
import com.elvatix.luck.happywork.ui.viewholder.cclient.ClockViewHolder;

import java.util.List;

import com.haibin.calendarview.Calendar;
import unnamed.ClockMonthStatisticsPresenter;
import unnamed.ClockMonthStatisticsView;
import unnamed.DateUtils;
import unnamed.Presenter;

public class ClockMonthStatisticsActivity extends BaseActivity implements ClockMonthStatisticsView {
    @BindView(R.id.tv_month_title)
    TextView tvMonthTitle;
    @BindView(R.id.tv_repay_total)
    TextView tvRepayTotal;
    @BindView(R.id.tv_work_hour_total)
    TextView tvWorkHourTotal;
    @BindView(R.id.tv_loss)
    TextView tvLoss;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.cv_clock_date)
    CalendarView cvClockDate;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.ll_clock_data)
    LinearLayout llClockData;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.nsl_parent)
    NestedScrollView nslParent;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;

    /**
     * 日期拦截器
     */
    CalendarView.OnCalendarInterceptListener interceptor = new CalendarView.OnCalendarInterceptListener() {
        // Returns true, blocking the date, for any date whose month differs from the presenter's
        // current month. A day from a neighbouring month shown in the grid therefore cannot be
        // picked.
        @Override
        public boolean onCalendarIntercept(Calendar date) {
            return date.getMonth() != ((ClockMonthStatisticsPresenter) presenter).getCurrentMonth();
        }

        @Override
        public void onCalendarInterceptClick(Calendar date, boolean isClick) {
        }
    };

    /**
     * 选择日期监听器
     */
    CalendarView.OnCalendarSelectListener selectListener = new CalendarView.OnCalendarSelectListener() {
        // Only a confirmed selection (isOk) loads day data, and out-of-range dates are ignored.
        @Override
        public void onCalendarSelect(Calendar calendarDate, boolean isOk) {
            if (isOk) {
                // Pads month and day to two digits for a year-month-day key. Month 3 and day 7
                // become "03" and "07", while 11 and 25 pass through unchanged.
                String day = calendarDate.getYear() + "-" + (calendarDate.getMonth() > 9 ? calendarDate.getMonth() : ("0" + calendarDate.getMonth())) + "-" + (calendarDate.getDay() > 9 ? calendarDate.getDay() : ("0" + calendarDate.getDay()));
                ((ClockMonthStatisticsPresenter) presenter).loadDayData(day);
            }
        }

        @Override
        public void onCalendarOutOfRange(Calendar calendarDate) {

        }
    };


    /**
     * 月份切换监听器
     */
    CalendarView.OnMonthChangeListener monthChangeListener = new CalendarView.OnMonthChangeListener() {
        // The second argument sets both the label and the presenter's current month, which the
        // interceptor then compares against.
        @Override
        public void onMonthChange(int month, int clickMonth) {
            tvMonth.setText(clickMonth + "月");

            ((ClockMonthStatisticsPresenter) presenter).setCurrentMonth(clickMonth);
            ((ClockMonthStatisticsPresenter) presenter).loadClockData(((ClockMonthStatisticsPresenter) presenter).isMonthLoaded(clickMonth), false);
        }
    };

    @Override
    public Presenter createPresenter() {
        return buildPresenter();
    }

    public ClockMonthStatisticsPresenter buildPresenter() {
        return new ClockMonthStatisticsPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set up, and the first load started, once onCreate has run.
        initView();
    }

    private void initView() {
        setTitle(R.string.statistics);
        // 初始化数字字体
        Typeface digitalTf = Typeface.createFromAsset(context.getAssets(), "fonts/DIN_Condensed_Bold.woff.ttf");
        tvRepayTotal.setTypeface(digitalTf);
        tvWorkHourTotal.setTypeface(digitalTf);
        tvLoss.setTypeface(digitalTf);
        tvMoney.setTypeface(digitalTf);

        // The loading state is shown before refresh so the screen is covered until results or an
        // error arrive.
        setLoadingVisible(true);
        ((ClockMonthStatisticsPresenter) presenter).refresh();
    }

    public void showMonthData(ClockMonthDataBean bean) {
        // Both the loading and progress states are hidden, so a successful reload after
        // showLoadError also clears the refresh prompt.
        setLoadingVisible(false);
        setProgressVisible(false);

        // An empty or null value shows "0.0" for the amount, and "0" for the hours and the
        // missing-clock count.
        tvRepayTotal.setText(TextUtils.isEmpty(bean.getNextMoney()) ? "0.0" : bean.getNextMoney());
        tvWorkHourTotal.setText(TextUtils.isEmpty(bean.getCountDuration()) ? "0" : bean.getCountDuration());
        tvLoss.setText(TextUtils.isEmpty(bean.getLackClock()) ? "0" : bean.getLackClock());

        // Formatting with "MM" gives two digits, and parseInt drops the leading zero, so "03" is
        // shown as 3.
        tvMonthTitle.setText(Integer.parseInt(DateUtils.format(bean.getDate(), "MM")) + "月汇总");
        tvMonth.setText(Integer.parseInt(DateUtils.format(bean.getDate(), "MM")) + "月");

        // The calendar is set up and loaded only when isDateVisible is true. Otherwise only the
        // totals and labels change.
        if (bean.isDateVisible()) {
            int year = bean.getYear();
            int month = bean.getMonth();
            int day = bean.getDay();

            ((ClockMonthStatisticsPresenter) presenter).setCurrentMonth(month);

            cvClockDate.scrollToCalendar(year,month,day);
            // The range starts on day 1 of the previous month and ends on day 31 of this month,
            // with January wrapping back. Year Y, month 1 gives 12/Y-1 through 1/Y, and month 5
            // gives 4 through 5 of the same year.
            cvClockDate.setRange(month == 1 ? (year - 1) : year, month == 1 ? 12 : month - 1, 1, year, month, 31);
            // The listeners are attached each time showMonthData runs with visible dates. The
            // loads below then fill in the marks and the selected day.
            cvClockDate.setOnCalendarSelectListener(selectListener);
            cvClockDate.setOnCalendarInterceptListener(interceptor);
            cvClockDate.setOnMonthChangeListener(monthChangeListener);

            ((ClockMonthStatisticsPresenter) presenter).loadClockData(false,true);

            ((ClockMonthStatisticsPresenter) presenter).loadDayData(year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day));


        }
    }

    public void markClockDays(List<ClockMonthClockDataBean> scheme, ClockMonthDataBean bean, boolean loadLastMonthData) {
        // Old marks are cleared first, so switching months does not leave the previous month's
        // days marked.
        cvClockDate.clearSchemeDate();
        // The list position gives the day: index i marks day i+1, so entry 0 is the first of the
        // month. Entries with no start punch are skipped.
        for (int i = 0; i < scheme.size(); i++) {
            ClockMonthClockDataBean clockDataBean = scheme.get(i);
            if (!TextUtils.isEmpty(clockDataBean.getStartPunchClock())) {
                Calendar date = new Calendar();
                // Last month of a January is December of the year before.
                boolean lastYear = loadLastMonthData && bean.getMonth() == 1;
                // When loadLastMonthData is false the bean's own year and month are used. When it
                // is true, month 5 becomes 4 and month 1 becomes December of the year before.
                date.setYear(bean.getYear() - (lastYear ? 1 : 0));
                date.setMonth(lastYear ? 12 : bean.getMonth() - (loadLastMonthData? 1 :0));
                date.setDay(i + 1);
                // A day with a start punch but no end punch is marked orange, and a day with both
                // punches is marked blue.
                if (TextUtils.isEmpty(clockDataBean.getEndPunchClock())) {
                    date.setSchemeColor(getResources().getColor(R.color.text_orange_fd));
                } else {
                    date.setSchemeColor(getResources().getColor(R.color.blue_01));
                }
                cvClockDate.addSchemeDate(date);
            }
        }
    }

    public void showDayData(ClockDayDataBean bean) {
        // An empty count is shown as 0. The duration and money values are displayed as received.
        tvRules.setText("今日打卡" + (TextUtils.isEmpty(bean.getClockCount()) ? "0" : bean.getClockCount()) + "次，工时" + bean.getCurrentDuration() + "小时");
        tvMoney.setText(bean.getNextMoney());

        // A null or empty punch list shows the no-record label and hides the record list.
        if (bean.getPunckClockList() == null || bean.getPunckClockList().isEmpty()) {
            tvNoRecord.setVisibility(View.VISIBLE);
            llClockData.setVisibility(View.GONE);
        } else {
            tvNoRecord.setVisibility(View.GONE);
            llClockData.setVisibility(View.VISIBLE);
            // Old rows are removed first so that selecting another day does not add to the
            // previous day's records.
            llClockData.removeAllViews();

            for (int i = 0; i < bean.getPunckClockList().size(); i++) {
                // Each punch record gets its own holder, bound with its position in the list, and
                // the holder's root view is added in list order.
                ClockViewHolder clockViewHolder = new ClockViewHolder(context);
                clockViewHolder.bindClockDay(bean.getPunckClockList().get(i), i);
                llClockData.addView(clockViewHolder.getRootView());
            }
        }
    }

    /**
     * 显示加载异常，提示刷新
     */
    public void showLoadError() {
        // Shows the progress state with a refresh handler. The handler is a field initialized when
        // the activity is constructed, so it is already set here, and tapping it repeats the
        // start-up refresh.
        setProgressVisible(true);
        setOnRefreshClickListener(refreshClickListener);
    }


    /**
     * 刷新按钮点击事件Listener
     */
    View.OnClickListener refreshClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The loading state is shown again before the presenter reloads, just as initView does
            // on first load.
            setLoadingVisible(true);
            ((ClockMonthStatisticsPresenter) presenter).refresh();
        }
    };

    @OnClick({R.id.rl_left, R.id.rl_month, R.id.rl_right})
    public void onClick(View view) {
        // The left and right containers scroll the calendar one month and swap the two arrow
        // images between their states. The month container hands off to the presenter.
        switch (view.getId()) {
            case R.id.rl_left:
                cvClockDate.scrollToPre(true);
                vRight.setBackgroundResource(R.mipmap.ic_clock_right_p);
                vLeft.setBackgroundResource(R.mipmap.ic_clock_left_n);
                break;
            case R.id.rl_month:
                ((ClockMonthStatisticsPresenter) presenter).openUserStatistics();
                break;
            case R.id.rl_right:
                cvClockDate.scrollToNext(true);
                vRight.setBackgroundResource(R.mipmap.ic_clock_right_n);
                vLeft.setBackgroundResource(R.mipmap.ic_clock_left_p);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_month_statistics;
    }

}
