package unnamed;

/**
 * Marker contract shared by ExchangeActiveActivity and its presenter ExchangeActivePresenter.
 */
public interface ExchangeActiveView extends BaseView {
}
