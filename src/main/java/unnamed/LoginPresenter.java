package unnamed;

/**
 * Marker presenter for login screens.
 */
public interface LoginPresenter extends Presenter{
}
