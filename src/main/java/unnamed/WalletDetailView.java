package unnamed;

/**
 * Marker contract shared by WalletDetailActivity and its presenter WalletDetailPresenter.
 */
public interface WalletDetailView extends BaseView {
}
