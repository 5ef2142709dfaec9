package unnamed;

/**
 * Marker view contract of InterviewInvitationDetailActivity.
 */
public interface InterviewDetailView extends BaseView {
}
