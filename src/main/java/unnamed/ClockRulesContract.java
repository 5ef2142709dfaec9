package unnamed;

/**
 * Marker presenter contract of ClockRulesPresenter.
 */
public interface ClockRulesContract extends Presenter {
}
