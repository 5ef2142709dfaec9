/*
 * Reads and refreshes the current member's wallet balance. getBalance reads the account cached in
 * UserManager. loadBalance fetches a fresh account, stores it on the member, posts "user_change"
 * and returns the new balance, or falls back to the cached value.
 */
package unnamed;

import android.content.Context;

import com.elvatix.luck.happywork.bean.MemberBean;
import com.elvatix.luck.happywork.bean.api.ApiWalletBean;
import org.greenrobot.eventbus.EventBus;

public class BalanceModel extends BaseModel {

    public BalanceModel(Context context) {
        super(context);
    }

    public String getBalance() {
        // Expects a stored member. When that member has no account, the result is "0".
        return UserManager.getInstance().getMember().getMpMemberAccountF() == null ? "0" : UserManager.getInstance().getMember().getMpMemberAccountF().getMoneyBalance();
    }

    public void loadBalance(final Callback<String> callback) {
        RequestParams params = new RequestParams(context);
        new WalletApiService(context).getWalletBalance(params.getParams(), new ApiCallback<ApiWalletBean>(context) {

            @Override
            public void onSuccess(ApiWalletBean bean) {
                if (bean != null && bean.getMpMemberAccountAPI() != null) {
                    MemberBean member = UserManager.getInstance().getMember();
                    member.setMpMemberAccountF(bean.getMpMemberAccountAPI());
                    // The member is saved before the event is posted, so subscribers reading
                    // UserManager see the new account.
                    UserManager.getInstance().setMember(member);
                    EventBus.getDefault().post(new EventMessage("user_change"));
                    callback.onResult(bean.getMpMemberAccountAPI().getMoneyBalance());
                } else {
                    // An empty response still reports a value: the cached balance, or "0" when
                    // there is no account.
                    callback.onResult(getBalance());
                }
            }

            @Override
            public void showError(ApiWalletBean bean, ApiException error) {
                super.showError(bean, error);
                callback.onError(error);
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
