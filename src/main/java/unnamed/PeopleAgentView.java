package unnamed;

/**
 * Marker view contract of PeopleAgentActivity.
 */
public interface PeopleAgentView extends BaseView {
}
