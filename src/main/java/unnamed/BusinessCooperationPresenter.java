/*
 * Binds the business cooperation activity to a presenter whose only state is an EmptyPlaceholder
 * model, adding nothing to the base presenter.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.BusinessCooperationActivity;

public class BusinessCooperationPresenter extends BasePresenter<BusinessCooperationActivity> implements BusinessCooperationContract {
    private EmptyPlaceholder model;

    public BusinessCooperationPresenter(BusinessCooperationActivity view) {
        super(view);

        model = new EmptyPlaceholder();
    }
}
