package unnamed;

/**
 * Marker contract shared by HomeFragment and its presenter HomePresenter.
 */
public interface HomeView extends BaseView {
}
