package unnamed;

/**
 * Marker presenter contract of MsgPresenter2.
 */
public interface MsgContract extends Presenter {
}
