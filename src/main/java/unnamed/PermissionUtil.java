package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.functions.Consumer;

/**
 * Runtime permissions. A request asks for every permission that is not granted yet and hands the
 * callback true once all of them are granted, false otherwise (also when the request fails).
 * request, requestPermission and requestPermissions all do this. A failure inside the callback
 * is not a refusal: it goes on to RxJava's error handler.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void request(FragmentActivity activity, final Consumer<Boolean> callback, String... permissions) {
        new PermissionRequester(activity).request(permissions).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.logDebug("permission request failed: " + throwable);
            }
        }).onErrorReturnItem(false).subscribe(callback);
    }

    public static void requestPermission(FragmentActivity activity, Consumer<Boolean> callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, Consumer<Boolean> callback, String... permissions) {
        request(activity, callback, permissions);
    }
}
