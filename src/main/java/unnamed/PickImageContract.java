package unnamed;

/**
 * Marker presenter contract of PickImagePresenter.
 */
public interface PickImageContract extends Presenter {
}
