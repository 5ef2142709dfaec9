package unnamed;

/**
 * Presenter contract of the account safety screen.
 */
public interface AccountSafeContract extends Presenter {

    void logout();

    void openPage();
}
