package unnamed;

/**
 * Marker view contract of JobAddressListActivity.
 */
public interface JobAddressListView extends BaseView {
}
