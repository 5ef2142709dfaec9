/*
 * Reads the verification status from its model and hands it to the result screen; loadResultStatus
 * does this synchronously and only while the screen is attached.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.mine.RealNameAuthenticationResultActivity;

public class RealNameResultPresenter extends BasePresenter<RealNameAuthenticationResultActivity> implements RealNameResultView{

    private RealNameResultModel resultModel;

    public RealNameResultPresenter(RealNameAuthenticationResultActivity view) {
        super(view);
        resultModel = new RealNameResultModel(viewRef.get());
    }

    public void loadResultStatus() {
        if (isViewAttached()) {
            viewRef.get().handleAuthStatus(resultModel.getAuthStatus());
        }
    }
}
