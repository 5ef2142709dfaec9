package unnamed;

/**
 * Marker contract shared by ExchangeRecordActivity and its presenter ExchangeRecordPresenter3.
 */
public interface ExchangeRecordView extends BaseView {
}
