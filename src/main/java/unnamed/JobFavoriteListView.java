package unnamed;

/**
 * Marker view contract of JobFavoriteListActivity.
 */
public interface JobFavoriteListView extends BaseView {
}
