package unnamed;

/**
 * Marker contract shared by SearchJobActivity and its presenter SearchJobPresenter.
 */
public interface SearchJobView extends BaseView {
}
