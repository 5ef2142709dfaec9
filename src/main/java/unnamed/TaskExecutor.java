/*
 * Queues tasks on one daemon thread, so they run one at a time in submission order; Holder creates
 * the single instance on first use.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for the OCR SDK's reports (OcrHelper.runInBackground).
 */
public class TaskExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ocr-sdk-report");
        thread.setDaemon(true);
        return thread;
    });

    public static final class Holder {
        public static final TaskExecutor INSTANCE = new TaskExecutor();
    }
}
