package unnamed;

/**
 * Marker view contract of ClockMonthStatisticsActivity.
 */
public interface ClockMonthStatisticsView extends BaseView {
}
