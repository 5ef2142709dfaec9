package unnamed;

/**
 * Presenter contract of the applied job list.
 */
public interface JobRequestListContract extends Presenter {

    void loadRequests(boolean reset, boolean showLoading, boolean beforeLoadData);

    void refresh();
}
