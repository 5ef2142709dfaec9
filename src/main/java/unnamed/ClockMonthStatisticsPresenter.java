/*
 * Feeds the monthly clock statistics screen from ClockMonthModel: month totals, the days that have
 * clock records, and a single day's detail. Each is fetched through a callback and shown only
 * while the activity is attached and the result isn't null. The selected month lives in the model.
 * loadClockData reuses a cached list before fetching. openUserStatistics passes the month data's
 * date to the per-user statistics screen, so it does nothing until the model holds month data with
 * a non-empty date.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.ClockDayDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthClockDataBean;
import com.elvatix.luck.happywork.bean.ClockMonthDataBean;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockMonthStatisticsActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockUserStatisticsActivity;

import java.util.List;

public class ClockMonthStatisticsPresenter extends BasePresenter<ClockMonthStatisticsActivity> implements ClockMonthStatisticsContract {
    private ClockMonthModel model;

    public ClockMonthStatisticsPresenter(ClockMonthStatisticsActivity view) {
        super(view);

        model = new ClockMonthModel(viewRef.get());
    }

    @Override
    public void refresh() {
        // A refresh only reloads month totals; the clock-day list is left to loadClockData.
        loadMonthData();
    }

    @Override
    public void loadMonthData() {
        if (!isViewAttached()) {
            return;
        }

        model.loadMonthData(new ResultCallback<ClockMonthDataBean>() {
            public void onResult(ClockMonthDataBean result) {
                if (!isViewAttached() || result == null) {
                    return;
                }

                viewRef.get().showMonthData(result);
            }

            @Override
            public void onError(ApiError error) {
                // On failure the activity shows its load error instead of data.
                super.onError(error);
                if (isViewAttached()) {
                    viewRef.get().showLoadError();
                }
            }
        });
    }

    @Override
    public void loadClockData(final boolean needsAutoSelect, final boolean isCurrentMonth) {
        if (!isViewAttached()) {
            return;
        }

        // 已有缓存的打卡记录时直接显示，否则加载
        if (model.getClockList(needsAutoSelect) != null) {
            // needsAutoSelect chooses which cached list the model returns and is passed through to
            // markClockDays unchanged.
            viewRef.get().markClockDays(
                    model.getClockList(needsAutoSelect),
                    model.getMonthData(),
                    needsAutoSelect);
        } else {
            // isCurrentMonth only goes to the model's fetch; month data is read from the model
            // when the callback runs, not when the request starts.
            model.loadMonthClocks(new ResultCallback<List<ClockMonthClockDataBean>>() {
                @Override
                public void onResult(List<ClockMonthClockDataBean> result) {
                    if (!isViewAttached() || result == null) {
                        return;
                    }

                    viewRef.get().markClockDays(result, model.getMonthData(), needsAutoSelect);
                }
            }, needsAutoSelect, isCurrentMonth);
        }
    }

    @Override
    public void loadDayData(String date) {
        if (!isViewAttached()) {
            return;
        }

        model.loadDayData(new ResultCallback<ClockDayDataBean>() {
            @Override
            public void onResult(ClockDayDataBean result) {
                if (!isViewAttached() || result == null) {
                    return;
                }

                viewRef.get().showDayData(result);
            }
        }, date);
    }

    @Override
    public void openUserStatistics() {
        // Without month data or with an empty date there is nothing to open, so the call is
        // ignored.
        if (!isViewAttached() || model.getMonthData() == null ||
                TextUtils.isEmpty(model.getMonthData().getDate())) {
            return;
        }

        // 打开个人的统计数据，携带的是日期数据
        Intent intent = new Intent(viewRef.get(), ClockUserStatisticsActivity.class);
        intent.putExtra("content", model.getMonthData().getDate());
        viewRef.get().startActivity(intent);
    }

    @Override
    public boolean isMonthLoaded(int month) {
        // Returns the model's isMonthChanged answer for the given month as is.
        return model.isMonthChanged(month);
    }

    @Override
    public int getCurrentMonth() {
        // The selected month is held only in the model; getCurrentMonth and setCurrentMonth read
        // and write that value.
        return model.getSelectedMonth();
    }

    @Override
    public void setCurrentMonth(int month) {
        model.setSelectedMonth(month);
    }
}
