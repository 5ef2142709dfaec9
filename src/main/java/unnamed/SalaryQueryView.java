package unnamed;

/**
 * Marker contract shared by SalaryQueryActivity and its presenter SalaryQueryPresenter.
 */
public interface SalaryQueryView extends BaseView {
}
