package unnamed;

/**
 * Marker view contract of InterviewInvitationListActivity.
 */
public interface InterviewListView extends BaseView {
}
