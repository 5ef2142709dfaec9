package unnamed;

import android.content.Context;

import java.io.File;

/**
 * File side of the SDK log (LogManager): prepares the log directory under the app's files dir and
 * removes log files older than the config's maximum age. Nothing is done when file logging is off.
 */
public class LogWriter {
    public final File logDir;

    public LogWriter(Context context, LogConfig config) {
        if (!config.fileEnabled || context == null) {
            logDir = null;
            return;
        }
        logDir = new File(context.getFilesDir(), config.logDir);
        if (!logDir.exists() && !logDir.mkdirs()) {
            return;
        }
        File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        long oldest = System.currentTimeMillis() - config.maxAgeMillis;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }
}
