package unnamed;

/**
 * Marker contract shared by EditPhoneNumActivity and its presenter EditPhoneNumPresenter.
 */
public interface EditPhoneNumView extends BaseView {
}
