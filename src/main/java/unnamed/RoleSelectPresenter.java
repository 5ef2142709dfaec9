package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvatix.luck.happywork.ui.activity.bclient.BMainActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.mine.RoleSelectActivity;
import com.elvatix.luck.happywork.ui.activity.cclient.CMainActivity;

/**
 * Switches between the job-seeker side (role 0) and the recruiter side (role 1).
 */
public class RoleSelectPresenter extends BasePresenter<RoleSelectActivity> {

    private RoleSelectModel roleModel;

    public RoleSelectPresenter(RoleSelectActivity view) {
        super(view);
        roleModel = new RoleSelectModel(viewRef.get());
    }

    /**
     * The "type" extra is the side the screen was opened from; choosing it again only closes the
     * screen. Otherwise the choice is stored per user, as StartActivity reads it, and the other
     * main screen replaces the task. RESULT_OK lets the B-side settings close as well.
     */
    public void selectRole(int role, View view) {
        if (!isViewAttached() || !ClickGuard.isRapidClick(view)) {
            return;
        }
        RoleSelectActivity activity = viewRef.get();
        if (role != roleModel.getRoleType()) {
            HappyJobPrefs.setFlag(activity, UserManager.getInstance().getUserId(), role == 1);
            Intent intent = new Intent(activity, role == 1 ? BMainActivity.class : CMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
