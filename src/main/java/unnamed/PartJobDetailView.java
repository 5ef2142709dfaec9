package unnamed;

/**
 * Marker view contract of PartJobDetailActivity.
 */
public interface PartJobDetailView extends BaseView {
}
