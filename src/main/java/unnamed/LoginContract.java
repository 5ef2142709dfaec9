package unnamed;

/**
 * Presenter contract of the login screen.
 */
public interface LoginContract extends Presenter {

    void goToVerify(String phone);

    void login(String phoneNum);

    boolean checkPhone(String phone, boolean isHint);

    void initView();
}
