package unnamed;

/**
 * Marker contract shared by FeedBackActivity and its presenter FeedBackPresenter.
 */
public interface FeedBackView extends BaseView {
}
