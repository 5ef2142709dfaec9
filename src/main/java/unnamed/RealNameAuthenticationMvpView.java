package unnamed;

/**
 * Marker view contract of RealNameAuthenticationActivity.
 */
public interface RealNameAuthenticationMvpView extends BaseView {
}
