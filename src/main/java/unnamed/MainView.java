package unnamed;

/**
 * Marker view contract of CMainActivity.
 */
public interface MainView extends BaseView {
}
