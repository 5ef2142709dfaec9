package unnamed;

/**
 * Presenter contract of the interview invitation detail.
 */
public interface InterviewDetailContract extends Presenter {

    void loadInterview();
}
