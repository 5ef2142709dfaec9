package unnamed;

/**
 * Marker presenter contract of BusinessCooperationPresenter.
 */
public interface BusinessCooperationContract extends Presenter {
}
