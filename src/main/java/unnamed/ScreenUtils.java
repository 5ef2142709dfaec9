package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Density conversions and screen metrics. The forms without a Context use the system display
 * metrics, which match the app's unless the app changes its own density.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int dp2px(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static int dp2px(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the status bar from the system dimension, or 25dp when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return dp2px(context, 25);
    }

    private static int toPx(DisplayMetrics metrics, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
