/*
 * Groups reloading, month, clock-list and day loads, a month-loaded check, and a getter and setter
 * for the current month number.
 */
package unnamed;

/**
 * Presenter contract of the monthly clock statistics screen.
 */
public interface ClockMonthStatisticsContract extends Presenter {

    void refresh();

    void loadMonthData();

    void loadClockData(boolean needsAutoSelect, boolean isCurrentMonth);

    void loadDayData(String date);

    void openUserStatistics();

    boolean isMonthLoaded(int month);

    int getCurrentMonth();

    void setCurrentMonth(int month);
}
