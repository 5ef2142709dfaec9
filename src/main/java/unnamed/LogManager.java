/*
 * Creates one LogWriter from a context and config and keeps it for callers.
 */
package unnamed;

import android.content.Context;

/**
 * 日志管理器
 */
public class LogManager {

    public LogWriter writer;

    public LogManager(Context context, LogConfig config) {
        writer = new LogWriter(context, config);
    }
}
