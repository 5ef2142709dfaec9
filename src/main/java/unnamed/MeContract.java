package unnamed;

/**
 * Presenter contract of the job-seeker "me" tab.
 */
public interface MeContract extends Presenter {

    void openRoleSelect();

    void openSalaryQuery();

    void openSalaryBackConfirm();

    void checkRealName();

    void refreshView();

    void loadUserInfo();

    void showResume();

    void loadResume();

    void refreshAll();
}
