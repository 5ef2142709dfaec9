package unnamed;

/**
 * Presenter contract of the phone binding screen.
 */
public interface BindingPhoneContract extends Presenter {

    boolean validatePhone(String text, boolean isPopToastIfInvalid);

    void goToVerify(String phoneNumber);
}
