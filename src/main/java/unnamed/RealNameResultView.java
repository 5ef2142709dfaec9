package unnamed;

/**
 * Marker presenter contract of RealNameResultPresenter.
 */
public interface RealNameResultView extends Presenter {
}
