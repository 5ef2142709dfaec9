package unnamed;

/**
 * Marker contract shared by SalaryBackSureDetailActivity and its presenter SalaryBackSurePresenter2.
 */
public interface SalaryBackSureView extends BaseView {
}
