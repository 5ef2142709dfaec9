package unnamed;

/**
 * Marker view contract of SalaryBackSureActivity.
 */
public interface SalaryBackSureMvpView extends BaseView {
}
