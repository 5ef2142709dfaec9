package unnamed;

/**
 * Marker contract shared by WelfareJobDetailActivity and its presenter WelfareJobDetailPresenter2.
 */
public interface WelfareJobDetailView extends BaseView {
}
