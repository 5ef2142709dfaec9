package unnamed;

/**
 * Marker view contract of CitySelectActivity.
 */
public interface CitySelectView extends BaseView {
}
