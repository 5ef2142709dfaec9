package unnamed;

/**
 * Marker presenter contract of PartJobDetailPresenter.
 */
public interface PartJobDetailContract extends Presenter {
}
