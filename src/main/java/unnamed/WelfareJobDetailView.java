package unnamed;

/**
 * Marker contract shared by WelfareJobDetailActivity and its presenter WelfareJobDetailPresenter.
 */
public interface WelfareJobDetailView extends BaseView {
}
