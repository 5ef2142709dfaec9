/*
 * Backs the company user's profile tab: it refreshes the displayed user and company state and
 * routes the authentication entry. Routing depends on the stored company: none or status "0" opens
 * the company form, "3" only toasts, and any other status opens the result screen.
 * onAuthenticationClick settles the no-company and "3" cases locally and refreshes through the
 * model for the rest before routing.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityResultActivity;
import com.elvatix.luck.happywork.ui.fragment.bclient.BMeFragment;
import org.greenrobot.eventbus.EventBus;

public class MePresenter extends BasePresenter<BMeFragment> implements DetailPresenter {
    private LoginModel model;

    public MePresenter(BMeFragment view) {
        super(view);
        model = new LoginModel(viewRef.get().getContext());
    }

    public void refreshProfile() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().updateUserInfo();
    }

    public void loadCompanyStatus() {
        if (!isViewAttached()) {
            return;
        }
        // Whatever the Boolean result, the view re-reads the user info.
        model.login(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                viewRef.get().updateUserInfo();
            }
        });
    }

    public void openAuthentication(final boolean jump) {
        if (!isViewAttached()) {
            return;
        }
        model.loginEnterprise(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (!isViewAttached()) {
                    return;
                }
                // The event is posted for every delivered result, also when jump is false, so
                // other screens can refresh their status.
                EventBus.getDefault().post(new StringWrapper("company_authentication_status_change"));
                // Routing reads the company after the model call, so it reflects the refreshed
                // status.
                if (jump) {
                    if (UserManager.getInstance().getCompany() == null) {
                        Intent intent = new Intent(viewRef.get().getContext(), IdentityCompanyActivity.class);
                        viewRef.get().startActivity(intent);
                    } else if ("3".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
                        ToastUtil.show(viewRef.get().getContext(), R.string.toast_yes_authentication);
                    } else if ("0".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
                        Intent intent = new Intent(viewRef.get().getContext(), IdentityCompanyActivity.class);
                        viewRef.get().startActivity(intent);
                    } else {
                        Intent intent = new Intent(viewRef.get().getContext(), IdentityResultActivity.class);
                        viewRef.get().startActivity(intent);
                    }
                }
            }
        }, jump);
    }

    public void loadUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().updateCompanyState(model.getCompany());
    }

    public void onAuthenticationClick() {
        if (!isViewAttached()) {
            return;
        }
        if (UserManager.getInstance().getCompany() == null) {
            Intent intent = new Intent(viewRef.get().getContext(), IdentityCompanyActivity.class);
            viewRef.get().startActivity(intent);
        } else if ("3".equals(UserManager.getInstance().getCompany().getAuthenticationStatus())) {
            ToastUtil.show(viewRef.get().getContext(), R.string.toast_yes_authentication);
        } else {
            // Status "0" and all other statuses are routed only after the model refresh, through
            // the branches in openAuthentication.
            openAuthentication(true);
        }
    }

    /**
     * The first two calls update the view directly; the last two go through model callbacks, and
     * passing false syncs the status without opening any screen.
     */
    public void refreshAll() {
        if (!isViewAttached()) {
            return;
        }
        refreshProfile();
        loadUserInfo();
        loadCompanyStatus();
        openAuthentication(false);
    }
}
