package unnamed;

/**
 * Marker contract shared by ExchangeGiftsActivity and its presenter ExchangeGiftsPresenter2.
 */
public interface ExchangeGiftsView extends BaseView {
}
