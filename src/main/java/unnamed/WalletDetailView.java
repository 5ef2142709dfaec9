package unnamed;

/**
 * Marker contract shared by WalletDetailActivity and its presenter WalletDetailPresenter2.
 */
public interface WalletDetailView extends BaseView {
}
