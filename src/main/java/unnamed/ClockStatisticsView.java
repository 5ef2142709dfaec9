package unnamed;

/**
 * Marker view contract of ClockUserStatisticsActivity.
 */
public interface ClockStatisticsView extends BaseView {
}
