package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockResultActivity;

/**
 * Only shows the clock result held by the model.
 */
public class ClockResultPresenter2 extends BasePresenter<ClockResultActivity> implements ClockResultContract {
    private ClockResultModel model;

    public ClockResultPresenter2(ClockResultActivity view) {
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
