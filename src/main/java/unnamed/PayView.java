package unnamed;

/**
 * Marker view contract for payment screens.
 */
public interface PayView extends BaseView {
}
