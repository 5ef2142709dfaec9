package unnamed;

/**
 * Marker presenter contract of JobAddressMapPresenter.
 */
public interface JobAddressMapContract extends Presenter {
}
