package unnamed;

/**
 * Marker contract shared by ExchangeListActivity and its presenter ExchangeListPresenter2.
 */
public interface ExchangeListView extends BaseView {
}
