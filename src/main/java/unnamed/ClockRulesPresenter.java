package unnamed;

import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockRulesActivity;

/**
 * Presenter with no behaviour; the model holds nothing.
 */
public class ClockRulesPresenter extends BasePresenter<ClockRulesActivity> implements ClockRulesContract {
    private EmptyHolder model;

    public ClockRulesPresenter(ClockRulesActivity view) {
        super(view);

        model = new EmptyHolder();
    }
}
