/*
 * The single enum constant owns one shared pool of two daemon threads, and execute queues each
 * task on it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background threads for the OCR SDK's network requests (RequestTask).
 */
public enum NetworkExecutor {
    INSTANCE;

    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ocr-sdk-network");
        // Daemon threads do not keep the process alive.
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
