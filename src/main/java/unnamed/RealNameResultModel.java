/*
 * Returns the logged-in user's authentication status, read from the UserManager singleton on each
 * call rather than cached.
 */
package unnamed;

import android.content.Context;

public class RealNameResultModel extends BaseModel {

    public RealNameResultModel(Context context) {
        super(context);
    }

    public String getAuthStatus() {
        // No logged-in user yields an empty status.
        return UserManager.getInstance().getUser() == null ? "" : UserManager.getInstance().getUser().getAuthenticationStatus();
    }

}
