package unnamed;

/**
 * Marker contract shared by ExchangeListActivity and its presenter ExchangeListPresenter.
 */
public interface ExchangeListView extends BaseView {
}
