package unnamed;

/**
 * Marker view contract of AssembleJobDetailActivity.
 */
public interface AssembleJobDetailView extends BaseView {
}
