package unnamed;

/**
 * Marker contract shared by ExchangeActiveDetailActivity and its presenter ExchangeActiveDetailPresenter.
 */
public interface ExchangeActiveDetailView extends BaseView {
}
