package unnamed;

/**
 * Marker presenter contract of MsgVerifyPresenter2.
 */
public interface MsgVerifyContract extends Presenter {
}
