package unnamed;

/**
 * Marker presenter contract of PayPresenter2.
 */
public interface PayContract extends Presenter {
}
