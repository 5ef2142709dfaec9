package unnamed;

/**
 * Marker contract shared by ExchangeGiftsActivity and its presenter ExchangeGiftsPresenter.
 */
public interface ExchangeGiftsView extends BaseView {
}
