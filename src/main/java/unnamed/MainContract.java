package unnamed;

import android.view.View;

/**
 * Presenter contract of the job-seeker main screen.
 */
public interface MainContract extends Presenter {

    void showTabs(View... views);

    void handleBackPress();

    void checkUpdate();

    void syncUserInfo();

    void goLoginAfterDelay();

    void initData();
}
