/*
 * Connects the account-safety screen to its model. openPage pushes the stored phone number into
 * the view. logout runs the model's submitPhone request and, once it answers, logs out at
 * application level, opens the main client screen and closes this one.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.MyApplication;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.AccountSafeActivity;

public class AccountSafePresenter extends BasePresenter<AccountSafeActivity> implements AccountSafeContract {

    /**
     * Java runs this initializer after the superclass constructor returns, so it sees whatever
     * viewRef that constructor set up.
     */
    private AccountSafeModel accountSafeModel = new AccountSafeModel(viewRef.get());

    public AccountSafePresenter(AccountSafeActivity view) {
        super(view);
    }

    @Override
    public void logout() {
        if (isViewAttached()) {
            accountSafeModel.submitPhone(new Callback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    // Rechecked because the view may have been detached while the request was
                    // pending.
                    if (isViewAttached()) {
                        MyApplication.getInstance().logout();
                        Intent intent = new Intent(viewRef.get(), CMainActivity.class);
                        intent.putExtra("boolean", true);
                        viewRef.get().startActivity(intent);
                        viewRef.get().finish();
                    }
                }
            });
        }
    }

    @Override
    public void openPage() {
        if (isViewAttached()) {
            viewRef.get().showPhone(accountSafeModel.getUserPhone());
        }
    }

}
