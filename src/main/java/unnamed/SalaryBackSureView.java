package unnamed;

/**
 * Marker contract shared by SalaryBackSureDetailActivity and its presenter SalaryBackSurePresenter.
 */
public interface SalaryBackSureView extends BaseView {
}
