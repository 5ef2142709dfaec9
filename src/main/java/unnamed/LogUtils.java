/*
 * Logs debug messages under tag "log_tag" only while the static DEBUG flag, false by default, is
 * set.
 */
package unnamed;

import android.util.Log;

/**
 * 仅在DEBUG为true时输出调试日志
 */
public class LogUtils {

     public static boolean DEBUG;

     public static void logDebug(String msg) {
          if (DEBUG) {
               Log.d("log_tag", msg);
          }
     }
}
