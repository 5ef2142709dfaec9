package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. show and showToast do the same; a null context or an empty text shows nothing.
 * A new toast replaces the one still on screen instead of queueing behind it.
 */
public final class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void show(Context context, int resId) {
        if (context == null || resId == 0) {
            return;
        }
        show(context, context.getString(resId));
    }

    public static void show(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(Context context, int resId) {
        show(context, resId);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }
}
