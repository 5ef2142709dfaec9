package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.elvatix.luck.happywork.ui.base.BaseActivity;

/**
 * Opens the system page where the user grants this app's permissions.
 */
public final class AuthenticationNavigator {

    private AuthenticationNavigator() {
    }

    /**
     * Opens the app's details page in the system settings, or the settings home when that page
     * does not exist.
     */
    public static void navigateToAuthentication(BaseActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
