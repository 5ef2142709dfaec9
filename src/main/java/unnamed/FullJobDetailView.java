package unnamed;

/**
 * Marker contract shared by FullJobDetailActivity and its presenter FullJobDetailPresenter.
 */
public interface FullJobDetailView extends BaseView {
}
