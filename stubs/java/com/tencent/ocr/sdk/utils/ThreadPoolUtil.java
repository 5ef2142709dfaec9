// Stand-in for the Tencent OCR SDK's com.tencent.ocr.sdk.utils.ThreadPoolUtil (not served by any registry):
// one background thread for the SDK's small jobs.
package com.tencent.ocr.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtil {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ocr-sdk-worker");
        thread.setDaemon(true);
        return thread;
    });

    public void execute(Runnable task) {
        executor.execute(task);
    }

    public static final class Holder {
        public static final ThreadPoolUtil INSTANCE = new ThreadPoolUtil();
    }
}
