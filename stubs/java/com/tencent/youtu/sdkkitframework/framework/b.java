// Stand-in for the YouTu SDKKit framework's obfuscated state machine com.tencent.youtu.sdkkitframework.
// framework.b (not served by any registry). Field and method names are the ones the detect screen uses:
// a current state name, b_3 current state, d event listener, e loaded states (pipeline order), f context,
// g lock, h started, i the instance.
package com.tencent.youtu.sdkkitframework.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class b {
    public static b i;

    public String a;
    public YtFSMBaseState b_3;
    public volatile YtEventListener d;
    public final Map<String, YtFSMBaseState> e = new LinkedHashMap<>();
    public k.d f;
    public final Lock g = new ReentrantLock();
    public boolean h;

    public static b b() {
        synchronized (b.class) {
            if (i == null) {
                i = new b();
            }
            return i;
        }
    }

    /** Sends an event to the listener. */
    public void a(HashMap<String, Object> event) {
        YtEventListener listener = d;
        if (listener != null) {
            listener.onFrameworkEvent(event);
        }
    }

    /** Feeds one frame to the current state while the machine runs. */
    public void a(byte[] data, int width, int height, int format) {
        g.lock();
        try {
            if (h && b_3 != null) {
                b_3.update(data, width, height, format);
            }
        } finally {
            g.unlock();
        }
    }

    /** The loaded state of that name, or null. */
    public YtFSMBaseState a(String stateName) {
        return e.get(stateName);
    }

    /** Runs a task on the main thread after the current events. */
    public void a(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Leaves the current state and enters the named one. */
    public void transitTo(String stateName) {
        g.lock();
        try {
            YtFSMBaseState next = e.get(stateName);
            if (!h || next == null) {
                com.tencent.youtu.sdkkitframework.common.b.a("b", "Transit to " + stateName + " failed");
                return;
            }
            if (b_3 != null) {
                b_3.exit();
            }
            a = stateName;
            b_3 = next;
            next.enter();
        } finally {
            g.unlock();
        }
    }

    /** Starts the pipeline again from its first state. */
    public void reset() {
        g.lock();
        try {
            if (h && !e.isEmpty()) {
                transitTo(e.keySet().iterator().next());
            }
        } finally {
            g.unlock();
        }
    }
}
