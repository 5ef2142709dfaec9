/*
 * Binds the withdrawal screen to a new model built without arguments; apart from the constructor
 * it declares no methods of its own.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.WithdrawalActivity;

public class WithdrawalPresenter extends BasePresenter<WithdrawalActivity> implements WithdrawalView {

    private WithdrawalModel withdrawalModel;

    public WithdrawalPresenter(WithdrawalActivity view) {
        super(view);
        withdrawalModel = new WithdrawalModel();
    }

}
