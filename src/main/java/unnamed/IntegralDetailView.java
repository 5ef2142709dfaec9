package unnamed;

/**
 * Marker contract shared by IntegralDetailActivity and its presenter IntegralDetailPresenter.
 */
public interface IntegralDetailView extends BaseView {
}
