/*
 * Lazily created process-wide singleton that holds one Context; getContext returns null until
 * setContext has been called.
 */
package unnamed;

import android.content.Context;

public class AppContextHolder {

    private static AppContextHolder instance;
    private Context context;

    private AppContextHolder() {
        // Nothing todo
    }

    /**
     * Synchronized so two threads making the first call cannot each create an instance.
     */
    public static synchronized AppContextHolder getInstance() {
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
