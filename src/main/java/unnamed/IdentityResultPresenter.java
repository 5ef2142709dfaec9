/*
 * Shows the company authentication status held by the model and lets the user go back to the
 * company form to authenticate again.
 */
package unnamed;

import android.content.Intent;

import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityCompanyActivity;
import com.elvatix.luck.happywork.ui.activity.bclient.identity.IdentityResultActivity;

public class IdentityResultPresenter extends BasePresenter<IdentityResultActivity> implements OrderPresenter {
    private AuthStatusModel model;

    public IdentityResultPresenter(IdentityResultActivity view) {
        super(view);
        model = new AuthStatusModel(viewRef.get());
    }

    public void loadStatus() {
        if (!isViewAttached()) {
            return;
        }
        viewRef.get().showResult(model.getAuthStatus());
    }

    public void reAuthenticate() {
        // The form is started before this screen finishes, so it replaces the result screen in the
        // back stack.
        viewRef.get().startActivity(new Intent(viewRef.get(), IdentityCompanyActivity.class));
        viewRef.get().finish();
    }
}
