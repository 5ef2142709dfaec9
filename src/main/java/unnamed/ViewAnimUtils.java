package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Animation of the arrow next to a filter label: it turns upside down while its pop-up is open
 * and back when the pop-up closes.
 */
public final class ViewAnimUtils {

    private ViewAnimUtils() {
    }

    /**
     * Rotates the view to 180 degrees, or back to 0 when reset is true. The listener may be null.
     */
    public static void animate(View view, long duration, boolean reset, Animator.AnimatorListener listener) {
        view.animate().cancel();
        view.animate().rotation(reset ? 0f : 180f).setDuration(duration).setListener(listener).start();
    }
}
