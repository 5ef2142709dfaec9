/*
 * Reads the company authentication status from UserManager once and caches it, falling back to "0"
 * when there is no company.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class AuthStatusModel extends BaseModel {
    private String cachedStatus;

    public AuthStatusModel(Context context) {
        super(context);
    }

    public String getAuthStatus() {
        // The cache is refilled only while it is empty, so an empty or null status is fetched
        // again on the next call. A null status comes back as the text "null", because of the + ""
        // on return.
        if (TextUtils.isEmpty(cachedStatus)) {
            if (UserManager.getInstance().getCompany() == null) {
                cachedStatus = "0";
            } else {
                cachedStatus = UserManager.getInstance().getCompany().getAuthenticationStatus();
            }
        }
        return cachedStatus + "";
    }
}
