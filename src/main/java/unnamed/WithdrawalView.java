package unnamed;

/**
 * Marker presenter contract of WithdrawalPresenter.
 */
public interface WithdrawalView extends Presenter {
}
