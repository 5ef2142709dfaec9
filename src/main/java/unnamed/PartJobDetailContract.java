package unnamed;

/**
 * Marker presenter contract of PartJobDetailPresenter2.
 */
public interface PartJobDetailContract extends Presenter {
}
