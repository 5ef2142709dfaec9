package unnamed;

/**
 * Marker contract shared by IntegralFragment and its presenter IntegralPresenter.
 */
public interface IntegralView extends BaseView {
}
