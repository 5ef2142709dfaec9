package unnamed;

/**
 * Marker contract shared by SalaryQueryDetailActivity and its presenter SalaryQueryDetailPresenter.
 */
public interface SalaryQueryDetailView extends BaseView {
}
