package unnamed;

/**
 * Marker view contract of RealNameAuthenticationResultActivity.
 */
public interface RealNameResultMvpView extends BaseView {
}
