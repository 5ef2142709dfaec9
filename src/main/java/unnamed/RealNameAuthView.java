package unnamed;

/**
 * Marker presenter contract of RealNameAuthPresenter.
 */
public interface RealNameAuthView extends Presenter {
}
