package unnamed;

/**
 * Marker contract shared by ExchangeRecordActivity and its presenter ExchangeRecordPresenter.
 */
public interface ExchangeRecordView extends BaseView {
}
