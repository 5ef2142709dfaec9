package unnamed;

import com.elvatix.luck.happywork.ui.activity.bclient.position.PositionReleaseResultActivity;

/**
 * Presenter of the static "position submitted" screen; it has no actions.
 */
public class PositionReleaseResultPresenter extends BasePresenter<PositionReleaseResultActivity> implements CheckPresenter {

    public PositionReleaseResultPresenter(PositionReleaseResultActivity view) {
        super(view);
    }
}
