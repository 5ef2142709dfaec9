/*
 * Wraps one activity in a Runnable whose run call finishes it, so closing can be scheduled
 * wherever a Runnable is accepted.
 */
package unnamed;

import android.app.Activity;

/**
 * 关闭一个Activity
 */
public final class FinishActivityRunnable implements Runnable {
    final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
