package unnamed;

/**
 * Marker presenter contract of PeopleAgentPresenter.
 */
public interface PeopleAgentContract extends Presenter {
}
