package unnamed;

import android.content.Context;

public class AuthStatusPresenter extends BaseModel {

    public AuthStatusPresenter(Context context) {
        super(context);
    }

    public String getAuthStatus() {
        // No logged-in user yields an empty status.
        return UserManager.getInstance().getUser() == null ? "" : UserManager.getInstance().getUser().getAuthenticationStatus();
    }

}
