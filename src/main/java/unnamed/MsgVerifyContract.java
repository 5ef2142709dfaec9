package unnamed;

/**
 * Marker presenter contract of MsgVerifyPresenter.
 */
public interface MsgVerifyContract extends Presenter {
}
