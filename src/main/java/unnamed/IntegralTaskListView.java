package unnamed;

/**
 * Marker view contract of IntegralTaskListActivity.
 */
public interface IntegralTaskListView extends BaseView {
}
