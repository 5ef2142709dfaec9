/*
 * Holds the logging settings (level, tag, console and file output switches, retention age and log
 * directory) that a logger is built from. Values are set on the nested builder's public fields,
 * which start at defaults, and are then copied once into a LogConfig through the constructor.
 */
package unnamed;

import android.util.Log;

/**
 * 日志配置项
 */
public class LogConfig {

    public int level;

    public String tag;

    public boolean consoleEnabled;

    public boolean fileEnabled;

    public long maxAgeMillis;

    public String logDir;

    /**
     * Copies each setting out of the builder through its static getters, so later changes to the
     * builder do not reach an already built config.
     */
    public LogConfig(LogConfigBuilder builder) {

        LogConfigBuilder.getLogName(builder);

        tag = LogConfigBuilder.getTag(builder);

        consoleEnabled = LogConfigBuilder.isConsoleEnabled(builder);

        fileEnabled = LogConfigBuilder.isFileEnabled(builder);

        maxAgeMillis = LogConfigBuilder.getMaxAgeMillis(builder);

        level = LogConfigBuilder.getLevel(builder);

        logDir = LogConfigBuilder.getLogDir(builder);

    }

    /**
     * Mutable holder whose public fields start at the defaults below; a caller overwrites only the
     * ones it needs before passing it to the LogConfig constructor.
     */
    public static class LogConfigBuilder {

        public String logName = "aiLog";

        public String tag = "aiLog";

        public boolean consoleEnabled = true;

        public boolean fileEnabled = true;

        /**
         * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
         */
        public long maxAgeMillis = 3 * 24 * 60 * 60 * 1000L;

        /**
         * Log.VERBOSE is the lowest Android log priority.
         */
        public int level = Log.VERBOSE;

        public String logDir = "aiLog";

        public static String getLogName(LogConfigBuilder builder) {
            return builder.logName;
        }

        public static String getTag(LogConfigBuilder builder) {
            return builder.tag;
        }

        public static boolean isConsoleEnabled(LogConfigBuilder builder) {
            return builder.consoleEnabled;
        }

        public static boolean isFileEnabled(LogConfigBuilder builder) {
            return builder.fileEnabled;
        }

        public static long getMaxAgeMillis(LogConfigBuilder builder) {
            return builder.maxAgeMillis;
        }

        public static int getLevel(LogConfigBuilder builder) {
            return builder.level;
        }

        public static String getLogDir(LogConfigBuilder builder) {
            return builder.logDir;
        }
    }
}
