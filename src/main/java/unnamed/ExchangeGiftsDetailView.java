package unnamed;

/**
 * Marker contract shared by ExchangeGiftsDetailActivity and its presenter ExchangeGiftsDetailPresenter.
 */
public interface ExchangeGiftsDetailView extends BaseView {
}
