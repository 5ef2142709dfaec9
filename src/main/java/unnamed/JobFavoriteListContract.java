package unnamed;

/**
 * Presenter contract of the favourite job list.
 */
public interface JobFavoriteListContract extends Presenter {

    void loadFavorites(boolean isReload, boolean showLoading, boolean beforeLoadData);

    void refresh();
}
