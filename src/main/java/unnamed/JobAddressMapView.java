package unnamed;

/**
 * Marker view contract of JobAddressMapActivity.
 */
public interface JobAddressMapView extends BaseView {
}
