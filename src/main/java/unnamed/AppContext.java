/*
 * Holds one app-wide weak context reference and dialog configuration, shared through the lazily
 * created Holder.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public class AppContext {
    public WeakReference<Context> contextRef;
    public DialogConfig dialogConfig;

    public static final class Holder {
        public static final AppContext INSTANCE = new AppContext();
    }
}
