package unnamed;

/**
 * Marker view contract of JobListActivity.
 */
public interface JobListView extends BaseView {
}
