/*
 * Process-wide static flags and the shared LogManager, held without synchronization.
 */
package unnamed;

/**
 * 全局临时状态
 */
public class SdkState {

    public static boolean initialized;
    public static LogManager logManager;
}
