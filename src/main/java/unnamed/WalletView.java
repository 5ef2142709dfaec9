package unnamed;

/**
 * Marker contract shared by WalletActivity and its presenter WalletPresenter.
 */
public interface WalletView extends BaseView {
}
