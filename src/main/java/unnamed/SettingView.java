package unnamed;

/**
 * Marker contract shared by SettingActivity and its presenter SettingPresenter2.
 */
public interface SettingView extends BaseView {
}
