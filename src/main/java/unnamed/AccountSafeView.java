package unnamed;

/**
 * Marker view contract of AccountSafeActivity.
 */
public interface AccountSafeView extends BaseView {
}
