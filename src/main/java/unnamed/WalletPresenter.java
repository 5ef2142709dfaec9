/*
 * Shows the wallet balance in two steps: the model's stored value right away, then the loaded
 * value when the request returns. An empty or null loaded result is shown as "0".
 */
package unnamed;

import android.text.TextUtils;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.WalletActivity;

public class WalletPresenter extends BasePresenter<WalletActivity> implements WalletView {

    private BalanceModel walletModel;

    public WalletPresenter(WalletActivity view) {
        super(view);
        walletModel = new BalanceModel(viewRef.get());
    }

    /**
     * Unlike the other entry points, onCreate does no attach check of its own; loadBalance does
     * it.
     */
    public void onCreate() {
        loadBalance();
    }

    public void loadBalance() {
        if (isViewAttached()) {
            viewRef.get().setBalance(walletModel.getBalance());
            walletModel.loadBalance(new ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    if (!isViewAttached()) {
                        return;
                    }
                    viewRef.get().setBalance(TextUtils.isEmpty(result) ? "0" : result);
                }
            });
        }
    }

}
