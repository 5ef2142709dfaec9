package unnamed;

/**
 * Presenter contract of the interview invitation list.
 */
public interface InterviewListContract extends Presenter {

    void loadInterviews(boolean reset, boolean showLoading, boolean beforeLoadData);

    void refresh();
}
