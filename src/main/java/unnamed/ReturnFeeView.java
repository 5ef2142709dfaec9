package unnamed;

/**
 * Marker contract shared by ReturnFeeActivity and its presenter ReturnFeePresenter.
 */
public interface ReturnFeeView extends BaseView {
}
