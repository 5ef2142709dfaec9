package unnamed;

/**
 * Marker view contract of AssembleFragment.
 */
public interface AssembleView extends BaseView {
}
