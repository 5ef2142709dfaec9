package unnamed;

/**
 * Marker presenter contract of SalaryBackSureDetailPresenter.
 */
public interface SalaryBackSureDetailView extends Presenter {
}
