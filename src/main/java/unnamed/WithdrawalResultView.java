package unnamed;

/**
 * Marker presenter contract of WithdrawalResultPresenter.
 */
public interface WithdrawalResultView extends Presenter {
}
