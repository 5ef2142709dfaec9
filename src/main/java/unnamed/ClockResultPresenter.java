/*
 * Presenter that builds a ClockResultModel from its attached activity and, on showResult, passes
 * the model's clock result to that activity only while one is still attached.
 */
package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockResultActivity;

public class ClockResultPresenter extends BasePresenter<ClockResultActivity> implements ClockResultContract {
    private ClockResultModel model;

    public ClockResultPresenter(ClockResultActivity view) {
        super(view);

        model = new ClockResultModel(viewRef.get());
    }

    @Override
    public void showResult() {
        if (!isViewAttached()) {
            return;
        }

        viewRef.get().showResult(model.getClockResult());
    }
}
