package unnamed;

/**
 * Marker view contract of JobRequestListActivity.
 */
public interface JobRequestListView extends BaseView {
}
