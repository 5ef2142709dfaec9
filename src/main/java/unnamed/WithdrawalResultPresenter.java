/*
 * Pairs the withdrawal result screen with a model built without arguments; apart from the
 * constructor it declares no methods of its own.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.WithdrawalResultActivity;

public class WithdrawalResultPresenter extends BasePresenter<WithdrawalResultActivity> implements WithdrawalResultView {

    private WithdrawalResultModel withdrawalResultModel;

    public WithdrawalResultPresenter(WithdrawalResultActivity view) {
        super(view);
        withdrawalResultModel = new WithdrawalResultModel();
    }

}
