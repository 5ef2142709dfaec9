package unnamed;

/**
 * Marker view contract for login screens.
 */
public interface LoginView extends BaseView {
}
